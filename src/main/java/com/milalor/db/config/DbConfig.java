/*
 * Spring configuration that registers the MyBatis mappers under com.milalor.db.mapper and imports
 * the FastDFS client setup, which supplies the FastFileStorageClient used by FastDFSFileUtil.
 */
package com.milalor.db.config;

import com.github.tobato.fastdfs.FdfsClientConfig;
import com.github.tobato.fastdfs.domain.DefaultThumbImageConfig;
import com.github.tobato.fastdfs.domain.ThumbImageConfig;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@MapperScan("com.milalor.db.mapper")
@Import(FdfsClientConfig.class)
public class DbConfig {

    // Overrides the client's bean, whose prefix "fdfs.thumbImage" Spring Boot 2 cannot bind.
    @Bean
    @ConfigurationProperties("fdfs.thumb-image")
    public ThumbImageConfig defaultThumbImageConfig() {
        // Spring binds the fdfs.thumb-image properties onto this returned instance.
        return new DefaultThumbImageConfig();
    }
}

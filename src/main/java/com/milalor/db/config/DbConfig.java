package com.milalor.db.config;

import com.github.tobato.fastdfs.FdfsClientConfig;
import com.github.tobato.fastdfs.domain.ThumbImageConfig;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@MapperScan("com.milalor.db.mapper")
@Import(FdfsClientConfig.class)
public class DbConfig {

    /**
     * Takes the place of the client's own bean, whose settings prefix "fdfs.thumbImage" Spring Boot 2
     * refuses to bind (spring.main.allow-bean-definition-overriding lets this one win).
     */
    @Bean
    public ThumbImageConfig defaultThumbImageConfig() {
        return new ThumbImageConfig() {
            public int getWidth() {
                return 150;
            }

            public int getHeight() {
                return 150;
            }

            public String getPrefixName() {
                return "_150x150";
            }

            public String getThumbImagePath(String masterFilename) {
                int dot = masterFilename.lastIndexOf('.');
                return masterFilename.substring(0, dot) + getPrefixName() + masterFilename.substring(dot);
            }
        };
    }
}

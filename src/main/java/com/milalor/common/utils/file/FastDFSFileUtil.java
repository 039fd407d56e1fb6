/*
 * Exposes static methods for uploading a multipart file to FastDFS and deleting stored files.
 * Spring creates the bean and calls the setter, which puts the client into a static field that
 * every static call then uses.
 */
package com.milalor.common.utils.file;

import com.github.tobato.fastdfs.domain.StorePath;
import com.github.tobato.fastdfs.service.FastFileStorageClient;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

// Static access to the FastDFS client bean that Spring hands in.
@Component
public class FastDFSFileUtil {

    /**
     * Null until Spring has injected it, so calling either static method before then throws
     * NullPointerException.
     */
    private static FastFileStorageClient storageClient;

    @Autowired
    public void setStorageClient(FastFileStorageClient client) {
        storageClient = client;
    }

    public static StorePath uploadFile(MultipartFile file) throws IOException {
        // The extension is the text after the last dot: "a.tar.gz" gives "gz", and a name without
        // a dot gives "". Metadata is passed as null.
        return storageClient.uploadFile(file.getInputStream(), file.getSize(),
                StringUtils.substringAfterLast(file.getOriginalFilename(), "."), null);
    }

    public static void delDfsFile(String[] fullPaths) {
        for (String fullPath : fullPaths) {
            storageClient.deleteFile(fullPath);
        }
    }
}

/*
 * Starts the application, creates two book types with a shared timestamp prefix, renames one by
 * the id found through a search, then prints every type with that prefix. It also serves as the
 * Spring Boot configuration that JobTest boots.
 */
package com.milalor.db;

import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.server.IMhBookTypeService;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

@SpringBootApplication(scanBasePackages = "com.milalor")
public class DbExample {

    public static void main(String[] args) {
        // try-with-resources closes the context when the example finishes.
        try (ConfigurableApplicationContext context = SpringApplication.run(DbExample.class, args)) {
            IMhBookTypeService bookTypeService = context.getBean(IMhBookTypeService.class);
            String run = "Example " + System.currentTimeMillis();
            for (String name : new String[] {run + " romance", run + " comedy"}) {
                SaveBookTypeVo type = new SaveBookTypeVo();
                type.setName(name);
                type.setStatus(1);
                bookTypeService.saveBookType(type);
            }
            SearchBookTypeVo search = new SearchBookTypeVo();
            search.setName(run + " comedy");
            SaveBookTypeVo rename = new SaveBookTypeVo();
            // The comedy type's id comes from a name search, which turns the next save into a
            // rename.
            rename.setId(bookTypeService.searchBookType(search).getList().get(0).getId());
            rename.setName(run + " comedy and gags");
            bookTypeService.saveBookType(rename);

            // Searching by the bare prefix lists both types, including the renamed one.
            search.setName(run);
            for (MhBookTypeEntity type : bookTypeService.searchBookType(search).getList()) {
                System.out.println("book type " + type.getId() + ": " + type.getName() + " (status " + type.getStatus() + ")");
            }
        }
    }
}

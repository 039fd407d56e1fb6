/*
 * Base class for the database tests: it boots the DbExample context and shares the book, section
 * and user beans. Each test runs in a transaction that Spring's test support rolls back
 * afterwards, so inserted rows do not persist between tests.
 */
package com.milalor.db;

import com.milalor.db.mapper.MhBookMapper;
import com.milalor.db.mapper.MhBookSectionMapper;
import com.milalor.db.mapper.MhUserMapper;
import com.milalor.db.server.IMhBookSectionService;
import com.milalor.db.server.IMhBookService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = DbExample.class)
@Transactional
abstract class JobTest {

    @Autowired
    protected IMhBookService bookService;
    @Autowired
    protected IMhBookSectionService sectionService;
    @Autowired
    protected MhBookMapper bookMapper;
    @Autowired
    protected MhBookSectionMapper sectionMapper;
    @Autowired
    protected MhUserMapper userMapper;
}

package com.milalor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;
import com.milalor.common.exception.AppException;
import com.milalor.common.utils.file.FastDFSFileUtil;
import com.milalor.db.entity.MhBookBannerEntity;
import com.milalor.db.entity.MhBookEntity;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.entity.MhLabelEntity;
import com.milalor.db.mapper.MhBookBannerMapper;
import com.milalor.db.mapper.MhBookMapper;
import com.milalor.db.mapper.MhBookSectionMapper;
import com.milalor.db.mapper.MhLabelMapper;
import com.milalor.db.model.backstage.BookInfoModel;
import com.milalor.db.model.backstage.BookItemModel;
import com.milalor.db.server.IMhBookSectionService;
import com.milalor.db.server.IMhBookService;
import com.milalor.db.server.IMhBookTypeService;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SaveBookVo;
import com.milalor.db.vo.backstage.SaveSectionVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookVo;
import com.milalor.db.vo.backstage.SearchLabelsVo;
import com.milalor.db.vo.backstage.SearchSectionVo;
import com.milalor.db.vo.backstage.SetSectionPayInfoVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = DbExample.class)
@Transactional
class AdminJobsTest {

    @Autowired
    private IMhBookService bookService;
    @Autowired
    private IMhBookSectionService sectionService;
    @Autowired
    private IMhBookTypeService bookTypeService;
    @Autowired
    private MhBookMapper bookMapper;
    @Autowired
    private MhBookSectionMapper sectionMapper;
    @Autowired
    private MhBookBannerMapper bannerMapper;
    @Autowired
    private MhLabelMapper labelMapper;

    private static MockMultipartFile image() {
        return new MockMultipartFile("img", "page.png", "image/png", new byte[] {1, 2});
    }

    private static void assertRemoved(String path) {
        assertThrows(RuntimeException.class, () -> FastDFSFileUtil.delDfsFile(new String[] {path}));
    }

    private Long bookType(String name) {
        SaveBookTypeVo type = new SaveBookTypeVo();
        type.setName(name);
        bookTypeService.saveBookType(type);
        SearchBookTypeVo search = new SearchBookTypeVo();
        search.setName(name);
        return bookTypeService.searchBookType(search).getList().get(0).getId();
    }

    @Test
    void comicsAreCreatedUpdatedAndSearched() {
        String title = "comic-" + System.nanoTime();
        SaveBookVo vo = new SaveBookVo();
        vo.setTitle(title);
        vo.setStatus(1);
        vo.setBookType(bookType(title + " type"));
        assertThrows(AppException.class, () -> bookService.saveBook(vo, List.of(), image(), null));
        bookService.saveBook(vo, List.of(3L, 4L), image(), image());
        SearchBookVo search = new SearchBookVo();
        search.setTitle(title);
        search.setStatus(1);
        List<BookItemModel> found = bookService.searchBooks(search).getList();
        assertEquals(1, found.size());
        assertEquals(title + " type", found.get(0).getTypeName());
        MhBookEntity created = bookMapper.queryByPrimaryKey(found.get(0).getId());

        vo.setId(created.getId());
        vo.setBookType(bookType(title + " other"));
        bookService.saveBook(vo, List.of(5L), image(), null);
        BookInfoModel info = bookService.getBookInfo(created.getId());
        assertEquals(vo.getBookType(), info.getBookType());
        assertEquals(List.of(5L), info.getLabelList());
        assertEquals(created.getBannerImg(), info.getBook().getBannerImg());
        assertRemoved(created.getTitleImg());
        FastDFSFileUtil.delDfsFile(new String[] {info.getBook().getTitleImg(), created.getBannerImg()});

        vo.setId(-1L);
        assertThrows(AppException.class, () -> bookService.saveBook(vo, List.of(), image(), null));
        assertThrows(AppException.class, () -> bookService.getBookInfo(-1L));

        StatusChangeVo change = new StatusChangeVo();
        change.setId(created.getId());
        change.setStatus(0);
        bookService.statusChange(change);
        bookService.bookStatusChange(change);
        MhBookEntity changed = bookMapper.queryByPrimaryKey(created.getId());
        assertEquals(0, changed.getStatus());
        assertEquals(0, changed.getBookStatus());
        assertEquals(0, bookService.searchBooks(search).getList().size());
        change.setId(-1L);
        assertThrows(AppException.class, () -> bookService.statusChange(change));

        bannerMapper.insertSelective(new MhBookBannerEntity().setBookId(created.getId()));
        bannerMapper.insertSelective(new MhBookBannerEntity().setBookId(created.getId()));
        assertEquals(2, bannerMapper.deleteByBookId(created.getId()));
    }

    @Test
    void sectionsKeepUploadAndDropImages() {
        MhBookEntity book = new MhBookEntity().setTitle("sections");
        bookMapper.insertSelective(book);
        SaveSectionVo vo = new SaveSectionVo();
        vo.setBookId(book.getId());
        vo.setSection(1);
        vo.setTitle("first " + book.getId());
        sectionService.saveSection(vo, List.of(image(), image()));
        SearchSectionVo search = new SearchSectionVo();
        search.setBookId(book.getId());
        search.setTitle("first");
        MhBookSectionEntity first = sectionService.searchSection(search).getList().get(0);
        List<String> uploaded = JSON.parseArray(first.getContent(), String.class);
        assertEquals(2, uploaded.size());
        assertEquals(first.getId(), bookMapper.queryByPrimaryKey(book.getId()).getEnding());

        vo.setId(first.getId());
        vo.setSection(3);
        sectionService.saveSection(vo, List.of(uploaded.get(1), image()));
        List<String> content = JSON.parseArray(sectionMapper.queryByPrimaryKey(first.getId()).getContent(), String.class);
        assertEquals(uploaded.get(1), content.get(0));
        assertRemoved(uploaded.get(0));
        FastDFSFileUtil.delDfsFile(content.toArray(new String[0]));

        vo.setId(null);
        vo.setSection(2);
        vo.setTitle("second");
        sectionService.saveSection(vo, List.of());
        assertEquals(first.getId(), bookMapper.queryByPrimaryKey(book.getId()).getEnding());
        search.setTitle(null);
        assertEquals(2, sectionService.searchSection(search).getTotal());
        vo.setId(-1L);
        assertThrows(AppException.class, () -> sectionService.saveSection(vo, List.of()));
    }

    @Test
    void sectionPriceAndStatusChange() {
        MhBookSectionEntity section = new MhBookSectionEntity().setBookId(-1L).setNeedToPay(1f);
        sectionMapper.insertSelective(section);
        SetSectionPayInfoVo pay = new SetSectionPayInfoVo();
        pay.setId(section.getId());
        pay.setIsFree(0);
        pay.setMoney(new BigDecimal("4.5"));
        sectionService.setBookSesctionPayInfo(pay);
        pay.setIsFree(1);
        pay.setMoney(new BigDecimal("9"));
        sectionService.setBookSesctionPayInfo(pay);
        MhBookSectionEntity saved = sectionMapper.queryByPrimaryKey(section.getId());
        assertEquals(1, saved.getIsFree());
        assertEquals(4.5f, saved.getNeedToPay());

        StatusChangeVo change = new StatusChangeVo();
        change.setId(section.getId());
        change.setStatus(0);
        sectionService.changeStatus(change);
        assertEquals(0, sectionMapper.queryByPrimaryKey(section.getId()).getStatus());
        change.setId(-1L);
        assertThrows(AppException.class, () -> sectionService.changeStatus(change));
        pay.setId(-1L);
        assertThrows(AppException.class, () -> sectionService.setBookSesctionPayInfo(pay));
    }

    @Test
    void labelsAreSearchedByName() {
        String name = "label-" + System.nanoTime();
        labelMapper.insertSelective(new MhLabelEntity().setName(name));
        labelMapper.insertSelective(new MhLabelEntity().setName("other"));
        SearchLabelsVo search = new SearchLabelsVo();
        search.setName(name.substring(2));
        assertEquals(List.of(name), labelMapper.searchLabels(search).stream().map(MhLabelEntity::getName).toList());
    }
}

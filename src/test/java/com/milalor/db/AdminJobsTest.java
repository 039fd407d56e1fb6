/*
 * Runs the back-office book, section, label and import services against the database, using the
 * beans and per-test transaction inherited from JobTest. Most tests build their own rows with
 * nanoTime-based names or negative ids, so searches only reach rows the test made. Each test then
 * calls a service and reads the result back through a mapper. Uploads are small mock PNG files
 * sent to DFS storage, which the database rollback does not reach, so tests delete the files they
 * upload and check discarded ones with assertRemoved.
 */
package com.milalor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;
import com.milalor.common.exception.AppException;
import com.milalor.common.utils.file.FastDFSFileUtil;
import com.milalor.db.entity.MhBookBannerEntity;
import com.milalor.db.entity.MhBookEntity;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.entity.MhBookToSrcbookEntity;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.entity.MhLabelEntity;
import com.milalor.db.entity.MhSetionToSrcsectionEntity;
import com.milalor.db.entity.MhSpiderBookEntity;
import com.milalor.db.entity.MhSpiderRestorageEntity;
import com.milalor.db.entity.MhSpiderSectionEntity;
import com.milalor.db.entity.MhSpiderSectionImgsEntity;
import com.milalor.db.mapper.MhBookBannerMapper;
import com.milalor.db.mapper.MhBookTypeMapper;
import com.milalor.db.mapper.MhLabelMapper;
import com.milalor.db.mapper.MhSpiderSectionImgsMapper;
import com.milalor.db.model.backstage.BookInfoModel;
import com.milalor.db.model.backstage.BookItemModel;
import com.milalor.db.server.IMhBookToSrcbookService;
import com.milalor.db.server.IMhSetionToSrcsectionService;
import com.milalor.db.server.IMhSpiderBookService;
import com.milalor.db.server.IMhSpiderRestorageService;
import com.milalor.db.server.IMhSpiderSectionService;
import com.milalor.db.vo.backstage.SaveBookVo;
import com.milalor.db.vo.backstage.SaveSectionVo;
import com.milalor.db.vo.backstage.SearchBookVo;
import com.milalor.db.vo.backstage.SearchLabelsVo;
import com.milalor.db.vo.backstage.SearchSectionVo;
import com.milalor.db.vo.backstage.SetSectionPayInfoVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

class AdminJobsTest extends JobTest {

    @Autowired
    private MhBookTypeMapper bookTypeMapper;
    @Autowired
    private MhBookBannerMapper bannerMapper;
    @Autowired
    private MhLabelMapper labelMapper;
    @Autowired
    private IMhSpiderBookService spiderBookService;
    @Autowired
    private IMhSpiderSectionService spiderSectionService;
    @Autowired
    private IMhBookToSrcbookService bookToSrcbookService;
    @Autowired
    private IMhSetionToSrcsectionService setionToSrcsectionService;
    @Autowired
    private IMhSpiderRestorageService spiderRestorageService;
    @Autowired
    private MhSpiderSectionImgsMapper spiderSectionImgsMapper;

    /**
     * Two-byte upload under form field "img". The content is only there so the service has
     * something to store.
     */
    private static MockMultipartFile image() {
        return new MockMultipartFile("img", "page.png", "image/png", new byte[] {1, 2});
    }

    /**
     * A delete that throws RuntimeException is taken as proof that the path is no longer in DFS
     * storage.
     */
    private static void assertRemoved(String path) {
        assertThrows(RuntimeException.class, () -> FastDFSFileUtil.delDfsFile(new String[] {path}));
    }

    /**
     * Relies on insertSelective writing the generated id back into the entity, which is then
     * returned.
     */
    private Long bookType(String name) {
        MhBookTypeEntity type = new MhBookTypeEntity().setName(name);
        bookTypeMapper.insertSelective(type);
        return type.getId();
    }

    @Test
    void comicsAreCreatedUpdatedAndSearched() {
        // The nanoTime suffix makes the title unique, so the title search below can expect exactly
        // one hit.
        String title = "comic-" + System.nanoTime();
        SaveBookVo vo = new SaveBookVo();
        vo.setTitle(title);
        vo.setStatus(1);
        vo.setBookType(bookType(title + " type"));
        // Saving with no labels and no banner image must raise AppException. The next call, with
        // two labels and both images, succeeds.
        assertThrows(AppException.class, () -> bookService.saveBook(vo, List.of(), image(), null));
        bookService.saveBook(vo, List.of(3L, 4L), image(), image());
        SearchBookVo search = new SearchBookVo();
        search.setTitle(title);
        search.setStatus(1);
        // The search matches on title and status 1. The result carries the type name joined from
        // the new book type.
        List<BookItemModel> found = bookService.searchBooks(search).getList();
        assertEquals(1, found.size());
        assertEquals(title + " type", found.get(0).getTypeName());
        MhBookEntity created = bookMapper.queryByPrimaryKey(found.get(0).getId());

        // Setting the id turns the next save into an update of the created book.
        vo.setId(created.getId());
        vo.setBookType(bookType(title + " other"));
        // The update passes a single label and a new title image, with a null banner image.
        bookService.saveBook(vo, List.of(5L), image(), null);
        BookInfoModel info = bookService.getBookInfo(created.getId());
        // The book type and label list are replaced outright. The banner is kept from the first
        // save because none was sent.
        assertEquals(vo.getBookType(), info.getBookType());
        assertEquals(List.of(5L), info.getLabelList());
        assertEquals(created.getBannerImg(), info.getBook().getBannerImg());
        // The title image from the first save must be gone from storage after the update.
        assertRemoved(created.getTitleImg());
        // Rollback only undoes database rows, so both images still in storage are deleted here.
        FastDFSFileUtil.delDfsFile(new String[] {info.getBook().getTitleImg(), created.getBannerImg()});

        // An id of -1 matches no book, so both update and lookup must fail with AppException.
        vo.setId(-1L);
        assertThrows(AppException.class, () -> bookService.saveBook(vo, List.of(), image(), null));
        assertThrows(AppException.class, () -> bookService.getBookInfo(-1L));

        StatusChangeVo change = new StatusChangeVo();
        change.setId(created.getId());
        change.setStatus(0);
        // statusChange writes status and bookStatusChange writes bookStatus, both from the same
        // request. The asserts below check both columns are 0.
        bookService.statusChange(change);
        bookService.bookStatusChange(change);
        MhBookEntity changed = bookMapper.queryByPrimaryKey(created.getId());
        assertEquals(0, changed.getStatus());
        assertEquals(0, changed.getBookStatus());
        // With status now 0, the search for status 1 no longer finds the book.
        assertEquals(0, bookService.searchBooks(search).getList().size());
        change.setId(-1L);
        assertThrows(AppException.class, () -> bookService.statusChange(change));

        bannerMapper.insertSelective(new MhBookBannerEntity().setBookId(created.getId()));
        // deleteByBookId returns the number of banner rows removed, here the single one inserted.
        assertEquals(1, bannerMapper.deleteByBookId(created.getId()));
    }

    @Test
    void sectionsKeepUploadAndDropImages() {
        MhBookEntity book = new MhBookEntity().setTitle("sections");
        bookMapper.insertSelective(book);
        SaveSectionVo vo = new SaveSectionVo();
        vo.setBookId(book.getId());
        vo.setSection(1);
        vo.setTitle("first " + book.getId());
        // A new section with two uploads stores their DFS paths as a JSON array in content.
        sectionService.saveSection(vo, List.of(image(), image()));
        SearchSectionVo search = new SearchSectionVo();
        search.setBookId(book.getId());
        search.setTitle("first");
        MhBookSectionEntity first = sectionService.searchSection(search).getList().get(0);
        List<String> uploaded = JSON.parseArray(first.getContent(), String.class);
        assertEquals(2, uploaded.size());
        // Saving this section also points the book's ending at it.
        assertEquals(first.getId(), bookMapper.queryByPrimaryKey(book.getId()).getEnding());

        vo.setId(first.getId());
        vo.setSection(3);
        // The update list mixes an already-stored path string, which is kept, with a new upload.
        // The first stored path is left out, so it must be dropped.
        sectionService.saveSection(vo, List.of(uploaded.get(1), image()));
        List<String> content = JSON.parseArray(sectionMapper.queryByPrimaryKey(first.getId()).getContent(), String.class);
        // The kept path stays first, in the order it was given.
        assertEquals(uploaded.get(1), content.get(0));
        assertRemoved(uploaded.get(0));
        FastDFSFileUtil.delDfsFile(content.toArray(new String[0]));

        vo.setId(null);
        vo.setSection(2);
        vo.setTitle("second");
        // This new section is numbered 2 while the first is now 3. The ending stays on the first
        // section.
        sectionService.saveSection(vo, List.of());
        assertEquals(first.getId(), bookMapper.queryByPrimaryKey(book.getId()).getEnding());
        search.setTitle(null);
        // Clearing the title filter lists both sections of the book.
        assertEquals(2, sectionService.searchSection(search).getTotal());
        vo.setId(-1L);
        assertThrows(AppException.class, () -> sectionService.saveSection(vo, List.of()));
    }

    @Test
    void sectionPriceAndStatusChange() {
        // Book id -1 means the section belongs to no real book. The starting price is 1.
        MhBookSectionEntity section = new MhBookSectionEntity().setBookId(-1L).setNeedToPay(1f);
        sectionMapper.insertSelective(section);
        SetSectionPayInfoVo pay = new SetSectionPayInfoVo();
        pay.setId(section.getId());
        pay.setIsFree(0);
        pay.setMoney(new BigDecimal("4.5"));
        sectionService.setBookSesctionPayInfo(pay);
        pay.setIsFree(1);
        pay.setMoney(new BigDecimal("9"));
        // The second call marks the section free and sends 9.
        sectionService.setBookSesctionPayInfo(pay);
        MhBookSectionEntity saved = sectionMapper.queryByPrimaryKey(section.getId());
        assertEquals(1, saved.getIsFree());
        // isFree becomes 1 but needToPay stays 4.5 from the first call, so the money sent with a
        // free flag is not stored.
        assertEquals(4.5f, saved.getNeedToPay());

        StatusChangeVo change = new StatusChangeVo();
        change.setId(section.getId());
        change.setStatus(0);
        sectionService.changeStatus(change);
        assertEquals(0, sectionMapper.queryByPrimaryKey(section.getId()).getStatus());
        change.setId(-1L);
        // Unknown ids must fail for both changeStatus and setBookSesctionPayInfo.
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
        // Dropping the first two characters leaves a middle substring. The search must still find
        // the unique label by partial name and must skip "other".
        search.setName(name.substring(2));
        assertEquals(List.of(name), labelMapper.searchLabels(search).stream().map(MhLabelEntity::getName).toList());
    }

    @Test
    void comicIsImportedOnce() {
        // A nanoTime source book id keeps this spider record from clashing with existing imports.
        MhSpiderBookEntity spider = new MhSpiderBookEntity().setBookId(System.nanoTime()).setBookName("scraped")
                .setStatus(1).setTitleImg("http://title").setDetailImg("http://detail");
        spiderBookService.insertSelective(spider);
        // The last two arguments are local storage paths for the title and detail images.
        bookService.improtSourceBook(spider, "group1/title", "group1/detail");
        MhSpiderBookEntity synced = spiderBookService.queryInfoByEntity(new MhSpiderBookEntity().setId(spider.getId()));
        // The spider record is flagged as synced and remembers the local title path.
        assertEquals(1, synced.getIsSync());
        assertEquals("group1/title", synced.getLocalTitleImg());
        // The link row maps the source book id to the newly created local book.
        MhBookToSrcbookEntity link = bookToSrcbookService.queryInfoByEntity(new MhBookToSrcbookEntity().setSourceBookId(spider.getBookId()));
        MhBookEntity book = bookMapper.queryByPrimaryKey(link.getLocalBookId());
        assertEquals(1, book.getStatus());
        assertEquals(0L, book.getEnding());
        // The new book copies status 1, starts with ending 0 and uses the detail path as its
        // banner.
        assertEquals("group1/detail", book.getBannerImg());

        Long books = bookMapper.queryCount(null);
        // Importing the same spider record again must throw and must not add a book.
        assertThrows(AppException.class, () -> bookService.improtSourceBook(spider, "group1/x", "group1/y"));
        assertEquals(books, bookMapper.queryCount(null));
        // getList(1, 10000) reports a total equal to the full row count.
        assertEquals(bookToSrcbookService.queryCount(null), bookToSrcbookService.getList(1, 10000).getTotal());
        // Rows are maps keyed by column alias. The titleImg is the spider record's remote URL, not
        // the local path.
        Map<String, Object> images = bookToSrcbookService.queryBookSrcImgs().stream()
                .filter(row -> book.getId().equals(row.get("localBookId"))).findFirst().get();
        assertEquals("http://title", images.get("titleImg"));
    }

    @Test
    void sectionIsInsertedThenOnlyItsContentReplaced() {
        MhBookEntity book = new MhBookEntity().setTitle("imported");
        bookMapper.insertSelective(book);
        MhSpiderSectionEntity spider = new MhSpiderSectionEntity().setSectionId(7L).setName("chapter 7");
        spiderSectionService.insertSelective(spider);
        // -20 is the source book id. The section number 7 is taken from the spider sectionId.
        sectionService.improtSection(spider, book.getId(), -20L, 0, 2f, List.of("a"), 0);
        MhBookSectionEntity section = sectionMapper.queryInfoByEntity(new MhBookSectionEntity().setBookId(book.getId()));
        assertEquals(7, section.getSection());
        assertEquals(section.getId(), bookMapper.queryByPrimaryKey(book.getId()).getEnding());
        assertEquals(1, spiderSectionService.queryInfoByEntity(new MhSpiderSectionEntity().setId(spider.getId())).getIsSync());
        MhSetionToSrcsectionEntity link = new MhSetionToSrcsectionEntity().setBookId(book.getId()).setSectionId(section.getId());
        assertEquals(1L, setionToSrcsectionService.queryCount(link));
        MhSpiderRestorageEntity restore = new MhSpiderRestorageEntity().setSrcBookId(-20L).setSrcSectionId(7L).setSectionId(section.getId());
        // The first import leaves a restorage record for source book -20, section 7 with status 0.
        assertEquals(0, spiderRestorageService.queryInfoByEntity(restore).getStatus());

        // Calling again with a last argument of 1 and new content ["b"] must update the same
        // section.
        sectionService.improtSection(spider, book.getId(), -20L, 0, 2f, List.of("b"), 1);
        // Still exactly one section for the book, whose content now holds only the new image list.
        assertEquals(List.of("[\"b\"]"), sectionMapper.queryAll(new MhBookSectionEntity().setBookId(book.getId())).stream()
                .map(MhBookSectionEntity::getContent).toList());
        assertEquals(1L, setionToSrcsectionService.queryCount(link));
        // The link count stays 1 and the restorage record moves to status 1.
        assertEquals(1, spiderRestorageService.queryInfoByEntity(restore).getStatus());

        // Images are inserted with seq 2 before seq 1, so the query must sort them rather than
        // return them in insertion order.
        for (int seq : new int[] {2, 1}) {
            spiderSectionImgsMapper.insertSelective(new MhSpiderSectionImgsEntity().setSectionId(spider.getId()).setSeq(seq).setImgUrl("img" + seq));
        }
        assertEquals(List.of("img1", "img2"), spiderSectionImgsMapper.queryBySortBySeq(new MhSpiderSectionImgsEntity().setSectionId(spider.getId()))
                .stream().map(MhSpiderSectionImgsEntity::getImgUrl).toList());
    }
}

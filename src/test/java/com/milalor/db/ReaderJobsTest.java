/*
 * Covers the reader-facing queries: home lists, category search, book detail, sharing, paid
 * reading, personal lists and the gold and VIP updates. Helpers insert books linked to a type,
 * users with given gold and VIP state, sections and subscriptions. Tests then compare ids or
 * counts from service and mapper calls. Negative ids for users, areas, types and labels mean the
 * filters match only rows made here.
 */
package com.milalor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhBookBannerEntity;
import com.milalor.db.entity.MhBookEntity;
import com.milalor.db.entity.MhBookReadedRecordEntity;
import com.milalor.db.entity.MhBookSectionBuyEntity;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.entity.MhBookSubscriptionEntity;
import com.milalor.db.entity.MhBookToLabelEntity;
import com.milalor.db.entity.MhBookToTypeEntity;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.mapper.MhBookBannerMapper;
import com.milalor.db.mapper.MhBookReadedRecordMapper;
import com.milalor.db.mapper.MhBookSectionBuyMapper;
import com.milalor.db.mapper.MhBookSubscriptionMapper;
import com.milalor.db.mapper.MhBookToLabelMapper;
import com.milalor.db.mapper.MhBookToTypeMapper;
import com.milalor.db.model.MySubScriptionModel;
import com.milalor.db.server.IMhBookSubscriptionService;
import com.milalor.db.vo.BookDetailVo;
import com.milalor.db.vo.BookVo;
import com.milalor.db.vo.PageVo;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ReaderJobsTest extends JobTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;

    @Autowired
    private IMhBookSubscriptionService subscriptionService;
    @Autowired
    private MhBookToTypeMapper toTypeMapper;
    @Autowired
    private MhBookToLabelMapper toLabelMapper;
    @Autowired
    private MhBookBannerMapper bannerMapper;
    @Autowired
    private MhBookSubscriptionMapper subscriptionMapper;
    @Autowired
    private MhBookReadedRecordMapper readedRecordMapper;
    @Autowired
    private MhBookSectionBuyMapper buyMapper;

    /**
     * Every book is marked top, in area -7 and updated now, and gets one type link. status and
     * bookStatus are the values the lists filter on.
     */
    private Long book(int status, int bookStatus, Long typeId) {
        MhBookEntity book = new MhBookEntity().setTitle("book").setStatus(status).setBookStatus(bookStatus).setIsTop(1)
                .setAreaId(-7L).setUpdateTime(new Date());
        bookMapper.insertSelective(book);
        toTypeMapper.insertSelective(new MhBookToTypeEntity().setBookId(book.getId()).setTypeId(typeId));
        return book.getId();
    }

    private Long user(long gold, int isVip, Date vipTime) {
        MhUserEntity user = new MhUserEntity().setGold(gold).setIsVip(isVip).setVipTime(vipTime);
        userMapper.insertSelective(user);
        return user.getId();
    }

    /**
     * Each section costs 2.5. The content is a JSON array of image entries.
     */
    private Long section(Long bookId, int section, int isFree, int status, String content) {
        MhBookSectionEntity entity = new MhBookSectionEntity().setBookId(bookId).setSection(section).setIsFree(isFree)
                .setNeedToPay(2.5f).setStatus(status).setContent(content);
        sectionMapper.insertSelective(entity);
        return entity.getId();
    }

    private void subscribe(Long userId, Long bookId, int type, long time) {
        subscriptionMapper.insertSelective(new MhBookSubscriptionEntity().setUserId(userId).setBookId(bookId).setType(type).setCreateTime(new Date(time)));
    }

    private static List<Long> ids(PageInfo<BookVo> page) {
        return page.getList().stream().map(BookVo::getId).toList();
    }

    @Test
    void homeListsShowOnlyBooksOnShelf() {
        Long shown = book(1, 0, 1L);
        Long popular = book(1, 0, 1L);
        Long hidden = book(0, 0, 1L);
        for (Long id : new Long[] {shown, hidden}) {
            bannerMapper.insertSelective(new MhBookBannerEntity().setBookId(id));
        }
        subscribe(-1L, popular, 1, 0);
        subscribe(-2L, popular, 1, 0);
        subscribe(-1L, shown, 1, 0);
        // All four home lists must include both on-shelf books and leave out the status 0 book.
        for (PageInfo<BookVo> page : List.of(bookService.queryHotInfo(1, 10000), bookService.queryTopInfo(1, 10000),
                bookService.queryGuessInfo(1, 10000), bookService.querySubscriptionTopInfo(1, 10000))) {
            assertTrue(ids(page).containsAll(List.of(shown, popular)));
            assertFalse(ids(page).contains(hidden));
        }
        List<Long> bySubscriptions = ids(bookService.querySubscriptionTopInfo(1, 10000));
        // popular has two subscriptions and shown has one, so popular ranks first.
        assertTrue(bySubscriptions.indexOf(popular) < bySubscriptions.indexOf(shown));
        List<Long> banner = bookMapper.queryAllBanner().stream().map(BookVo::getId).toList();
        assertTrue(banner.contains(shown));
        assertFalse(banner.contains(hidden));
    }

    private List<Long> search(Integer type, Long typeId, Long labelId, Long areaId) {
        return ids(bookService.querySearchInfo(type, typeId, labelId, 1, areaId, 1, 10000));
    }

    @Test
    void categorySearchFollowsType() {
        Long latest = book(1, 0, 3L);
        Long finished = book(1, 1, -5L);
        Long hidden = book(0, 1, 3L);
        toLabelMapper.insertSelective(new MhBookToLabelEntity().setBookId(finished).setLabelId(-6L));
        // Types 1 and 2 list bookStatus 0 books but not the bookStatus 1 one.
        assertTrue(search(1, null, null, null).contains(latest) && !search(1, null, null, null).contains(finished));
        assertTrue(search(2, null, null, null).contains(latest) && !search(2, null, null, null).contains(finished));
        // Type 3 lists the bookStatus 1 book but still skips the status 0 book.
        assertTrue(search(3, null, null, null).contains(finished) && !search(3, null, null, null).contains(hidden));
        assertTrue(search(4, null, null, null).contains(latest));
        // Type 9 filters by type, label and area together. Only finished has type -5 and label -6,
        // so switching to type 3 finds nothing.
        assertEquals(List.of(finished), search(9, -5L, -6L, -7L));
        assertEquals(List.of(), search(9, 3L, -6L, -7L));
        assertEquals(List.of(finished), search(null, -5L, null, null));
    }

    @Test
    void detailListsVisibleSectionsInOrder() {
        Long bookId = book(1, 0, 1L);
        Long second = section(bookId, 2, 1, 1, "[\"b\"]");
        Long first = section(bookId, 1, 1, 1, "[\"a\"]");
        // Section 3 has status 0 and must not appear in the detail.
        section(bookId, 3, 1, 0, "[\"c\"]");
        subscribe(-3L, bookId, 1, 0);
        BookDetailVo detail = bookService.queryDetailInfo(bookId, "desc", -3L);
        // "desc" lists section 2 before section 1, and the list omits content.
        assertEquals(List.of(second, first), detail.getSections().stream().map(MhBookSectionEntity::getId).toList());
        assertNull(detail.getSections().get(0).getContent());
        assertEquals(1, detail.getIsSubscription());
        // Any sort other than "desc" gives ascending order. User -4 has no subscription.
        for (String sort : new String[] {"asc", "", "bogus"}) {
            detail = bookService.queryDetailInfo(bookId, sort, -4L);
            assertEquals(first, detail.getSections().get(0).getId());
            assertEquals(0, detail.getIsSubscription());
        }
        // A book with no sections, a null sort and a null user gives an empty section list.
        assertEquals(0, bookService.queryDetailInfo(book(1, 0, 1L), null, null).getSections().size());
    }

    @Test
    void shareCountsInvitesAndBooksOnce() {
        Long userId = user(0, 0, null);
        // Book 5 is shared twice, and the asserts show it is counted once.
        for (long bookId : new long[] {5, 15, 5, 7}) {
            bookService.share(userId, bookId);
        }
        MhUserEntity user = userMapper.queryByPrimaryKey(userId);
        assertEquals(3, user.getInviteFriend());
        // Ids are stored between pipes, so 5 and 15 stay distinct. Both counters end at 3.
        assertEquals("|5|15|7|", user.getShareBookIds());
        assertEquals(3, user.getShareBook());
    }

    @Test
    void readingASectionChargesOnlyWhoMustPay() {
        Long bookId = book(1, 0, 1L);
        Long free = section(bookId, 1, 1, 1, "[\"a\",\"b\"]");
        Long paid = section(bookId, 2, 0, 1, "[\"x\"]");
        // A null user can see a free section's images but none of a paid one.
        assertEquals(2, sectionService.queryViewImg(null, free).size());
        assertEquals(0, sectionService.queryViewImg(null, paid).size());

        Long buyer = user(10, 0, null);
        MhUserEntity reader = new MhUserEntity().setId(buyer);
        assertEquals(JSONArray.parseArray("[\"x\"]"), sectionService.queryViewImg(reader, paid));
        // Gold drops from 10 to 7, a charge of 3 for the 2.5 price.
        assertEquals(7L, userMapper.queryByPrimaryKey(buyer).getGold());
        // Reading the bought section again returns images without a second charge.
        assertEquals(1, sectionService.queryViewImg(reader, paid).size());
        assertEquals(7L, userMapper.queryByPrimaryKey(buyer).getGold());
        sectionService.queryViewImg(reader, free);
        // Only the paid section created a purchase. Three reads of the book leave one read record.
        assertEquals(1L, buyMapper.queryCount(new MhBookSectionBuyEntity().setUserId(buyer)));
        assertEquals(1L, readedRecordMapper.queryCount(new MhBookReadedRecordEntity().setUserId(buyer).setBookId(bookId)));

        Long poor = user(2, 0, null);
        // With 2 gold the buyer cannot afford the section: nothing is shown, charged or recorded.
        assertEquals(0, sectionService.queryViewImg(new MhUserEntity().setId(poor), paid).size());
        assertEquals(2L, userMapper.queryByPrimaryKey(poor).getGold());
        assertEquals(0L, buyMapper.queryCount(new MhBookSectionBuyEntity().setUserId(poor)));

        Long vip = user(0, 1, new Date(System.currentTimeMillis() + DAY));
        // An active VIP reads the paid section at zero gold.
        assertEquals(1, sectionService.queryViewImg(new MhUserEntity().setId(vip), paid).size());
        Long expired = user(0, 1, new Date(System.currentTimeMillis() - DAY));
        assertEquals(0, sectionService.queryViewImg(new MhUserEntity().setId(expired), paid).size());
        // An expired VIP sees nothing and has isVip reset to 0.
        assertEquals(0, userMapper.queryByPrimaryKey(expired).getIsVip());
    }

    @Test
    void myListsShowNewestFirst() {
        Long older = book(1, 0, 1L);
        Long newer = book(1, 0, 1L);
        subscribe(-8L, older, 1, 1000000);
        subscribe(-8L, newer, 2, 2000000);
        PageVo page = new PageVo();
        page.setPageSize(1);
        // A page size of 1 with two subscriptions gives a total of 2 and the newest one first.
        PageInfo<MySubScriptionModel> subscriptions = subscriptionService.queryMySubscriptionList(page, -8L, null);
        assertEquals(2, subscriptions.getTotal());
        assertEquals(newer, subscriptions.getList().get(0).getBookId());
        // Filtering by type 1 leaves only the older subscription.
        assertEquals(older, subscriptionService.queryMySubscriptionList(page, -8L, 1).getList().get(0).getBookId());

        readedRecordMapper.insertSelective(new MhBookReadedRecordEntity().setUserId(-8L).setBookId(older).setCreateTime(new Date(2000000)));
        readedRecordMapper.insertSelective(new MhBookReadedRecordEntity().setUserId(-8L).setBookId(newer).setCreateTime(new Date(1000000)));
        // Read records come newest first by createTime, not by insertion order.
        assertEquals(List.of(older, newer), readedRecordMapper.queryMyReadBookList(-8L).stream()
                .map(MySubScriptionModel::getBookId).toList());
    }

    @Test
    void walletAndVipChangeTheBalanceAndPeriod() {
        Long userId = user(5, 0, null);
        assertEquals(1, userMapper.addGold(userId, 10L));
        // Gold is 5 + 10 = 15, so subtracting 16 updates no row and 15 brings it to 0.
        assertEquals(0, userMapper.subtractGold(userId, 16L));
        assertEquals(1, userMapper.subtractGold(userId, 15L));
        // At 0 gold, subtractGoldForFont cannot take 1. After adjustGold with 4 it can take 4,
        // leaving 0 again.
        assertEquals(0, userMapper.subtractGoldForFont(userId, 1L));
        assertEquals(1, userMapper.adjustGold(userId, 4L));
        assertEquals(1, userMapper.subtractGoldForFont(userId, 4L));
        assertEquals(0L, userMapper.queryByPrimaryKey(userId).getGold());
        userMapper.addInviteFri(userId);
        userMapper.addInviteFri(userId);
        assertEquals(2, userMapper.queryByPrimaryKey(userId).getInviteFriend());

        // now is cut to a whole second, so the exact millisecond comparisons below do not depend
        // on sub-second precision being stored.
        Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
        userMapper.addViptime(userId, 2, now);
        MhUserEntity user = userMapper.queryByPrimaryKey(userId);
        assertEquals(1, user.getIsVip());
        assertEquals(now.getTime() + 2 * DAY, user.getVipTime().getTime());
        // The second call extends from the stored expiry rather than from now: 2 + 3 = 5 days.
        userMapper.addViptime(userId, 3, now);
        assertEquals(now.getTime() + 5 * DAY, userMapper.queryByPrimaryKey(userId).getVipTime().getTime());
        // The cutoff at now + 4 days is before the expiry at now + 5 days, so the user stays VIP.
        userMapper.cleanExpiredVip(new Date(now.getTime() + 4 * DAY));
        assertEquals(1, userMapper.queryByPrimaryKey(userId).getIsVip());
    }
}

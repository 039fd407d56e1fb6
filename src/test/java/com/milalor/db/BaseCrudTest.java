/*
 * Checks the generic mapper methods shared through BaseMapper, plus the book type service's save
 * and paged search. The first test walks every BaseMapper bean in the context. The others insert
 * through insertSelective and read back by entity, primary key and count.
 */
package com.milalor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.pagehelper.PageInfo;
import com.milalor.common.exception.AppException;
import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.server.IMhBookTypeService;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

class BaseCrudTest extends JobTest {

    @Autowired
    private ApplicationContext context;
    @Autowired
    private IMhBookTypeService bookTypeService;

    @Test
    void everyMapperTableAnswersCount() {
        Map<String, BaseMapper> mappers = context.getBeansOfType(BaseMapper.class);
        // The test depends on exactly 37 BaseMapper beans. Each one's count query must return a
        // value.
        assertEquals(37, mappers.size());
        mappers.forEach((name, mapper) -> assertNotNull(mapper.queryCount(null), name));
    }

    @Test
    void mapperInsertsFindsAndUpdatesSelectively() {
        MhUserEntity user = new MhUserEntity().setPhone("crud-" + System.nanoTime()).setInviteFriend(2);
        assertEquals(1, userMapper.insertSelective(user));
        assertNotNull(user.getId());

        MhUserEntity found = userMapper.queryInfoByEntity(new MhUserEntity().setPhone(user.getPhone()));
        assertEquals(user.getId(), found.getId());
        // Gold was never set, yet it reads back as 0.
        assertEquals(0L, found.getGold());
        assertEquals(1L, userMapper.queryCount(new MhUserEntity().setPhone(user.getPhone())));
        assertEquals(1, userMapper.queryAll(new MhUserEntity().setPhone(user.getPhone())).size());
        assertTrue(userMapper.queryAll(null).size() >= 1);

        // The selective update writes only gold. Phone and inviteFriend keep their inserted
        // values.
        assertEquals(1, userMapper.updateByPrimaryKeySelective(new MhUserEntity().setId(user.getId()).setGold(7L)));
        MhUserEntity updated = userMapper.queryByPrimaryKey(user.getId());
        assertEquals(7L, updated.getGold());
        assertEquals(user.getPhone(), updated.getPhone());
        assertEquals(2, updated.getInviteFriend());
        // Id -1 matches no row, so the lookup returns null.
        assertNull(userMapper.queryByPrimaryKey(-1L));
    }

    @Test
    void bookTypesAreSavedAndSearched() {
        String run = "type-" + System.nanoTime();
        for (String name : new String[] {run + " a", run + " b", run + " c"}) {
            SaveBookTypeVo vo = new SaveBookTypeVo();
            vo.setName(name);
            vo.setStatus(1);
            bookTypeService.saveBookType(vo);
        }
        SearchBookTypeVo search = new SearchBookTypeVo();
        search.setName(run);
        // Three types match the run prefix. With a page size of 2, the total is 3 but the list
        // holds 2.
        search.setPageSize(2);
        PageInfo<MhBookTypeEntity> page = bookTypeService.searchBookType(search);
        assertEquals(3, page.getTotal());
        assertEquals(2, page.getList().size());

        SaveBookTypeVo rename = new SaveBookTypeVo();
        rename.setId(page.getList().get(0).getId());
        rename.setName(run + " renamed");
        // The rename sends no status, and the stored status stays 1.
        bookTypeService.saveBookType(rename);
        search.setName(run + " renamed");
        MhBookTypeEntity renamed = bookTypeService.searchBookType(search).getList().get(0);
        assertEquals(rename.getId(), renamed.getId());
        assertEquals(1, renamed.getStatus());

        rename.setId(-1L);
        // An unknown id makes the save fail instead of inserting.
        assertThrows(AppException.class, () -> bookTypeService.saveBookType(rename));
    }

}

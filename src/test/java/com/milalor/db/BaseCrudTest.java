package com.milalor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tobato.fastdfs.domain.StorePath;
import com.milalor.common.utils.file.FastDFSFileUtil;
import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhLabelEntity;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.mapper.MhUserMapper;
import com.milalor.db.server.IMhBookTypeService;
import com.milalor.db.server.IMhSpiderSectionService;
import com.milalor.db.entity.MhSpiderSectionEntity;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;
import com.milalor.common.exception.AppException;
import com.github.pagehelper.PageInfo;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = DbExample.class)
@Transactional
class BaseCrudTest {

    @Autowired
    private ApplicationContext context;
    @Autowired
    private MhUserMapper userMapper;
    @Autowired
    private IMhSpiderSectionService spiderSectionService;
    @Autowired
    private IMhBookTypeService bookTypeService;

    @Test
    void everyMapperTableAnswersCount() {
        Map<String, BaseMapper> mappers = context.getBeansOfType(BaseMapper.class);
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
        assertEquals(0L, found.getGold());
        assertEquals(1L, userMapper.queryCount(new MhUserEntity().setPhone(user.getPhone())));
        assertEquals(1, userMapper.queryAll(new MhUserEntity().setPhone(user.getPhone())).size());
        assertTrue(userMapper.queryAll(null).size() >= 1);

        assertEquals(1, userMapper.updateByPrimaryKeySelective(new MhUserEntity().setId(user.getId()).setGold(7L)));
        MhUserEntity updated = userMapper.queryByPrimaryKey(user.getId());
        assertEquals(7L, updated.getGold());
        assertEquals(user.getPhone(), updated.getPhone());
        assertEquals(2, updated.getInviteFriend());
        assertNull(userMapper.queryByPrimaryKey(-1L));
    }

    @Test
    void serviceDelegatesToItsEntityMapper() {
        MhSpiderSectionEntity section = new MhSpiderSectionEntity().setSectionId(System.nanoTime()).setName("one");
        assertEquals(1, spiderSectionService.insertSelective(section));
        MhSpiderSectionEntity filter = new MhSpiderSectionEntity().setSectionId(section.getSectionId());
        assertEquals(1L, spiderSectionService.queryCount(filter));
        assertEquals(1, spiderSectionService.updateByPrimaryKeySelective(new MhSpiderSectionEntity().setId(section.getId()).setIsSync(1)));
        MhSpiderSectionEntity found = spiderSectionService.queryInfoByEntity(filter);
        assertEquals(1, found.getIsSync());
        assertEquals("one", found.getName());
        assertEquals(section.getId(), spiderSectionService.queryAll(filter).get(0).getId());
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
        search.setPageSize(2);
        PageInfo<MhBookTypeEntity> page = bookTypeService.searchBookType(search);
        assertEquals(3, page.getTotal());
        assertEquals(2, page.getList().size());

        SaveBookTypeVo rename = new SaveBookTypeVo();
        rename.setId(page.getList().get(0).getId());
        rename.setName(run + " renamed");
        bookTypeService.saveBookType(rename);
        search.setName(run + " renamed");
        MhBookTypeEntity renamed = bookTypeService.searchBookType(search).getList().get(0);
        assertEquals(rename.getId(), renamed.getId());
        assertEquals(1, renamed.getStatus());

        rename.setId(-1L);
        assertThrows(AppException.class, () -> bookTypeService.saveBookType(rename));
    }

    @Test
    void fastDfsFileIsStoredAndRemoved() throws Exception {
        StorePath path = FastDFSFileUtil.uploadFile(new MockMultipartFile("img", "cover.png", "image/png", new byte[] {1, 2, 3}));
        assertTrue(path.getFullPath().startsWith("group1/") && path.getFullPath().endsWith(".png"));
        FastDFSFileUtil.delDfsFile(new String[] {path.getFullPath()});
        assertThrows(RuntimeException.class, () -> FastDFSFileUtil.delDfsFile(new String[] {path.getFullPath()}));
    }
}

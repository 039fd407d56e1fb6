package com.milalor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhAppVersionEntity;
import com.milalor.db.entity.MhOrderEntity;
import com.milalor.db.entity.MhPackageEntity;
import com.milalor.db.entity.MhSignInRecordEntity;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.mapper.MhAppVersionMapper;
import com.milalor.db.mapper.MhOrderMapper;
import com.milalor.db.mapper.MhPackageMapper;
import com.milalor.db.mapper.MhSignInRecordMapper;
import com.milalor.db.mapper.MhUserMapper;
import com.milalor.db.model.h5api.OrderItemModel;
import com.milalor.db.vo.backstage.SearchOrderVo;
import com.milalor.db.vo.backstage.SearchPackageVo;
import com.milalor.db.vo.backstage.SearchUserVo;
import com.milalor.db.vo.backstage.SearchVersionVo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = DbExample.class)
@Transactional
class OrderJobsTest {

    @Autowired
    private MhOrderMapper orderMapper;
    @Autowired
    private MhPackageMapper packageMapper;
    @Autowired
    private MhSignInRecordMapper signInRecordMapper;
    @Autowired
    private MhAppVersionMapper appVersionMapper;
    @Autowired
    private MhUserMapper userMapper;

    private String order(int status, long time) {
        String orderNo = "order-" + System.nanoTime();
        orderMapper.insertSelective(new MhOrderEntity().setOrderNo(orderNo).setUserId(-9L).setMoney(BigDecimal.ONE)
                .setStatus(status).setCreateTime(new Date(time)));
        return orderNo;
    }

    private static List<String> orderNos(List<OrderItemModel> orders) {
        return orders.stream().map(OrderItemModel::getOrderNo).toList();
    }

    @Test
    void ordersAreListedAndChangedByStatus() {
        String paid = order(1, 2000000);
        String open = order(0, 1000000);
        assertEquals(List.of(paid, open), orderNos(orderMapper.queryMyOrderList(-9L, null)));
        assertEquals(List.of(open), orderNos(orderMapper.queryMyOrderList(-9L, 0)));
        SearchOrderVo search = new SearchOrderVo();
        search.setOrderNo(open);
        search.setStatus(1);
        assertEquals(List.of(), orderMapper.searchOrder(search));

        assertEquals(1, orderMapper.updateStatusLockByOrderNo(open, 1, 0, new Date()));
        assertEquals(0, orderMapper.updateStatusLockByOrderNo(open, 2, 0, new Date()));
        assertEquals(List.of(open), orderNos(orderMapper.searchOrder(search)));
        assertEquals(1, orderMapper.updateStatusByOrderNo(open, 3, new Date()));
        assertEquals(List.of(open), orderNos(orderMapper.queryMyOrderList(-9L, 3)));
    }

    @Test
    void packagesSignInsAndVersionsPickTheRightRows() {
        String name = "package-" + System.nanoTime();
        packageMapper.insertSelective(new MhPackageEntity().setName(name + "b").setMoney(new BigDecimal(-1)).setStatus(1));
        packageMapper.insertSelective(new MhPackageEntity().setName(name + "a").setMoney(new BigDecimal(-2)).setStatus(1));
        packageMapper.insertSelective(new MhPackageEntity().setName(name + "c").setMoney(new BigDecimal(-3)).setStatus(0));
        List<String> offered = packageMapper.getPackageList().stream().map(MhPackageEntity::getName).toList();
        assertEquals(List.of(name + "a", name + "b"), offered.subList(0, 2));
        SearchPackageVo search = new SearchPackageVo();
        search.setName(name);
        assertEquals(3, packageMapper.searchPackage(search).size());

        assertNull(signInRecordMapper.queryNew(-10L));
        signInRecordMapper.insertSelective(new MhSignInRecordEntity().setUserId(-10L).setCreateTime(new Date(2000000)));
        signInRecordMapper.insertSelective(new MhSignInRecordEntity().setUserId(-10L).setCreateTime(new Date(1000000)));
        assertEquals(2000000, signInRecordMapper.queryNew(-10L).getCreateTime().getTime());

        appVersionMapper.insertSelective(new MhAppVersionEntity().setType(-11).setVersion("1"));
        appVersionMapper.insertSelective(new MhAppVersionEntity().setType(-11).setVersion("2"));
        appVersionMapper.insertSelective(new MhAppVersionEntity().setType(-12).setVersion("3"));
        assertEquals("2", appVersionMapper.getNewVersionInfo(-11).getVersion());
        SearchVersionVo versions = new SearchVersionVo();
        versions.setType(-11);
        assertEquals(2, appVersionMapper.searchVersion(versions).size());
    }

    @Test
    void adminUserListFiltersAndPages() {
        String phone = "phone-" + System.nanoTime();
        for (int i = 1; i <= 3; i++) {
            userMapper.insertSelective(new MhUserEntity().setPhone(phone + i).setIsVip(i == 2 ? 1 : 0));
        }
        SearchUserVo search = new SearchUserVo();
        search.setPhone(phone);
        search.setPageSize(2);
        PageHelper.startPage(search.getPageNumber(), search.getPageSize());
        PageInfo<MhUserEntity> page = new PageInfo<>(userMapper.searchUserList(search));
        assertEquals(3, page.getTotal());
        assertEquals(phone + 3, page.getList().get(0).getPhone());
        search.setIsVip(1);
        assertEquals(phone + 2, userMapper.searchUserList(search).get(0).getPhone());
        assertEquals(1, userMapper.searchUserList(search).size());
    }
}

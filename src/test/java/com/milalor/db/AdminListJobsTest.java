/*
 * Checks the list and update queries behind the admin screens: orders, packages, sign-ins, app
 * versions, users and the role/menu/permission links. Rows use negative user ids, negative amounts
 * or nanoTime names, so filters and orderings can be checked against rows this test made. Each
 * test writes through insertSelective and asserts on what a custom mapper query returns, including
 * row counts from update and delete calls.
 */
package com.milalor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MenuEntity;
import com.milalor.db.entity.MhAppVersionEntity;
import com.milalor.db.entity.MhOrderEntity;
import com.milalor.db.entity.MhPackageEntity;
import com.milalor.db.entity.MhSignInRecordEntity;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.entity.PermissionEntity;
import com.milalor.db.entity.RoleEntity;
import com.milalor.db.entity.RoleMenuEntity;
import com.milalor.db.entity.RolePermissionEntity;
import com.milalor.db.mapper.MenuMapper;
import com.milalor.db.mapper.MhAppVersionMapper;
import com.milalor.db.mapper.MhOrderMapper;
import com.milalor.db.mapper.MhPackageMapper;
import com.milalor.db.mapper.MhSignInRecordMapper;
import com.milalor.db.mapper.PermissionMapper;
import com.milalor.db.mapper.RoleMapper;
import com.milalor.db.mapper.RoleMenuMapper;
import com.milalor.db.mapper.RolePermissionMapper;
import com.milalor.db.model.PermissionDataForRoleModel;
import com.milalor.db.model.h5api.OrderItemModel;
import com.milalor.db.vo.SearchMenuVo;
import com.milalor.db.vo.SearchPermissionVo;
import com.milalor.db.vo.SearchRoleVo;
import com.milalor.db.vo.backstage.SearchOrderVo;
import com.milalor.db.vo.backstage.SearchPackageVo;
import com.milalor.db.vo.backstage.SearchUserVo;
import com.milalor.db.vo.backstage.SearchVersionVo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class AdminListJobsTest extends JobTest {

    @Autowired
    private MhOrderMapper orderMapper;
    @Autowired
    private MhPackageMapper packageMapper;
    @Autowired
    private MhSignInRecordMapper signInRecordMapper;
    @Autowired
    private MhAppVersionMapper appVersionMapper;
    @Autowired
    private RoleMapper roleMapper;
    @Autowired
    private MenuMapper menuMapper;
    @Autowired
    private PermissionMapper permissionMapper;
    @Autowired
    private RoleMenuMapper roleMenuMapper;
    @Autowired
    private RolePermissionMapper rolePermissionMapper;

    /**
     * Inserts an order for user -9 with one unit of money and the given status and creation time.
     * It returns the unique order number.
     */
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
        // Without a status filter the user's orders come newest first, so the paid order at
        // 2000000 ms precedes the open one at 1000000 ms.
        assertEquals(List.of(paid, open), orderNos(orderMapper.queryMyOrderList(-9L, null)));
        assertEquals(List.of(open), orderNos(orderMapper.queryMyOrderList(-9L, 0)));
        SearchOrderVo search = new SearchOrderVo();
        search.setOrderNo(open);
        search.setStatus(1);
        // The open order still has status 0, so searching it with status 1 returns nothing.
        assertEquals(List.of(), orderMapper.searchOrder(search));

        // The third argument acts as the required current status: moving from 0 to 1 updates one
        // row.
        assertEquals(1, orderMapper.updateStatusLockByOrderNo(open, 1, 0, new Date()));
        // Repeating with required status 0 matches nothing, because the order is already 1.
        assertEquals(0, orderMapper.updateStatusLockByOrderNo(open, 2, 0, new Date()));
        assertEquals(List.of(open), orderNos(orderMapper.searchOrder(search)));
        // updateStatusByOrderNo has no status condition and sets 3 directly.
        assertEquals(1, orderMapper.updateStatusByOrderNo(open, 3, new Date()));
        assertEquals(List.of(open), orderNos(orderMapper.queryMyOrderList(-9L, 3)));
    }

    @Test
    void packagesSignInsAndVersionsPickTheRightRows() {
        String name = "package-" + System.nanoTime();
        // Negative amounts place these packages ahead of real ones when sorted by money.
        packageMapper.insertSelective(new MhPackageEntity().setName(name + "b").setMoney(new BigDecimal(-1)).setStatus(1));
        packageMapper.insertSelective(new MhPackageEntity().setName(name + "a").setMoney(new BigDecimal(-2)).setStatus(1));
        packageMapper.insertSelective(new MhPackageEntity().setName(name + "c").setMoney(new BigDecimal(-3)).setStatus(0));
        List<String> offered = packageMapper.getPackageList().stream().map(MhPackageEntity::getName).toList();
        // Only status 1 packages are offered, ascending by money: "a" at -2 then "b" at -1. "c" at
        // -3 is left out because its status is 0.
        assertEquals(List.of(name + "a", name + "b"), offered.subList(0, 2));
        SearchPackageVo search = new SearchPackageVo();
        search.setName(name);
        // The admin search ignores status and returns all three by name.
        assertEquals(3, packageMapper.searchPackage(search).size());

        // A user with no sign-in records gets null from queryNew.
        assertNull(signInRecordMapper.queryNew(-10L));
        signInRecordMapper.insertSelective(new MhSignInRecordEntity().setUserId(-10L).setCreateTime(new Date(2000000)));
        signInRecordMapper.insertSelective(new MhSignInRecordEntity().setUserId(-10L).setCreateTime(new Date(1000000)));
        // queryNew returns the latest sign-in, not the last inserted one.
        assertEquals(2000000, signInRecordMapper.queryNew(-10L).getCreateTime().getTime());

        appVersionMapper.insertSelective(new MhAppVersionEntity().setType(-11).setVersion("1"));
        appVersionMapper.insertSelective(new MhAppVersionEntity().setType(-11).setVersion("2"));
        appVersionMapper.insertSelective(new MhAppVersionEntity().setType(-12).setVersion("3"));
        // For type -11 the newest version is "2", the second of its two rows. Type -12 is not
        // considered.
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
        // PageHelper pages only the next mapper query, so the second search below is unpaged.
        PageHelper.startPage(search.getPageNumber(), search.getPageSize());
        PageInfo<MhUserEntity> page = new PageInfo<>(userMapper.searchUserList(search));
        // Three phones match the prefix, but the page holds two. The newest user, phone3, comes
        // first.
        assertEquals(3, page.getTotal());
        assertEquals(phone + 3, page.getList().get(0).getPhone());
        search.setIsVip(1);
        // Adding the VIP filter leaves only the second user.
        assertEquals(List.of(phone + 2), userMapper.searchUserList(search).stream().map(MhUserEntity::getPhone).toList());
    }

    @Test
    void rolesReachMenusAndPermissionsThroughTheirLinks() {
        String name = "role-" + System.nanoTime();
        RoleEntity role = new RoleEntity().setName(name);
        RoleEntity other = new RoleEntity().setName("other");
        roleMapper.insertSelective(role);
        roleMapper.insertSelective(other);
        SearchRoleVo roles = new SearchRoleVo();
        roles.setName(name);
        // The name search finds the role with the unique name, not "other".
        assertEquals(role.getId(), roleMapper.searchRoleList(roles).get(0).getId());

        MenuEntity menu = new MenuEntity().setName(name + " menu");
        menuMapper.insertSelective(menu);
        MenuEntity subMenu = new MenuEntity().setName(name + " sub").setParentId(menu.getId());
        menuMapper.insertSelective(subMenu);
        PermissionEntity permission = new PermissionEntity().setName(name + " permission");
        permissionMapper.insertSelective(permission);
        PermissionEntity subPermission = new PermissionEntity().setName(name + " sub").setParentId(permission.getId());
        permissionMapper.insertSelective(subPermission);
        // Each role is linked to different items: this role to the submenu and subpermission, the
        // other role to the parents.
        roleMenuMapper.insertSelective(new RoleMenuEntity().setRoleId(role.getId()).setMenuId(subMenu.getId()));
        roleMenuMapper.insertSelective(new RoleMenuEntity().setRoleId(other.getId()).setMenuId(menu.getId()));
        rolePermissionMapper.insertSelective(new RolePermissionEntity().setRoleId(role.getId()).setPermissionId(subPermission.getId()));
        rolePermissionMapper.insertSelective(new RolePermissionEntity().setRoleId(other.getId()).setPermissionId(permission.getId()));

        // Only the directly linked submenu and subpermission come back for the role. The parents
        // linked to "other" do not.
        assertEquals(List.of(subMenu.getId()), menuMapper.queryMenuByRoleId(role.getId()).stream().map(MenuEntity::getId).toList());
        assertEquals(List.of(subPermission.getId()), permissionMapper.getPermissionListByRoleId(role.getId()).stream()
                .map(PermissionDataForRoleModel::getId).toList());
        SearchMenuVo menus = new SearchMenuVo();
        menus.setName(name + " sub");
        // Both lists resolve parentName from parentId.
        assertEquals(name + " menu", menuMapper.queryMenuList(menus).get(0).getParentName());
        SearchPermissionVo permissions = new SearchPermissionVo();
        permissions.setName(name + " sub");
        assertEquals(name + " permission", permissionMapper.searchPermissionList(permissions).get(0).getParentName());
        // The tree data holds every permission row.
        assertEquals(permissionMapper.queryCount(null), permissionMapper.getPermissionTreeData().size());

        // delByRoleId removes only this role's single link. The other role's links remain.
        assertEquals(1, roleMenuMapper.delByRoleId(role.getId()));
        assertEquals(1, rolePermissionMapper.delByRoleId(role.getId()));
        assertEquals(1L, roleMenuMapper.queryCount(new RoleMenuEntity().setRoleId(other.getId())));
        assertEquals(1L, rolePermissionMapper.queryCount(new RolePermissionEntity().setRoleId(other.getId())));
    }
}

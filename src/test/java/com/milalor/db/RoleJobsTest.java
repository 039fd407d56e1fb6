package com.milalor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.milalor.db.entity.MenuEntity;
import com.milalor.db.entity.PermissionEntity;
import com.milalor.db.entity.RoleEntity;
import com.milalor.db.entity.RoleMenuEntity;
import com.milalor.db.entity.RolePermissionEntity;
import com.milalor.db.mapper.MenuMapper;
import com.milalor.db.mapper.PermissionMapper;
import com.milalor.db.mapper.RoleMapper;
import com.milalor.db.mapper.RoleMenuMapper;
import com.milalor.db.mapper.RolePermissionMapper;
import com.milalor.db.model.PermissionDataForRoleModel;
import com.milalor.db.vo.SearchMenuVo;
import com.milalor.db.vo.SearchPermissionVo;
import com.milalor.db.vo.SearchRoleVo;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = DbExample.class)
@Transactional
class RoleJobsTest {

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

    @Test
    void rolesReachMenusAndPermissionsThroughTheirLinks() {
        String name = "role-" + System.nanoTime();
        RoleEntity role = new RoleEntity().setName(name);
        RoleEntity other = new RoleEntity().setName("other");
        roleMapper.insertSelective(role);
        roleMapper.insertSelective(other);
        SearchRoleVo roles = new SearchRoleVo();
        roles.setName(name);
        assertEquals(role.getId(), roleMapper.searchRoleList(roles).get(0).getId());

        MenuEntity menu = new MenuEntity().setName(name + " menu");
        menuMapper.insertSelective(menu);
        MenuEntity subMenu = new MenuEntity().setName(name + " sub").setParentId(menu.getId());
        menuMapper.insertSelective(subMenu);
        PermissionEntity permission = new PermissionEntity().setName(name + " permission");
        permissionMapper.insertSelective(permission);
        PermissionEntity subPermission = new PermissionEntity().setName(name + " sub").setParentId(permission.getId());
        permissionMapper.insertSelective(subPermission);
        roleMenuMapper.insertSelective(new RoleMenuEntity().setRoleId(role.getId()).setMenuId(subMenu.getId()));
        roleMenuMapper.insertSelective(new RoleMenuEntity().setRoleId(other.getId()).setMenuId(menu.getId()));
        rolePermissionMapper.insertSelective(new RolePermissionEntity().setRoleId(role.getId()).setPermissionId(subPermission.getId()));
        rolePermissionMapper.insertSelective(new RolePermissionEntity().setRoleId(other.getId()).setPermissionId(permission.getId()));

        assertEquals(List.of(subMenu.getId()), menuMapper.queryMenuByRoleId(role.getId()).stream().map(MenuEntity::getId).toList());
        assertEquals(List.of(subPermission.getId()), permissionMapper.getPermissionListByRoleId(role.getId()).stream()
                .map(PermissionDataForRoleModel::getId).toList());
        SearchMenuVo menus = new SearchMenuVo();
        menus.setName(name + " sub");
        assertEquals(name + " menu", menuMapper.queryMenuList(menus).get(0).getParentName());
        SearchPermissionVo permissions = new SearchPermissionVo();
        permissions.setName(name + " sub");
        assertEquals(name + " permission", permissionMapper.searchPermissionList(permissions).get(0).getParentName());
        assertEquals(permissionMapper.queryCount(null), permissionMapper.getPermissionTreeData().size());

        assertEquals(1, roleMenuMapper.delByRoleId(role.getId()));
        assertEquals(1, rolePermissionMapper.delByRoleId(role.getId()));
        assertEquals(1L, roleMenuMapper.queryCount(new RoleMenuEntity().setRoleId(other.getId())));
        assertEquals(1L, rolePermissionMapper.queryCount(new RolePermissionEntity().setRoleId(other.getId())));
    }
}

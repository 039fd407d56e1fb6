/*
 * Declares MyBatis menu queries on top of the generic BaseMapper operations. One query is filtered
 * by role through the named roleId parameter, and the other takes a SearchMenuVo for the list
 * view.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MenuEntity;
import com.milalor.db.model.MenuDataModel;
import com.milalor.db.vo.SearchMenuVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MenuMapper extends BaseMapper<MenuEntity> {
    /**
     * 查询某个角色的所有菜单
     * @param roleId
     * @return
     */
    List<MenuEntity> queryMenuByRoleId(@Param("roleId")Long roleId);

    /**
     * 查询菜单数据列表
     * @param vo
     * @return
     */
    List<MenuDataModel> queryMenuList(SearchMenuVo vo);
}

/*
 * Extends the generic BaseMapper with one role search whose inputs come from a SearchRoleVo.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.RoleEntity;
import com.milalor.db.vo.SearchRoleVo;

import java.util.List;

public interface RoleMapper extends BaseMapper<RoleEntity> {

    /**
     * 查询角色列表
     * @param vo
     * @return
     */
    List<RoleEntity> searchRoleList(SearchRoleVo vo);
}

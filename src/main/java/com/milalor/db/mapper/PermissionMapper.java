/*
 * Adds permission queries to the generic BaseMapper: a search driven by SearchPermissionVo, a
 * parameterless load of tree models, and a per-role list bound under the name roleId. Each returns
 * its own model type rather than the entity.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.PermissionEntity;
import com.milalor.db.model.PermissionDataForRoleModel;
import com.milalor.db.model.PermissionDataModel;
import com.milalor.db.model.PermissionTreeDataModel;
import com.milalor.db.vo.SearchPermissionVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PermissionMapper extends BaseMapper<PermissionEntity> {
    List<PermissionDataModel> searchPermissionList(SearchPermissionVo vo);
    List<PermissionTreeDataModel> getPermissionTreeData();
    List<PermissionDataForRoleModel> getPermissionListByRoleId(@Param("roleId") Long roleId);
}

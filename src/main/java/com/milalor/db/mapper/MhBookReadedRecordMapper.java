/*
 * Adds one query to the generic BaseMapper that lists MySubScriptionModel rows for a user. The
 * user id is bound under the name userId for the mapped SQL.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhBookReadedRecordEntity;
import com.milalor.db.model.MySubScriptionModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MhBookReadedRecordMapper extends BaseMapper<MhBookReadedRecordEntity> {
    List<MySubScriptionModel> queryMyReadBookList(@Param("userId")Long userId);
}

/*
 * Extends the generic BaseMapper with a label search whose inputs come from a SearchLabelsVo,
 * returning label entities.
 */
package com.milalor.db.mapper;

import com.milalor.db.base.BaseMapper;
import com.milalor.db.entity.MhLabelEntity;
import com.milalor.db.vo.backstage.SearchLabelsVo;

import java.util.List;

public interface MhLabelMapper extends BaseMapper<MhLabelEntity> {
    List<MhLabelEntity> searchLabels(SearchLabelsVo vo);
}

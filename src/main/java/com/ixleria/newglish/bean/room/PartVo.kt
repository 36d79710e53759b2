package com.ixleria.newglish.bean.room

/**
 * Nullable list: a part may have no question models, so callers must handle null.
 */
data class PartVo(
    var partNum: Int, //part 号
    var questionModelList: List<QuestionModel>? //问题内容
)

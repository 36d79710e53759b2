package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import unnamed.LiveData2

class AdmissTestLevelPlanHeadItem : ItemViewModel() {
    override fun getLayout() = R.layout.admiss_test_level_plan_head
    var title = LiveData2<String>()
    var subtitle = LiveData2<String>()
    var level = LiveData2<String>()
    var timeName = LiveData2<String>()
    var time = LiveData2<String>()
    var imageUrl = LiveData2<String>()
    /**
     * These are fixed placeholder values. Callers must overwrite them with real results, and
     * imageUrl is left unset.
     */
    init {
        title.value = "Level3"
        subtitle.value = "欧标XX水平"
        level.value = "3"
        timeName.value = "测试时间"
        time.value = "2019.05.31"
    }
}

/*
 * Header row for the level-plan list that exposes title, subtitle, level, test-time label, time
 * and image URL as LiveData for layout binding.
 */
package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import androidx.lifecycle.MutableLiveData

class AdmissTestLevelPlanHeadItem : ItemViewModel() {
    override fun getLayout() = R.layout.admiss_test_level_plan_head
    var title = MutableLiveData<String>()
    var subtitle = MutableLiveData<String>()
    var level = MutableLiveData<String>()
    var timeName = MutableLiveData<String>()
    var time = MutableLiveData<String>()
    var imageUrl = MutableLiveData<String>()
    /**
     * imageUrl is not set here, so it holds null until a caller sets it.
     */
    init {
        title.value = "Level3"
        subtitle.value = "欧标XX水平"
        level.value = "3"
        timeName.value = "测试时间"
        time.value = "2019.05.31"
    }
}

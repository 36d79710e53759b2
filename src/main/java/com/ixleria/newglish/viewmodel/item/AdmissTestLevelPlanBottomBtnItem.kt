/*
 * Bottom-button row item: its label is set at construction, and it takes the parent view model's
 * onClickListener object, so taps reach the parent's handler.
 */
package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class AdmissTestLevelPlanBottomBtnItem(
    parent: BaseViewModel
) : ItemViewModel() {
    override fun getLayout() = R.layout.admiss_test_level_plan_bottom_btn
    var btnText = MutableLiveData<String>()

    init {
        btnText.value = "定制专属学习计划"
        onClickListener = parent.onClickListener
    }
}

package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import androidx.lifecycle.MutableLiveData

class AdmissTestLevelPlanCapabilityAnalysisItem (
    var head:MutableLiveData<Int>,
    var title:MutableLiveData<String>,
    var subtitle:MutableLiveData<String>,
    var fraction:MutableLiveData<String>
) : ItemViewModel() {
    /**
     * Each field is a MutableLiveData supplied by the caller, so the caller can update the shown values
     * later.
     */
    override fun getLayout() = R.layout.admiss_test_level_plan_capa_ana_item
}

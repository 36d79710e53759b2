package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import unnamed.LiveData2

class AdmissTestLevelPlanCapabilityAnalysisItem (
    var head:LiveData2<Int>,
    var title:LiveData2<String>,
    var subtitle:LiveData2<String>,
    var fraction:LiveData2<String>
) : ItemViewModel() {
    /**
     * Each field is a LiveData2 supplied by the caller, so the caller can update the shown values
     * later.
     */
    override fun getLayout() = R.layout.admiss_test_level_plan_capa_ana_item
}

/*
 * Row item that passes the caller's RadarBean list to the admiss_test_level_plan_radar layout.
 */
package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.RadarBean

class AdmissTestLevelPlanRadarItem(
    var radarBeanList: MutableList<RadarBean>
) : ItemViewModel() {
    override fun getLayout() = R.layout.admiss_test_level_plan_radar
}

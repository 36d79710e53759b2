/*
 * Loads an entrance test's ability map and turns it into items for a multi-type adapter, and
 * separately asks the server which customized plan type to open. netRequest must succeed before
 * getLiveDatas or getListDatas runs, because both read the lateinit data that it stores. Results
 * go back through success and failure lambdas, while the built items are published through datas.
 */
package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.AbilityMapBean
import com.ixleria.newglish.bean.CustomizedTypeBean
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.utils.changeForm
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanCapabilityAnalysisItem
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanHeadItem
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanRadarItem
import com.ixleria.newglish.viewmodel.item.ReviewReportItemName

import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData

/**
 * 入学测试 能力结果和学习计划入口
 */
class AdmissionTestLevelPlanVM : BaseViewModel() {
    /**
     * Set only by a successful netRequest; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: AbilityMapBean
    var testID = 0//入学测考试id
    var datas = MutableLiveData<List<MultiTypeAdapter.IItem>>()
    var baseUrl = PreferencesUtil.getBaseResourcedomain()
    /**
     * Sends testId and type "1" as strings. A meta code of "0" counts as success. Any other code
     * reports the server message, or an empty string if there is none. Transport errors report a
     * fixed network-error text.
     */
    fun netRequest(success: () -> Unit, faile: (String) -> Unit) {
        val body = mutableMapOf<String, String>()
        body["testId"] = "$testID"
        body["type"] = "1"
        KooService.getAbilityMap(body, object : CallbackObserver<AbilityMapBean>(this) {
            override fun onNext(t: AbilityMapBean) {
                if (t.meta.code == "0") {
                    this@AdmissionTestLevelPlanVM.data=t
                    success.invoke()
                } else {
                    faile.invoke(t.meta.message ?: "")
                }
            }

            override fun onError(e: Throwable) {
                faile.invoke("网络错误")
            }

        })
    }

    fun initData() {

    }

    /**
     * Rebuilds the whole list on every call and pushes it with setValue, so it must run on the
     * main thread.
     */
    fun getLiveDatas(): MutableLiveData<List<MultiTypeAdapter.IItem>> {
        datas.value = getListDatas()
        return datas
    }

    /**
     * Items follow a fixed order: head, section title, radar, section title, one analysis row per
     * ability, then a bottom button that holds this view model.
     */
    fun getListDatas(): MutableList<MultiTypeAdapter.IItem> {
        val list = mutableListOf<MultiTypeAdapter.IItem>()
        list.add(AdmissTestLevelPlanHeadItem().apply {
            // Takes the second space-separated word of the level name, so "Level 3" gives "3". A
            // name without a space throws IndexOutOfBoundsException.
            level.value = data.`object`.level.levelName.split(" ")[1]
            title.value = data.`object`.level.levelName
            subtitle.value = "欧标" + data.`object`.level.cefr + "水平"
            time.value = data.`object`.testDate.changeForm()
            imageUrl.value = baseUrl + data.`object`.level.medalUrl
        })
        list.add(ReviewReportItemName(title = MutableLiveData<String>().apply { value = "能力图谱" },
            subtitle = MutableLiveData<String>().apply { value = "英语各项能力一目了然" }).apply { show.value = true })
        list.add(AdmissTestLevelPlanRadarItem(data.`object`.abilityList.toMutableList()))
        list.add(ReviewReportItemName(title = MutableLiveData<String>().apply { value = "能力解析" },
            subtitle = MutableLiveData<String>().apply { value = "需要有针对性的强化薄弱环节" }).apply { show.value = true })

        var count = 0
        for (capacityAnalysis in data.`object`.abilityAnalysisList) {
            val mipmap = MutableLiveData<Int>()
            val name = MutableLiveData<String>()
            val analysis = MutableLiveData<String>()
            val score = MutableLiveData<String>()
            // Only the first three analyses get an icon; a fourth or later one keeps a null icon
            // value.
            when (count) {
                0 -> {
                    mipmap.value = R.drawable.exercise_vocabulary_practice
                }
                1 -> {
                    mipmap.value = R.drawable.listening_comprehension
                }
                2 -> {
                    mipmap.value = R.drawable.situational_expression
                }
                else -> {

                }
            }
            name.value = capacityAnalysis.name
            // Appends the score suffix, so a score of 80 shows as "80分".
            score.value = "${capacityAnalysis.score}分"
            analysis.value = capacityAnalysis.analysis
            list.add(AdmissTestLevelPlanCapabilityAnalysisItem(mipmap, name, analysis,score))
            count++
        }
        list.add(AdmissTestLevelPlanBottomBtnItem(this))
        return list
    }

    /**
     * Passes the server's plan type to success when the meta code is "0", and otherwise passes the
     * message. Network errors also print their stack trace.
     */
    fun jumpNetPlan(success: (Int) -> Unit, error: (String) -> Unit) {
        KooService.getCustomizedType(object : CallbackObserver<CustomizedTypeBean>(this) {
            override fun onError(e: Throwable) {
                error.invoke("网络错误")
                e.printStackTrace()
            }

            override fun onNext(t: CustomizedTypeBean) {
                val copy = t.copy();
                if (t.meta.code == "0") {
                    success.invoke(t.`object`.type)
                } else {
                    error.invoke(t.meta.message ?: "")
                }
            }
        })
    }
}

/*
 * Loads the user's historical entrance-test record through KooService and turns it into LiveData
 * for a header, a row showing tests left this month, a retry button and a list of per-quiz items.
 * On a response whose meta code is "0", networkRequest stores the response with dealData and then
 * builds the items with initData. Because initData reads the lateinit data, it must not run before
 * a successful response. getListBean can be called at any time, since it returns an empty list
 * until data is set.
 */
package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.HistoricalTestBean
import com.ixleria.newglish.bean.HistoricalTestQuiz
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.changeForm
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanHeadItem
import com.ixleria.newglish.viewmodel.item.EntranceTestRecordItem
import com.ixleria.newglish.viewmodel.item.ReviewReportItemName
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData

class EntranceTestRecordVM:BaseViewModel() {
    var headItem = MutableLiveData<AdmissTestLevelPlanHeadItem>()
    var testItem = MutableLiveData<ReviewReportItemName>()
    var btnItem = MutableLiveData<AdmissTestLevelPlanBottomBtnItem>()


    lateinit var data: HistoricalTestBean
    /**
     * Starts true and is only recomputed inside initData, so it stays true until a successful
     * response arrives.
     */
    var canJumpTest = true

    var itemClickListener = MutableLiveData<ItemOnClickListener>()

    var baseUrl = PreferencesUtil.getBaseResourcedomain()

    fun initData(){
        val headItem = AdmissTestLevelPlanHeadItem()
        headItem.title.value = data.`object`.level.levelName
        headItem.subtitle.value = "欧标${data.`object`.level.cefr}水平"
        // Takes the second space-separated word of levelName, e.g. "Level 3" gives "3"; a name
        // with no space would throw here.
        headItem.level.value = data.`object`.level.levelName.split(" ")[1]
        headItem.time.value = data.`object`.level.createTime.changeForm()
        headItem.imageUrl.value = "$baseUrl${data.`object`.level.medalUrl}"
        this.headItem.value = headItem

        val testItem = ReviewReportItemName(title = MutableLiveData<String>().also { it.value = "测试记录" }, subtitle = MutableLiveData<String>().also {
            // The count left is sumNum minus count, e.g. sumNum 5 and count 3 leave 2, so
            // canJumpTest is true and the subtitle shows 2/5; at count 5 it becomes false.
            canJumpTest = data.`object`.sumNum - data.`object`.count > 0
            it.value = "本月还剩 ${data.`object`.sumNum - data.`object`.count}/${data.`object`.sumNum} 次"
        })
        testItem.show.value = true
        this.testItem.value = testItem

        val btnItem = AdmissTestLevelPlanBottomBtnItem(this)
        btnItem.btnText.value = "再测一次"
        this.btnItem.value = btnItem
    }

    fun networkRequest(success:()->Unit,failed:(failedMsg:String)->Unit){
        KooService.historicalTest(object:CallbackObserver<HistoricalTestBean>(this){
            override fun onNext(t: HistoricalTestBean) {
                // Only the string code "0" counts as success, and dealData must come before
                // initData because initData reads the stored data.
                if(t.meta.code == "0"){
                    //请求数据成功
                    dealData(t)
                    initData()
                    success()
                }else{
                    // A null server message is passed on as an empty string, so failed always gets
                    // a non-null text.
                    failed(t.meta.message ?: "")
                }
            }

            override fun onError(e: Throwable) {
                failed("网络错误")
            }
        })
    }

    fun dealData(data: HistoricalTestBean){
        this.data = data
    }

    /**
     * Wraps a one-time snapshot in a new LiveData, so a later response does not update the list
     * already handed out.
     */
    fun getLiveDatas (adapter: MultiTypeAdapter):MutableLiveData<List<MultiTypeAdapter.IItem>>{
        val data = MutableLiveData<List<MultiTypeAdapter.IItem>>()
        data.value = getListDatas(adapter)
        return data
    }

    fun getListDatas(adapter: MultiTypeAdapter):MutableList<MultiTypeAdapter.IItem>{
        return getListBean().mapTo(mutableListOf()){
            EntranceTestRecordItem(adapter,this,it)
        }
    }

    fun getListBean():MutableList<HistoricalTestQuiz>{
        // The isInitialized check lets the adapter build its list before the request returns,
        // giving no items instead of an exception.
        return if(::data.isInitialized) {
            data.`object`.quizList.toMutableList()
        }else{
            mutableListOf()
        }
    }

}

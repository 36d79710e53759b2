/*
 * Drives the listening-exercise start screen and shares its question data with the parent
 * ExerciseFragmentVM. At construction the content panel is shown, the image is hidden and the
 * pager is visible, and the submit button and the single bottom notice are off. initData copies
 * the current question into bean. Only after that may getViewPagerList run: it reads the carousel
 * entries through viewPagerListBean, which uses that bean, and turns each entry into a full-size
 * ImageView.
 */
package com.ixleria.newglish.viewmodel

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.CarouseBean
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.manager.GlideManager
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 标题：听、开始测试页面
 */
class ExerciseListenVM(val baseModel: ExerciseFragmentVM): BaseExerciseViewModel(baseModel) {
    var showImage: MutableLiveData<Boolean> = MutableLiveData()
    //计时
    var time: MutableLiveData<String> = MutableLiveData()
    //听力轮播条数据
    lateinit var listBean: List<CarouseBean>
    //题干部分
    var headImage: ExerciseHeadImage = ExerciseHeadImage()
    var openOrCloseVM: OpenOrCloseVM = OpenOrCloseVM()
    //提交按钮
    var showSubmitBtn: MutableLiveData<Boolean> = MutableLiveData()
    init{
        openOrCloseVM.showContent.value = true
        openOrCloseVM.show.value = false
        showImage.value = false
        bottomVM.bottomSingleNoticeShow.value = false
        showSubmitBtn.value = false
        // The head flags follow showImage: since it is false here, headImageShow becomes false and
        // headPagerShow becomes true.
        headImage.headImageShow.value = showImage.value
        headImage.headPagerShow.value = !(showImage.value ?: false)
    }

    /**
     * Must run before getViewPagerList or viewPagerListBean, because both read
     * bean.sectionQuestion.
     */
    fun initData() {
        bean = baseModel.everyQuestionBean
    }

    /**
     * 获取图片列表
     */
    fun getViewPagerList(context: Context): List<View> {
        // Until this runs, reading the lateinit listBean throws.
        listBean = viewPagerListBean
        val mViewPagerList: MutableList<View> = ArrayList()
        // A single LayoutParams instance is shared by every ImageView built below.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        for (carouseBean in listBean) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.layoutParams = params
            GlideManager.loadImg(carouseBean.pic, imageView)
            mViewPagerList.add(imageView)
        }
        return mViewPagerList
    }

    /**
     * 获取轮播图数据列表
     */
    val viewPagerListBean: List<CarouseBean>
        get() {
            // Null timerImages is passed on as an empty string.
            val timerImages = bean.sectionQuestion.timerImages ?: ""
            val resourceJson = CacheConfig.getResCache(baseModel.classID.value?.toString())
            var resourceMap = baseModel.res.value
            // A missing resource map is replaced with an empty LinkedHashMap, so getCarouselList
            // always gets a non-null map.
            if (resourceMap == null) {
                resourceMap = LinkedHashMap()
            }
            return JsonToImageUrl.getCarouselList(timerImages, resourceJson, resourceMap)
        }

    class ExerciseListenFactory(val baseModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds an ExerciseListenVM around the given baseModel.
            return ExerciseListenVM(baseModel) as T
        }
    }
}

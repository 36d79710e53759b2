/*
 * Holds the observable state of an exercise screen's bottom panel: visibility flags, play and ring
 * flags, integer image-type codes, clickability flags, a notice with its text and color, and a
 * ClickShutDown holder. Views observe these LiveData fields, while the init block and the methods
 * below write them. The change*Click methods decide which side, left or right, accepts clicks.
 * clearState turns every play and ring flag off. Every write goes through value, so calls must run
 * on the main thread.
 */
package com.ixleria.newglish.viewmodel.include

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.inteface.ClickShutDown
import androidx.lifecycle.MutableLiveData

class ExerciseBottomVM : BaseViewModel() {
    var contentShow = MutableLiveData<Boolean>()
    var backBtnShowFlag = MutableLiveData<Boolean>()
    var fowardBtnShowFlag = MutableLiveData<Boolean>()
    var doubleShow = MutableLiveData<Boolean>()
    var singleShow = MutableLiveData<Boolean>()
    var singleRingShow = MutableLiveData<Boolean>()
    var leftRingShow = MutableLiveData<Boolean>()
    var rightRingShow = MutableLiveData<Boolean>()
    var rightExpanRingShow = MutableLiveData<Boolean>()
    var rightshrinkRingShow = MutableLiveData<Boolean>()
    var leftExpanRingShow = MutableLiveData<Boolean>()
    var leftShrinkRingShow = MutableLiveData<Boolean>()
    var singleExpanRingShow = MutableLiveData<Boolean>()
    var singleShrinkRingShow = MutableLiveData<Boolean>()
    var bottomSingleNotice = MutableLiveData<String>()
    var bottomSingleNoticeShow = MutableLiveData<Boolean>()
    var bottomSingleNoticeColor = MutableLiveData<Int>()
    var shutdown = MutableLiveData<ClickShutDown>()
    var leftStartPlay = MutableLiveData<Boolean>()
    var rightStartPlay = MutableLiveData<Boolean>()
    var singleStartPlay = MutableLiveData<Boolean>()
    var singleImageType = MutableLiveData<Int>()
    var leftImageType = MutableLiveData<Int>()
    var rightImageType = MutableLiveData<Int>()
    var singleEndImageType = MutableLiveData<Int>()
    var leftEndImageType = MutableLiveData<Int>()
    var rightEndImageType = MutableLiveData<Int>()
    var singleClickable: MutableLiveData<Boolean> = MutableLiveData()
    var recordFraction: MutableLiveData<String> = MutableLiveData()
    var leftBtnClickable: MutableLiveData<Boolean> = MutableLiveData()
    var leftAnimationClick: MutableLiveData<Boolean> = MutableLiveData()
    var rightBtnClickable: MutableLiveData<Boolean> = MutableLiveData()
    var rightAnimationClick: MutableLiveData<Boolean> = MutableLiveData()

    var backBtnImageType = MutableLiveData<Int>()
    var fowardBtnImageType = MutableLiveData<Int>()

    /**
     * Fields not set here keep a null value, so their observers get nothing until some caller sets
     * them. doubleShow, singleShow and the notice fields are among these.
     */
    init {
        contentShow.value = true
        backBtnShowFlag.value = false
        fowardBtnShowFlag.value = false
        // The integer codes are used exactly as given. Single and right start with the same code
        // and left with a different one, while all three end-image fields share one code.
        singleImageType.value = 773
        leftImageType.value = 768
        rightImageType.value = 773
        leftStartPlay.value = false
        rightStartPlay.value = false
        singleClickable.value = true
        backBtnImageType.value = 785
        fowardBtnImageType.value = 787
        singleEndImageType.value = 777
        leftEndImageType.value = 777
        rightEndImageType.value = 777
    }

    //启用某类功能点按钮
    fun changeLeftClick() {
        // The button flag and the animation flag change together for each side, so after this call
        // only the left pair accepts clicks.
        leftAnimationClick.value = true
        leftBtnClickable.value = true
        rightAnimationClick.value = false
        rightBtnClickable.value = false
    }

    /**
     * This mirrors changeLeftClick: only the right pair is enabled.
     */
    fun changeRightClick() {
        leftAnimationClick.value = false
        leftBtnClickable.value = false
        rightAnimationClick.value = true
        rightBtnClickable.value = true
    }

    /**
     * This enables both sides. No method here disables both at once.
     */
    fun changeAllClick() {
        leftAnimationClick.value = true
        leftBtnClickable.value = true
        rightAnimationClick.value = true
        rightBtnClickable.value = true
    }

    //重置播放和圆环状态
    fun clearState() {
        // Only play and ring flags are reset; clickability, image types and notice fields keep
        // their values. Flags such as singleRingShow start as null, and this first call makes them
        // false.
        singleStartPlay.value = false
        singleRingShow.value = false
        singleExpanRingShow.value = false
        singleShrinkRingShow.value = false
        leftStartPlay.value = false
        leftExpanRingShow.value = false
        leftRingShow.value = false
        leftShrinkRingShow.value = false
        rightStartPlay.value = false
        rightshrinkRingShow.value = false
        rightExpanRingShow.value = false
        rightRingShow.value = false
    }


}

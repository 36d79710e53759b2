package com.ixleria.newglish.viewmodel.include

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.inteface.ClickShutDown
import unnamed.LiveData2

/**
 * Observable state for the exercise bottom bar. The bar has a single-button layout and a
 * left/right pair, each with its own play flag, ring flags and image type.
 */
class ExerciseBottomVM : BaseViewModel() {
    var contentShow = LiveData2<Boolean>()
    var backBtnShowFlag = LiveData2<Boolean>()
    var fowardBtnShowFlag = LiveData2<Boolean>()
    var doubleShow = LiveData2<Boolean>()
    var singleShow = LiveData2<Boolean>()
    var singleRingShow = LiveData2<Boolean>()
    var leftRingShow = LiveData2<Boolean>()
    var rightRingShow = LiveData2<Boolean>()
    var rightExpanRingShow = LiveData2<Boolean>()
    var rightshrinkRingShow = LiveData2<Boolean>()
    var leftExpanRingShow = LiveData2<Boolean>()
    var leftShrinkRingShow = LiveData2<Boolean>()
    var singleExpanRingShow = LiveData2<Boolean>()
    var singleShrinkRingShow = LiveData2<Boolean>()
    var bottomSingleNotice = LiveData2<String>()
    var bottomSingleNoticeShow = LiveData2<Boolean>()
    var bottomSingleNoticeColor = LiveData2<Int>()
    var shutdown = LiveData2<ClickShutDown>()
    var leftStartPlay = LiveData2<Boolean>()
    var rightStartPlay = LiveData2<Boolean>()
    var singleStartPlay = LiveData2<Boolean>()
    var singleImageType = LiveData2<Int>()
    var leftImageType = LiveData2<Int>()
    var rightImageType = LiveData2<Int>()
    var singleEndImageType = LiveData2<Int>()
    var leftEndImageType = LiveData2<Int>()
    var rightEndImageType = LiveData2<Int>()
    var singleClickable: LiveData2<Boolean> = LiveData2()
    var recordFraction: LiveData2<String> = LiveData2()
    var leftBtnClickable: LiveData2<Boolean> = LiveData2()
    var leftAnimationClick: LiveData2<Boolean> = LiveData2()
    var rightBtnClickable: LiveData2<Boolean> = LiveData2()
    var rightAnimationClick: LiveData2<Boolean> = LiveData2()

    var backBtnImageType = LiveData2<Int>()
    var fowardBtnImageType = LiveData2<Int>()

    init {
        contentShow.value = true
        backBtnShowFlag.value = false
        fowardBtnShowFlag.value = false
        // Initial image types are fixed codes. Left starts at a different code from single and
        // right, and all three end images share one code.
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
        // The animation flag and the clickable flag are always set together, so the animation and
        // the button cannot disagree about being enabled.
        leftAnimationClick.value = true
        leftBtnClickable.value = true
        rightAnimationClick.value = false
        rightBtnClickable.value = false
    }

    fun changeRightClick() {
        leftAnimationClick.value = false
        leftBtnClickable.value = false
        rightAnimationClick.value = true
        rightBtnClickable.value = true
    }

    fun changeAllClick() {
        leftAnimationClick.value = true
        leftBtnClickable.value = true
        rightAnimationClick.value = true
        rightBtnClickable.value = true
    }

    //重置播放和圆环状态
    fun clearState() {
        // Sets every play flag and ring flag to false for all three buttons. Click, image and
        // notice state are left unchanged.
        singleStartPlay.value = false
        singleRingShow.value = false
        singleExpanRingShow.value = false
        singleShrinkRingShow.value = false
        // leftRingShow and the single ring flags are never set in init, so they hold no value
        // until this runs.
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

/*
 * Serves as the base for answer pages inside ExerciseFragmentActivity and moves between them with
 * the navigation controller hosted in R.id.exercise_fragment, while keeping question index, part
 * index and title progress in shareVM. foward advances one question and, once past
 * partQuestionList, calls sunbitAnswer, which routes to the report page, the course menu or
 * transitionPage depending on the server reply and classTypeInfo. transitionPage is a small state
 * machine driven by shareVM.isWarmUp that sends the user to a countdown page between parts. Timer
 * helpers act only when classTypeInfo is 257 and the fragment is shown, and the lifecycle hooks
 * pause, resume and flag the view model around them.
 */
package com.ixleria.newglish.base

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.ExercisePageSetting
import com.ixleria.newglish.R
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.OralEvalSDKTools
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.viewmodel.AnswerBaseFragmentVM
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.AnimationGroup
import com.ixleria.newglish.widget.ExerciseLoadingDialog
import com.ixleria.newglish.widget.TextDialog
import com.tencent.bugly.crashreport.CrashReport
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

/**
 * T is the data-binding type and V the view model, both handed to BaseTitleFragment; subclasses
 * inherit the navigation, submission, break-dialog and timer handling defined here.
 */
abstract class AnswerBaseFragment<T : ViewDataBinding, V : BaseViewModel> : BaseTitleFragment<T, V>() {
    /**
     * Both dialogs are created in initView, so foward, sunbitAnswer and showBreakDialog must not
     * run before it or the lateinit access throws.
     */
    lateinit var breakDialog: TextDialog
    lateinit var loadDialog: ExerciseLoadingDialog
    lateinit var answerBaseFragmentVM: AnswerBaseFragmentVM
    /**
     * Optional hooks run after the break dialog's right button (sure) or left button (cancle) has
     * done its own work.
     */
    var sure: (() -> Unit)? = null
    var cancle: (() -> Unit)? = null
    /**
     * When true, transitionAnimationEnd starts the countdown once the enter animation finishes.
     */
    var showTime = false
    /**
     * Set only by timerPause and cleared by timerResume, so onResume restarts just a timer that
     * this fragment paused.
     */
    var isTimerPause = false
    var isPlayAnswerAudio = false
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.translucent(activity!!)
        StatusBarHelper.setStatusBarDarkMode(activity!!)
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of the same activity shares one
        // AnswerBaseFragmentVM.
        answerBaseFragmentVM = ViewModelProviders.of(activity!!)[AnswerBaseFragmentVM::class.java]
        catchBack = true
        // Only BaseExerciseViewModel subclasses carry these flags; other view models are left
        // alone here and in the later lifecycle hooks.
        if (mViewModel is BaseExerciseViewModel) {
            (mViewModel as BaseExerciseViewModel).firstInitAndAnswer = true
        }
    }

    override fun initView() {
        super.initView()
        loadDialog = ExerciseLoadingDialog()
        // pageFirstInit counts initView calls and is reset to -1 in initResume.
        if (mViewModel is BaseExerciseViewModel) {
            (mViewModel as BaseExerciseViewModel).pageFirstInit++
        }
        breakDialog = TextDialog()
        shareVM.titleModel.timeShow.value = true
        val act = activity
        // Activity-specific UI changes apply only when the host is ExerciseFragmentActivity;
        // another host skips them silently.
        if (act is ExerciseFragmentActivity) {
            act.changeBgColor(R.color.exercise_bg)
            act.changTtileState(true)
            act.hideTime()
        }
    }

    override fun initResume() {
        super.initResume()
        if (mViewModel is BaseExerciseViewModel) {
            (mViewModel as BaseExerciseViewModel).pageFirstInit = -1
        }
    }

    override fun initData() {
        super.initData()
        isPlayAnswerAudio = false
    }

    override fun initListener() {
        super.initListener()
        val act = activity
        if (act is ExerciseFragmentActivity) {
            // The activity's back icon opens the pause dialog instead of leaving the exercise
            // directly.
            act.setActivityBackIconClicklistener(object : ExerciseFragmentActivity.ActivityBackIconClicklistener {

                override fun onClick(view: View) {
                    showBreakDialog()
                }
            })
        }
    }

    /**
     * 返回上一页面
     */
    fun back() {
        // Progress takes the current index before it is decremented; with questionIndex 3,
        // progress becomes 3 and the index 2, matching foward, which shows index 2 as progress 3.
        shareVM.titleModel.progress.value = shareVM.questionIndex
        // Clamped so backing out of the first question keeps the index at 0, never -1.
        shareVM.questionIndex = if (shareVM.questionIndex > 0) shareVM.questionIndex - 1 else 0
        normalBack()
    }

    fun backCosplay() {
        shareVM.titleModel.progress.value = shareVM.questionIndex
        shareVM.questionIndex = if (shareVM.questionIndex > 0) shareVM.questionIndex - 1 else 0
        // Pops back to the destination that ExercisePageSetting maps to the new questionIndex,
        // keeping that destination on the stack.
        normalBackById(ExercisePageSetting.getPage(shareVM.questionIndex), false)
    }

    /**
     * 回到课程菜单
     */
    fun backMain() {
        // Indices and progress are reset so the next entry into the exercise starts at the first
        // question.
        shareVM.questionIndex = 0
        shareVM.partIndex = 0
        shareVM.titleModel.progress.value = 1
        // classTypeInfo 257 returns to the admissionTest destination, any other value to
        // courseMainFragment; inclusive false leaves that destination visible.
        if (shareVM.classTypeInfo == 257) {
            normalBackById(R.id.admissionTest, false)
        } else {
            normalBackById(R.id.courseMainFragment, false)
        }
    }

    /**
     * 下个部分
     */
    fun testNextPart(bundle: Bundle? = null, options: NavOptions = AnimationTools.options) {
        // Question and part both advance; progress shows index plus one, so index 4 displays 5.
        shareVM.questionIndex += 1
        shareVM.partIndex += 1
        shareVM.titleModel.progress.value = shareVM.questionIndex + 1
        normalFoward(ExercisePageSetting.getPage(shareVM.pageType), bundle, options)
    }

    /**
     * 正常返回
     */
    fun normalBack(finsh: Boolean = false) {
        try {
            // popBackStack returns false when nothing is left to pop; only then does finsh decide
            // whether the activity closes. mActivity stands in when activity is null, and any
            // exception is printed rather than rethrown.
            if (isAdded && !Navigation.findNavController(activity ?: mActivity, R.id.exercise_fragment).popBackStack()) {
                if (finsh) {
                    activityFinsh()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun normalBackById(id: Int, flag: Boolean) {
        try {
            activity?.let {
                Navigation.findNavController(it, R.id.exercise_fragment).popBackStack(id, flag)
            }
        } catch (e: Exception) {
            // Navigation failures are reported to Bugly instead of crashing.
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 到下一页面
     */
    fun foward(bundle: Bundle? = null, options: NavOptions = AnimationTools.options) {
        // The index grows before the bounds check; with five questions and index 4 it becomes 5,
        // which is past the last index 4, so answers are submitted instead of navigating.
        shareVM.questionIndex += 1
        if (shareVM.questionIndex > shareVM.partQuestionList.size - 1) {
            // The isAdded check stops repeated calls from showing the same dialog twice;
            // backDismiss false keeps back from closing it during submission.
            if (!loadDialog.isAdded) {
                loadDialog.setTitle("加载中...")
                loadDialog.showProcess = false
                loadDialog.backDismiss = false
                loadDialog.show(fragmentManager!!, "base_loading")
            }
            sunbitAnswer()
        } else {
            shareVM.titleModel.progress.value = shareVM.questionIndex + 1
            normalFoward(ExercisePageSetting.getPage(shareVM.pageType), bundle, options)
        }
        // backActivity is cleared on both branches, whether the user navigated or submitted.
        shareVM.backActivity = false
    }

    /**
     * 提交答案
     */
    fun sunbitAnswer() {
        // submitAnAnswer takes a success callback receiving the response s and a failure callback
        // receiving a code.
        shareVM.submitAnAnswer({ s ->
            if (loadDialog.isAdded && fragmentIsShow) {
                loadDialog.dismiss()
            }

            // The recorder's time counter is reset after each successful submission.
            OralEvalSDKTools.recordTime = 0
            // For classTypeInfo 257 the server field proceed decides: 1 continues to the next
            // part, any other value ends the test; a null response changes nothing.
            if (shareVM.classTypeInfo == 257) {
                s?.let {
                    if (it.`object`.proceed == 1) {
                        transitionPage(true)
                    } else {
                        transitionPage(false)
                    }
                }
            } else {
                // The report page opens only when firstSub is set and startPart has reached
                // tatolPartNum; otherwise the user returns to the course menu.
                if (shareVM.firstSub && shareVM.startPart >= shareVM.tatolPartNum) {
                    val bundle = Bundle()
                    bundle.putInt("section_id", shareVM.classID.value ?: 0)
                    bundle.putLong("user_buy_id", shareVM.userBuyId.value ?: 0)
                    bundle.putInt("isPreview", shareVM.isPreview.value ?: 0)
                    bundle.putInt("class_type", shareVM.classTypeInfo)
                    // The popup flag is true only when firstShare is 0; a null response compares
                    // null to 0 and gives false.
                    shareVM.reportBackShowPopwindow = s?.`object`?.firstShare == 0
                    normalFoward(R.id.reviewReportPage, bundle)
                } else {
                    backMain()
                }
            }

            // A second guard checks dialog?.isShowing because the dismissal at the top of the
            // callback may already have closed it.
            loadDialog.let {
                if (loadDialog.isAdded && it.dialog?.isShowing == true && fragmentIsShow) {
                    it.dismiss()
                }
            }
        }, { code ->
            loadDialog.apply {
                setSingleText("刷新试试")
                setTitle("")
                progressView.text = "Oops! 网络不太好，加载失败啦~"
                image.visibility = View.GONE
                setBackClickListner(object : BaseOnClickListener() {

                    override fun onCheckDoubleClick(v: View?) {
                        // Backing out of the failed state throws away the collected answers.
                        shareVM.listAnswer.clear()
                    }
                })
                setSingleClickListener(object : BaseOnClickListener() {

                    // Retry restores the loading look and calls sunbitAnswer again with the same
                    // dialog; another failure reconfigures it once more.
                    override fun onCheckDoubleClick(v: View?) {
                        setTitle("加载中...")
                        val group = view?.findViewById<AnimationGroup>(R.id.dialog_single_group)
                        group?.let {
                            it.clearAnimation()
                            it.visibility = View.GONE
                        }
                        progressView.visibility = View.GONE
                        image.visibility = View.VISIBLE
                        sunbitAnswer()
                    }
                })
            }
        })
    }

    fun transitionPage(isContinue: Boolean = false) {
        val bundle = Bundle()
        // isWarmUp steps 0 to 1 (warm-up intro), 1 to 2 (warm-up end, partIndex advances), stays 2
        // for each finished part, and 3 simply calls foward; any other value does nothing.
        when (shareVM.isWarmUp) {
            0 -> {
                //未热身
                bundle.putString("title", "热身")
                bundle.putString("subtitle", "热身题目不计入分数")
                shareVM.countDownPageType = 1048832

                shareVM.partIndex = 0
                // Set to -1 so the first foward after the countdown increments it to question 0.
                shareVM.questionIndex = -1
                shareVM.titleModel.totalProgress.value = shareVM.totalProgress
                normalFoward(R.id.excessiveCountdown, bundle, AnimationTools.options)
                shareVM.isWarmUp = 1
            }
            1 //热身
            -> {
                bundle.putString("title", "热身结束")
                bundle.putString("subtitle", "测试分3部分，每部分约3分钟")
                shareVM.countDownPageType = 1048832
                shareVM.partIndex += 1
                shareVM.questionIndex = -1
                shareVM.titleModel.totalProgress.value = shareVM.totalProgress
                normalFoward(R.id.excessiveCountdown, bundle, AnimationTools.options)
                shareVM.isWarmUp = 2
            }
            2 -> {
                // The title uses partIndex before the increment below, so partIndex 2 reads
                // "Part2".
                bundle.putString("title", "Part" + shareVM.partIndex + " 完成")
                LogUtils.d("isContinue=$isContinue shareVM.getStartPart()=${shareVM.startPart} shareVM.tatolPartNum=${shareVM.tatolPartNum}")
                // Continues only when the server allowed it and startPart differs from
                // tatolPartNum; otherwise the countdown page is told to generate the report.
                if (isContinue && shareVM.startPart != shareVM.tatolPartNum) {
                    bundle.putString("subtitle", "马上进入下一部分\n能力越大测试时间越长")
                    shareVM.countDownPageType = 1048834
                    shareVM.partIndex += 1
                    shareVM.questionIndex = -1
                    shareVM.titleModel.totalProgress.value = shareVM.totalProgress
                    normalFoward(R.id.excessiveCountdown, bundle, AnimationTools.options)
                } else {
                    bundle.putString("subtitle", "正在生成报告中...")
                    shareVM.countDownPageType = 1048835
                    normalFoward(R.id.excessiveCountdown, bundle, AnimationTools.options)
                }

            }
            3 -> {
                foward()
            }
        }
    }

    /**
     * 到下一页面
     */
    fun normalFoward(i: Int, bundle: Bundle? = null, options: NavOptions? = AnimationTools.options) {
        // A detached fragment navigates nowhere instead of throwing.
        activity?.let {
            Navigation.findNavController(it, R.id.exercise_fragment).navigate(i, bundle, options)
        }

    }

    /**
     * 关闭当前activity
     */
    fun activityFinsh() {
        // Throws if the fragment is no longer attached.
        activity!!.finish()
    }

    /**
     * 停止计数
     *
     * @param deal 回调
     */
    fun timerStop(deal: () -> Unit) {
        // deal runs only when the timer is actually stopped, that is for classTypeInfo 257 on a
        // visible fragment in ExerciseFragmentActivity.
        val act = activity
        if (act is ExerciseFragmentActivity) {
            if (shareVM.classTypeInfo == 257 && fragmentIsShow) {
                act.hideTime()
                act.stopTime()
                deal()
            }
        }
    }

    /**
     * 请求权限
     */
    fun requestPermissions() {
        val act = activity
        if (act is ExerciseFragmentActivity) {
            // Microphone and storage permissions are requested together through the host activity.
            act.requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    /**
     * 暂停计时器
     */
    fun timerPause() {
        val act = activity
        if (act is ExerciseFragmentActivity) {
            // Pauses from other callers do not set isTimerPause, so onResume ignores them.
            if (shareVM.classTypeInfo == 257 && fragmentIsShow) {
                (act as ExerciseFragmentActivity).pauseTime()
                isTimerPause = true
            }
        }
    }

    fun timerResume() {
        val act = activity
        if (act is ExerciseFragmentActivity) {
            if (shareVM.classTypeInfo == 257 && fragmentIsShow) {
                (act as ExerciseFragmentActivity).resumeTime()
                isTimerPause = false
            }
        }
    }

    override fun onBackPress() {
        super.onBackPress()
        showBreakDialog()
    }

    fun startCountDown() {
        val act = activity
        if (shareVM.classTypeInfo == 257 && fragmentIsShow && act is ExerciseFragmentActivity) {
            (act as ExerciseFragmentActivity).showTime()
            // When the countdown expires, the timer hides, the view model stores the current
            // answer and foward runs, so a timeout moves on just like an answer does.
            act.startCoroTime {
                activity?.let { activity ->
                    (activity as ExerciseFragmentActivity).hideTime()
                    if (mViewModel is BaseExerciseViewModel) {
                        (mViewModel as BaseExerciseViewModel).addAnswerToList()
                    }
                    foward()

                }
            }
        }
    }

    fun showBreakDialog() {
        // The timer pauses first so test time does not run while the dialog is open.
        if (shareVM.classTypeInfo == 257) {
            timerPause()
        }
        val typeName = if (shareVM.classTypeInfo == 257) "测试" else "学习"
        val breakDialog = breakDialog
        // The guard prevents a second show; texts and listeners are set again each time the dialog
        // opens.
        if (!breakDialog.isAdded) {
            breakDialog.setTitle("暂停")
            breakDialog.textStr = "当前${typeName}未完成, 若选择离开,返回后需要重新开始该部分。要离开吗？"
            breakDialog.setleftText("离开")
            breakDialog.setRightText("继续")
            breakDialog.setLeftClickListener(object : BaseOnClickListener() {

                // Leaving discards answers, returns to the course menu, stops the timer with an
                // empty callback and then runs cancle.
                override fun onCheckDoubleClick(v: View?) {
                    breakDialog.dismiss()
                    shareVM.listAnswer.clear()
                    backMain()
                    if (shareVM.classTypeInfo == 257) {
                        timerStop {

                        }
                    }
                    cancle?.invoke()
                }
            })
            breakDialog.setRightClickListener(object : BaseOnClickListener() {

                override fun onCheckDoubleClick(v: View?) {
                    breakDialog.dismiss()
                    if (shareVM.classTypeInfo == 257) {
                        timerResume()
                    }
                    sure?.invoke()
                }
            })
            // Closing the dialog with back resumes the timer but does not run sure.
            breakDialog.setBackClickListner(object : BaseOnClickListener() {

                override fun onCheckDoubleClick(v: View?) {
                    if (shareVM.classTypeInfo == 257) {
                        timerResume()
                    }
                }
            })
            breakDialog.show(fragmentManager!!, "base_breaking")
        }
    }

    override fun transitionAnimationEnd() {
        super.transitionAnimationEnd()
        // timeShow is set to true in initView, so the non-null assertion relies on initView having
        // run.
        LogUtils.d("${shareVM.titleModel.timeShow.value!!} +  $showTime")
        if (showTime) {
            startCountDown()
        }
    }

    fun playRightAudio() {
        isPlayAnswerAudio = true
    }

    /**
     * Resumes only a timer paused by this fragment; backFlag is cleared on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel is BaseExerciseViewModel) {
            if (isTimerPause) {
                timerResume()
            }
            if (isPlayAnswerAudio) {
                playRightAudio()
            }
            (mViewModel as BaseExerciseViewModel).backFlag = false
        }
    }

    /**
     * The timer pauses before the superclass handles the pause.
     */
    override fun onPause() {
        timerPause()
        super.onPause()
        if (mViewModel is BaseExerciseViewModel) {
            // requestForAccessBack is a one-shot flag: a pause while it is set consumes it and
            // leaves backFlag alone; any other pause sets backFlag, which onResume clears.
            if ((mViewModel as BaseExerciseViewModel).requestForAccessBack) {
                (mViewModel as BaseExerciseViewModel).apply {
                    requestForAccessBack = false
                }
            } else {
                (mViewModel as BaseExerciseViewModel).backFlag = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (mViewModel is BaseExerciseViewModel) {
            (mViewModel as BaseExerciseViewModel).apply {
                // The player is released only if the fragment is no longer shown; bottomVM state
                // is cleared and an initialised recorder cancels its recording on every stop.
                if (!fragmentIsShow) {
                    answerPlayer.release()
                }

                bottomVM.clearState()
                if (getRecordInit()) {
                    oestools.cancelRecord()
                }
            }
        }
    }
}

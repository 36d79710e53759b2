/*
 * Shows a transition screen while the view model loads exercise data, then moves on to the first
 * question page or a test step. The fragment gives the view model its notice strings and load
 * type, and sets its jump and error callbacks. delayJump keeps the screen up for at least
 * mViewModel.delayTime seconds, counted from startTime. If a result arrives while the fragment is
 * not shown, a flag is stored on the view model and onResume acts on it.
 */
package com.ixleria.newglish.ui.exercise

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.ExercisePageSetting
import com.ixleria.newglish.R
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.ExerciseLoadTransitionPageBinding
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.back
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM
import com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM.Companion.CLASS_LISTEN
import com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM.Companion.CLASS_TEST
import kotlinx.coroutines.delay
import com.ixleria.newglish.widget.TitleBar

class ExerciseLoadTransitionPage :
    AnswerBaseFragment<ExerciseLoadTransitionPageBinding, ExerciseLoadTransitionPageVM>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.exercise_load_transition_page
    }

    /**
     * The factory gets the exercise database and shareVM, so this view model can write to the
     * state shared with later question pages.
     */
    override fun getViewModel(): ExerciseLoadTransitionPageVM {

        var dataBase = ExerciseDataBase.getIntance(activity!!)
        return ViewModelProviders.of(
            this,
            ExerciseLoadTransitionPageVM.ExerciseLoadTransitionPageFactory(dataBase, shareVM)
        )
            .get(ExerciseLoadTransitionPageVM::class.java)

    }

    override fun getBindingVariable(): Int {
        return 14
    }

    override fun initResume() {
        super.initResume()
        initTitlebar()
    }

    /**
     * The host activity must be an ExerciseFragmentActivity, or the cast throws. The view model
     * reports back only through the jump and error callbacks set here.
     */
    override fun initView() {
        super.initView()
        catchBack = true
        (activity as ExerciseFragmentActivity).changTtileState(false)
        mViewModel.jump = {
            delayJump(it)
        }
        mViewModel.error = {
            errorDownload()
        }
        weakNetworkPrompt()
    }

    override fun initData() {
        super.initData()
        mViewModel.listenArr = resources.getStringArray(R.array.load_transition_page_notice_class_listen)
        mViewModel.wordArr = resources.getStringArray(R.array.load_transition_page_notice_class_word)
        mViewModel.cosplayArr = resources.getStringArray(R.array.load_transition_page_notice_class_cosplay)
        mViewModel.sceneArr = resources.getStringArray(R.array.load_transition_page_notice_class_scene)
        mViewModel.testArr = resources.getStringArray(R.array.load_transition_page_notice_class_test)

        mViewModel.listenString = resources.getString(R.string.load_transition_page_notice_review_listen)
        mViewModel.wordString = resources.getString(R.string.load_transition_page_notice_review_word)
        mViewModel.speakString = resources.getString(R.string.load_transition_page_notice_review_speaking)

        // A missing argument falls back to CLASS_LISTEN, so loadType is never null.
        var loadType: String? = arguments?.getString("exercise_load_type")
        if (loadType == null) {
            loadType = CLASS_LISTEN
        }
        mViewModel.loadType = loadType

        initTile()
        mViewModel.initData()
        // The minimum display time in delayJump is measured from this timestamp, which is taken
        // after mViewModel.initData() is called.
        mViewModel.startTime = System.currentTimeMillis()
    }

    /**
     * The title bar and status bar placeholder are assigned to the base fields before
     * onAfterSetedContentView runs, so that call works on this page's views.
     */
    override fun initTitlebar() {
        val titleBarView = mViewDataBinding.exerciseLoadTransitionPageTitle.titleBarView
        titleBar = titleBarView;

        val statusbarPlaceholder =
            mViewDataBinding.exerciseLoadTransitionPageTitle.statusbarPlaceholder;
        mStatusBarViewPlaceHolder = statusbarPlaceholder;
        onAfterSetedContentView();
        mViewDataBinding.exerciseLoadTransitionPageTitle.titleBarView.setOnClickListener(object :
            MultiClickListener() {
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })
        mViewDataBinding.exerciseLoadTransitionPageTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }

    fun initTile() {
        StatusBarHelper.setStatusBarDarkMode(activity!!)
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }

    override fun onTitleLeftClick() {
        back(NavHostFragment.findNavController(this), true, activity!!)
    }

    /**
     * Resets the shared answer state for part index and sets the total progress to that part's
     * question count. It picks the next page from the type of the part's first question. It throws
     * if classDataBean is null or the part has no question list.
     */
    fun resDownloadSuccessJump(index: Int) {
        shareVM.partIndex = index
        shareVM.questionIndex = 0
        shareVM.titleModel.progress.value = 1
        shareVM.listAnswer.clear()
        val questionType =
            shareVM.classDataBean.value!!.partVo[index].questionModelList!![0].sectionQuestion.questionType
        shareVM.titleModel.totalProgress.value =
            shareVM.classDataBean.value!!.partVo[index].questionModelList!!.size

        shareVM.startAnswerQuestion = System.currentTimeMillis()

        NavHostFragment.findNavController(this).navigate(
            ExercisePageSetting.getPage(questionType),
            null,
            AnimationTools.options
        )
    }

    fun testJump() {
        if (shareVM.isWarmUp == 0) {
            transitionPage()
        } else {
            foward()
        }
    }

    /**
     * Elapsed time is in milliseconds, but it is compared in whole seconds. With delayTime 3 and
     * 1500 ms elapsed, 1 > 3 fails, so the jump waits 1500 ms. With 3500 ms elapsed, 3 > 3 also
     * fails, and the delay of -500 returns at once.
     */
    fun delayJump(index: Int) {
        mViewModel.endTime = System.currentTimeMillis()
        val residenceTime = mViewModel.endTime - mViewModel.startTime
        if (residenceTime / 1000 > mViewModel.delayTime) {
            jump(index)
        } else {
            mViewModel.launchUI {
                delay(mViewModel.delayTime * 1_000 - residenceTime)
                jump(index)
            }
        }
    }

    /**
     * When the fragment is hidden, no navigation happens; onResume later reads the flag and goes
     * back through normalBack instead of jumping.
     */
    fun jump(index: Int) {
        if (fragmentIsShow) {
            if (mViewModel.loadType == CLASS_TEST) {
                testJump()
            } else {
                resDownloadSuccessJump(index)
            }
        } else {
            mViewModel.backDownloadFinsh = true
        }
    }

    /**
     * The dialog's first action leaves the page, and the second calls initData again to retry. A
     * hidden fragment only sets needNoticeError, and onResume shows the dialog later.
     */
    fun errorDownload() {
        if (fragmentIsShow) {
            mViewModel.showErrorDialog({ normalBack(true) }, { mViewModel.initData() })
                .show(fragmentManager!!, "load_error")
        } else {
            mViewModel.needNoticeError = true
        }
    }

    /**
     * After three seconds, a centered toast is shown only if mViewModel.index is still 0.
     */
    fun weakNetworkPrompt() {
        mViewModel.launchUI {
            delay(3_000)
            if (mViewModel.index == 0) {
                context?.let {
                    ToastUtil.getInstance().toastInCenter(it, "网络环境差")
                }
            }
        }
    }

    /**
     * Each flag is cleared before it is handled, so each pending result is acted on once per
     * resume.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.backDownloadFinsh) {
            mViewModel.backDownloadFinsh = false
            normalBack(true)
        }
        if (mViewModel.needNoticeError) {
            mViewModel.needNoticeError = false
            errorDownload()
        }
    }

    /**
     * Cancelling the view model's scope stops the work launched in it once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.scope.cancel()
    }

    override fun onBackPress() {
        normalBack(true)
    }
}

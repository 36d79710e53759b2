/*
 * Runs a listen-and-choose exercise with a speaker button and two answer buttons, A and B. The
 * fragment sends clicks and audio callbacks to a view model that is scoped to the activity and
 * built from shareVM. Picking a button stops pending audio and passes the choice to viewClickDeal,
 * with rightDeal as the callback. rightDeal either records the answer and moves on, or animates
 * the chosen button and replays the right answer. The play listener then leads to rightAnswerJump.
 * The lifecycle hooks clear rings and stop audio once the view is no longer shown.
 */
package com.ixleria.newglish.ui.exercise

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.R
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.databinding.ExerciseListenSelectFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.statusbar.DisplayHelper
import com.ixleria.newglish.viewmodel.ExerciseListenSelectFragmentVM
import kotlinx.coroutines.delay

class ExerciseListenSelectFragment :
    AnswerBaseFragment<ExerciseListenSelectFragmentBinding, ExerciseListenSelectFragmentVM>() {
    override fun getViewModel(): ExerciseListenSelectFragmentVM {

        // The view model comes from the activity, so its state outlives this view; activity!!
        // throws if the fragment is detached.
        return ViewModelProviders.of(activity!!,ExerciseListenSelectFragmentVM.ExerciseListenSelectFragmentFactory(shareVM)).get(
            ExerciseListenSelectFragmentVM::class.java)
    }

    override fun getBindingVariable(): Int {
        return 28
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.exercise_listen_select_fragment
    }

    override fun initView() {
        LogUtils.d(log = this)
        showTime = false//听音选词题型计时停用
        super.initView()
    }

    override fun initData() {
        super.initData()
        shareVM.wrongTimeIndex = 0
        mViewModel.initData()

    }

    override fun initListener() {
        super.initListener()
        // The timeShow value!! throws if the value was never set. The countdown starts only while
        // the title timer is hidden, and playAnswerAudio decides whether finished playback moves
        // to the next question.
        mViewModel.initPlayListener {
            if(!shareVM.titleModel.timeShow.value!!)
                startCountDown()
            if (mViewModel.playAnswerAudio)
                rightAnswerJump()
        }
        mViewModel.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {
                    R.id.exercise_listen_select_suona -> {
                        mViewModel.startPlay()
                    }
                    R.id.exercise_listen_select_a -> {
                        // isChoose is set and the other button is hidden before the job is
                        // cancelled and the player released, so no pending audio keeps running
                        // after a choice. Index 0 means A and 1 means B, matching rightDeal.
                        mViewModel.isChoose=true
                        mViewModel.btnBShow.value=false
                        mViewModel.job.cancel()
                        mViewModel.answerPlayer.release()
                        mViewModel.viewClickDeal(v,0,this@ExerciseListenSelectFragment::rightDeal)
                    }
                    R.id.exercise_listen_select_b -> {
                        mViewModel.isChoose=true
                        mViewModel.btnAShow.value=false
                        mViewModel.job.cancel()
                        mViewModel.answerPlayer.release()
                        mViewModel.viewClickDeal(v,1,this@ExerciseListenSelectFragment::rightDeal)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mViewModel.playAnswerAudio&&(mViewModel.type!=257)) {
            //回到页面时重新播放正确答案（类型 257 除外）
            mViewModel.playRightAnswer()
        }
    }
    fun rightDeal(index: Int) {
        if (mViewModel.type==257){

            mViewModel.launchUI {
                // The timer is stopped with an empty callback. The answer is recorded after
                // DELAY_SHORT_TIME, but the fragment moves forward only if it is still shown.
                timerStop(deal= {
                })
                delay(Constant.DELAY_SHORT_TIME)
                mViewModel.addAnswerToList()
                if (fragmentIsShow) {
                    foward()
                }
            }
        } else{
            // sx shifts A's centre to the screen centre. For example, screen 1080 gives 540, and
            // with A at x 100 and width 200, sx = 540 - 100 - 100 = 340. B uses -340, which
            // centres it only when it sits mirrored to A.
            val screenWidth = DisplayHelper.getScreenWidth(activity!!) / 2
            val btnA = mViewDataBinding.exerciseListenSelectA
            val sx = screenWidth.toFloat() - btnA.x - btnA.width / 2

            val btn: View
            var sx2 = sx
            if (index == 0) {
                mViewModel.btnAback.value = R.color.exercise_word_select_answer_right
                btn = btnA
                mViewModel.btnBShow.value=false
            } else {
                mViewModel.btnBback.value = R.color.exercise_word_select_answer_right
                btn = mViewDataBinding.exerciseListenSelectB
                sx2 = -sx2
                mViewModel.btnAShow.value=false
            }
            val map = LinkedHashMap<View, Float>()
            map[btn] = sx2
            AnimationTools.getInstance().getAnimation(map, "translationX", 200)

            // The content is revealed and the speaker hidden first, then the right answer plays
            // after a one-second wait.
            mViewModel.contentShow.value=true
            mViewModel.suonaShow.value=false
            mViewModel.launchUI {
                delay(1000L)
                mViewModel.playRightAnswer()
            }
        }
    }
    fun rightAnswerJump(){
        mViewModel.launchUI{
            // The player is released before the wait, and the answer is always recorded.
            // Navigation happens only while the fragment is shown.
            mViewModel.answerPlayer.release()
            delay(Constant.DELAY_TIME)
            mViewModel.addAnswerToList()
            if (fragmentIsShow)
                foward()
        }
    }
    override fun onPause() {
        super.onPause()
        // The speaker play flag is cleared only when the fragment is not shown.
        if (!fragmentIsShow){
            mViewModel.suonaStartPlay.value=false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d(log = this)
        LogUtils.d(log = this)
        // The view model is activity-scoped, so these ring flags would carry over to the next view
        // if they were not reset here.
        mViewModel.bottomVM.singleShrinkRingShow.value = false
        mViewModel.bottomVM.singleExpanRingShow.value = false
        mViewModel.bottomVM.singleRingShow.value = false
        // Audio and the job are stopped here only when the view is not shown.
        if (!fragmentIsShow){//视图不展示
            LogUtils.d(log = this)
            mViewModel.answerPlayer.release()
            mViewModel.job.cancel()
        }
    }


}

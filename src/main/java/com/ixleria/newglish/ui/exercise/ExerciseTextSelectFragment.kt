/*
 * Runs a single-choice text exercise: the learner taps one answer row in a RecyclerView and the
 * fragment reacts according to `shareVM.classTypeInfo`. In mode 257 the answer is recorded and the
 * fragment moves on at once, with no right/wrong feedback. In other modes a right answer plays a
 * sound, then moves a copy of the correct row into place and plays its audio. The player's
 * completion listener then calls `rightAnswerJump` to advance. A wrong answer shakes the list and
 * either reveals the correct row or, once, reloads the list, with `shareVM.wrongTimeIndex`
 * carrying the retry count.
 */
package com.ixleria.newglish.ui.exercise

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.databinding.ExerciseTextSelectBinding
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.textFontSizeAdaptation
import com.ixleria.newglish.viewmodel.ExerciseTextSelectVM
import com.ixleria.newglish.widget.AnwerPlayer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class ExerciseTextSelectFragment : AnswerBaseFragment<ExerciseTextSelectBinding, ExerciseTextSelectVM>() {

    lateinit var adapter: MultiTypeAdapter

    /**
     * The factory receives `shareVM`, so this fragment's view model works against the same shared
     * exercise state as the host.
     */
    override fun getViewModel(): ExerciseTextSelectVM = ViewModelProviders.of(this, ExerciseTextSelectVM.ExerciseTextSelectFactory(shareVM)).
            get(ExerciseTextSelectVM::class.java)

    override fun getBindingVariable(): Int = 1

    override fun getContentViewLayoutID(): Int = R.layout.exercise_text_select

    override fun initView() {
        // Cleared before `super.initView()` so the base setup sees no timer; the `initState`
        // callback below switches it back on.
        showTime = false
        super.initView()
        val linearLayoutManager = LinearLayoutManager(activity!!)
        adapter = MultiTypeAdapter()
        mViewDataBinding.exerciseTextAnswers.layoutManager = linearLayoutManager
        mViewDataBinding.exerciseTextAnswers.adapter = adapter
        // Colour 0 gives an invisible divider, so it only adds a y24 gap between rows;
        // `showRightAnswerAni` counts that same gap when it works out row offsets.
        mViewDataBinding.exerciseTextAnswers.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity!!)
                .color(0).sizeResId(R.dimen.y24).build())
        mViewModel.initState {
            showTime = true
        }

        // Posted so the title and suona image have been measured. With a zero-height title or the
        // suona image shown, the offset is half of y68 minus the image height. Otherwise only y92
        // is halved, so a 100px title with y92 = 92px gives 146.
        mViewDataBinding.exerciseTextTitle.post {
            if (mViewDataBinding.exerciseTextTitle.height == 0 || mViewModel.suonaShow.value == true)
                //suona图片代表默认是纵向中间
                mViewModel.textTitleHeight = (resources.getDimensionPixelSize(R.dimen.y68) - mViewDataBinding.exerciseSuonaImage.height) / 2
            else mViewModel.textTitleHeight = mViewDataBinding.exerciseTextTitle.height + (context?.resources?.getDimensionPixelSize(R.dimen.y92)
                    ?: 0) / 2
        }
    }

    override fun initResume() {
        super.initResume()
        // Clearing the flag stops the player completion listener from auto-advancing until a right
        // answer's audio has been started again.
        mViewModel.playAnswerAudio = false
    }


    override fun initData() {
        super.initData()
        //初始化列表
        adapter.setDatas(mViewModel.getListDatas(adapter).value!!)
    }

    override fun initListener() {
        super.initListener()
        // Posted so the entrance animation starts after the rows have been laid out.
        view!!.findViewById<View>(R.id.exercise_text_answers).post {
            AnimationTools.getInstance().showAnimation(view!!.findViewById(R.id.exercise_text_answers), {
                AnimationTools.getInstance().getAnimation()
            })
        }
        // Runs when playback completes: it starts the countdown if the timer is hidden, and
        // advances only when the finished audio was the answer audio.
        mViewModel.initPlayerListener {
            if (!shareVM.titleModel.timeShow.value!!)
                startCountDown()
            //如果需要播放对应音频，播放完成后自动跳转
            if (mViewModel.playAnswerAudio)
                rightAnswerJump()
        }
        mViewModel.itemOnClickListener.value = object : ItemOnClickListener {
            override fun onClick(view: View, position: Int, answer: Boolean) {
                mViewModel.updateAnswerState(answer)
                mViewModel.stopPlayTitle()
                // Mode 257 records the choice and stops the timer without feedback; `foward` runs
                // only while the fragment is shown.
                if (shareVM.classTypeInfo == 257) {
                    mViewModel.addAnswerToList()
                    timerStop {
                    }
                    if (fragmentIsShow) foward(null)
                } else if (answer) AnwerPlayer.playAnswerRight {
                    showRightAnswer(position)
                } else
                    mViewModel.launchUI {
                        delay(100)
                        val first = wrongAnswerFirst(view)
                        delay(500)
                        if (first) {
                            if (shareVM.classTypeInfo == 256 || shareVM.wrongTimeIndex > 0) {
                                // The first key of the correct-answer map is used as the row
                                // position.
                                showRightAnswer(mViewModel.getCorrectAnswer(adapter).keys.first())
                            } else {
                                shareVM.wrongTimeIndex++
                                adapter.setDatas(mViewModel.getListDatas(adapter).value!!)
                                mViewModel.resetState()
                                AnimationTools.getInstance().getChildView(mViewDataBinding.exerciseTextAnswers)
                                adapter.notifyDataSetChanged()
                                delay(100)
                                AnimationTools.getInstance().showAnimation(mViewDataBinding.exerciseTextAnswers, {
                                    AnimationTools.getInstance().getAnimation()
                                })
                            }
                        }
                    }
            }
        }
    }

    fun showRightAnswer(position: Int) {
        // The title height of the host is used as an offset only when the host is an
        // `ExerciseFragmentActivity`; otherwise the offset is 0.
        val offSet = if (activity is ExerciseFragmentActivity) (this@ExerciseTextSelectFragment.activity as ExerciseFragmentActivity).titleHight() else 0
        showRightAnswerAni(offSet, position)
    }

    /**
     * Suspends until the shake ends and resumes only from `onAnimationEnd`, while the wrong-answer
     * sound plays alongside it.
     */
    suspend fun wrongAnswerFirst(view: View) = suspendCoroutine<Boolean> {
        val animation = AnimationTools.getInstance().shakeBroadwiseAnimation(2f)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                it.resume(true)
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        AnwerPlayer.playAnwerWrong {

        }
        view.startAnimation(animation)
    }

    /**
     * 显示正确答案
     */
    private fun showRightAnswerAni(offSet: Int, position: Int) {
        mViewModel.titleShow.value = false
        val childAt = mViewDataBinding.exerciseTextAnswers.getChildAt(position)
        // The overlay row takes layout params derived from the tapped child, so it starts exactly
        // over that row.
        mViewDataBinding.exerciseTextSelectItemMove.exerciseTextItemGroup.layoutParams =
                AnimationTools.getInstance().viewSetting(childAt, offSet) as ViewGroup.LayoutParams
        mViewDataBinding.exerciseTextAnswers.visibility = View.GONE
        mViewDataBinding.exerciseSuonaImage.visibility = View.GONE
        textFontSizeAdaptation(mViewDataBinding.exerciseTextSelectItemMove.exerciseTextItemText, mViewModel.getCorrectAnswer(adapter).values.first(), null, null)
        val hashMap = LinkedHashMap<View, Float>()
        //隐藏组件，题目移动到底部开始播放音频，播放结束后自动跳转带下题
        if (isAdded)
            context?.run {
                mViewDataBinding.exerciseTextSelectItemMove.exerciseTextItemGroup.setBackgroundColor(ContextCompat.getColor(this, R.color.exercise_text_select_item_choose_bg))
                hashMap[mViewDataBinding.headView.exerciseHeadPagerGroup] = resources.getDimension(R.dimen.y35)
                hashMap[mViewDataBinding.exerciseTextTitle] = resources.getDimension(R.dimen.y35)
                // Each row above the target adds its height plus the y24 gap, and then the title
                // offset is added. For position 2 with 120px rows, that is 288 +
                // `textTitleHeight`.
                val height = (resources.getDimension(R.dimen.y24) + childAt.height) * position + mViewModel.textTitleHeight
                hashMap[mViewDataBinding.exerciseTextSelectItemMove.exerciseTextItemGroup] = -height
            }
        AnimationTools.getInstance().getAnimation(hashMap)
        // The answer audio starts after `DELAY_TIME`; its completion goes through the listener set
        // in `initListener`, which leads to `rightAnswerJump`.
        mViewModel.launchUI {
            delay(Constant.DELAY_TIME)
            mViewModel.playAnswerAudio()
        }
    }

    /**
     * 正确答案跳转
     */
    fun rightAnswerJump() {
        // Waits `DELAY_TIME`, records the answer, then advances only if the fragment is still
        // shown.
        mViewModel.launchUI {
            delay(Constant.DELAY_TIME)
            mViewModel.addAnswerToList()
            if (fragmentIsShow) foward(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays the answer audio if the fragment was paused during the reveal; mode 257 never
        // uses it.
        if (mViewModel.playAnswerAudio && shareVM.classTypeInfo != 257) mViewModel.playAnswerAudio()
    }

    override fun onPause() {
        super.onPause()
        // Resets the suona image state so it does not stay in its playing state while paused.
        mViewModel.suonaPlay.value = false
        mViewModel.suonaType.value = 771
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released only when the fragment is no longer showing.
        if (!fragmentIsShow) mViewModel.answerPlayer.release()
    }
}

/*
 * Runs a listening exercise screen, where a question's audio drives a scrolling transcript list
 * and a header pager that follow the playback time, and a button opens or closes the transcript
 * panel. initView builds the pager and the transcript RecyclerView and sizes them after layout.
 * initData needs the adapter from initView; it then loads the question from the shared
 * ExerciseFragmentVM, resolves the audio path and runs startPlayAudio once the play button has
 * been laid out. startPlayAudio animates the play button into a wider time box, and only when that
 * animation reports 3 does it register the time listener that matches time strings against
 * transcript and pager timestamps. resetPlayerBtn runs the reverse animation and brings the play
 * button back, as replay after completion (type 0) or as resume after a pause (type 1).
 */
package com.ixleria.newglish.ui.exercise

import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.ExerciseListenOriginalAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.bean.room.Content
import com.ixleria.newglish.bean.room.QuestionModel
import com.ixleria.newglish.databinding.ExerciseListenBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.manager.TopSmoothScroller
import com.ixleria.newglish.utils.DeviceInfoUtil
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.ExerciseListenVM
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.AnwerPlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ExerciseListenFragment : AnswerBaseFragment<ExerciseListenBinding, ExerciseListenVM>() {
    /**
     * Set as a side effect of getViewModel from shareVM; initData and initRecyclerview read it, so
     * getViewModel must run first.
     */
    lateinit var baseModel: ExerciseFragmentVM
    lateinit var data: QuestionModel
    /**
     * Becomes true only when the start animation reports 3, and resetPlayerBtn clears it at once;
     * it gates the pause tap and onPause.
     */
    var palyerFlag = false//播放按钮状态，false播放状态
    /**
     * Transcript lines in play order; the time listener walks them by index, so their time strings
     * must appear in the order the player reports them.
     */
    lateinit var lrcDatas: MutableList<Content>
    lateinit var lm: LinearLayoutManager
    lateinit var scoller: TopSmoothScroller
    lateinit var adapter: ExerciseListenOriginalAdapter
    lateinit var viocePath: String
    lateinit var anwerPlayer: AnwerPlayer

    override fun getViewModel(): ExerciseListenVM {
        // baseModel is handed to the factory, so the view model and this fragment share the same
        // ExerciseFragmentVM.
        baseModel = shareVM
        return ViewModelProviders.of(this, ExerciseListenVM.ExerciseListenFactory(baseModel)).get(ExerciseListenVM::class.java)
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.exercise_listen
    }

    override fun initView() {
        super.initView()
        anwerPlayer = AnwerPlayer()
        // Must run before the adapter is set below, because getCount and instantiateItem read
        // viewpagerList.
        initViewpagerData()
        requireView().findViewById<ViewPager>(R.id.exercise_head_pager).visibility = View.VISIBLE
        requireView().findViewById<ViewPager>(R.id.exercise_head_pager).adapter = getViewPageAdapter()
        // Posted so the header has a measured height; with a 1920 px screen and a 600 px header,
        // listenInitMove gets (1920 - 600) / 2 = 660.
        requireView().findViewById<RelativeLayout>(R.id.exercise_listen_head_rel).post {
            var height = (DeviceInfoUtil.getScreenHeight() - requireView().findViewById<RelativeLayout>(R.id.exercise_listen_head_rel).height) / 2
            AnimationTools.getInstance().listenInitMove(height, requireView().findViewById<RelativeLayout>(R.id.exercise_listen_head_rel))
        }
        // Creates adapter, lm and scoller, which initData and the time listener use later.
        initRecyclerview()
        requireView().findViewById<RelativeLayout>(R.id.exercise_listen_head_rel).post {
            val judgedH = resources.getDimension(R.dimen.y47)
            val answerSectionH = (activity as ExerciseFragmentActivity).titleHight()
            val titleAndQuestionH = resources.getDimension(R.dimen.y44)
            // Height left for the transcript; e.g. 1920 - 94 - 150 - 600 - 88 = 988, and 988 * 4 /
            // 7 = 564.57 truncates to 564 as the item height.
            var yuTY = (DeviceInfoUtil.getScreenHeight()) - judgedH - answerSectionH - requireView().findViewById<RelativeLayout>(R.id.exercise_listen_head_rel).height - titleAndQuestionH
            adapter.notifyItemHeight((yuTY * 4 / 7).toInt())
        }

    }

    override fun initData() {
        super.initData()
        mViewModel.initData()
        data = baseModel.everyQuestionBean
        lrcDatas = data.sectionQuestion.listContent.toMutableList()
        adapter.updateDatas(lrcDatas)
        // The !! throws if the question has no audio resource.
        var resName = JsonToImageUrl.getResName(data.sectionQuestion.contentAudioRes!!)
        viocePath = JsonToImageUrl.getRealResStr(resName, baseModel)
        // Called with the same path again after completion and in the type 0 reset.
        anwerPlayer.getPlayerTotalTime(viocePath)
        // Posted so startPlayAudio animates the play button group only after it has been laid out.
        mViewDataBinding.exerciseListenHeadPlayerImageGroup.post {
            startPlayAudio()
        }
    }

    override fun initListener() {
        super.initListener()
        anwerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {

            }

            override fun onPrepared(mp: MediaPlayer) {
                // duration is in milliseconds, which is what Date expects below.
                val str = mp!!.duration

                // The duration is formatted as mm:ss from a Date in UTC, so only minutes and
                // seconds are read; a 95000 ms clip shows "01:35", and anything of an hour or more
                // wraps.
                val simpleDateFormat = SimpleDateFormat("mm:ss")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

                val date = Date(str.toLong())

                val dateFormat = simpleDateFormat.format(date)

                mViewModel.time.value = dateFormat
            }

            override fun onCompletion(mp: MediaPlayer) {
                // Completion restores the button as a replay button (type 0).
                resetPlayerBtn(0)
                anwerPlayer.getPlayerTotalTime(viocePath)
            }

        })
        //提交按钮点击事件
        mViewDataBinding.click = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                foward(null)
            }
        }
        //打开关闭原文点击事件
        mViewModel.openOrCloseVM.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // A null view ends the handler without doing anything.
                when (v?.id ?: return) {
                    R.id.exercise_listen_close_original_group -> {
                        //防重复点击
                        mViewDataBinding.exerciseListenCloseOriginalGroup.exerciseListenCloseOriginalRel.isClickable = false
                        var height = (DeviceInfoUtil.getScreenHeight() - mViewDataBinding.exerciseListenHeadRel.height) / 2
                        // The !! throws if show has no value yet.
                        if (!mViewModel.openOrCloseVM.show.value!!) {
                            mViewModel.openOrCloseVM.show.value = true
                            AnimationTools.getInstance().listenOpenMove(height, mViewDataBinding.exerciseListenHeadRel) {
                                // Only callback value 3 re-enables the button; other values are
                                // ignored.
                                if (it == 3) {
                                    mViewDataBinding.exerciseListenCloseOriginalGroup.exerciseListenCloseOriginalRel.isClickable = true
                                    // show is read again when the animation ends, and the
                                    // transcript is made visible only if the panel is still marked
                                    // open.
                                    if (mViewModel.openOrCloseVM.show.value!!) {
                                        mViewDataBinding.exerciseListenOriginalText.visibility = View.VISIBLE

                                    }
                                }

                            }
                        } else {
                            mViewModel.openOrCloseVM.show.value = false
                            mViewDataBinding.exerciseListenCloseOriginalGroup.exerciseListenCloseOriginalRel.isClickable = false
                            // On close, the transcript is hidden before the header moves, the
                            // reverse of the opening order.
                            mViewDataBinding.exerciseListenOriginalText.visibility = View.GONE
                            AnimationTools.getInstance().listenCloseMove(height, mViewDataBinding.exerciseListenHeadRel) {
                                if (it == 3) {
                                    mViewDataBinding.exerciseListenCloseOriginalGroup.exerciseListenCloseOriginalRel.isClickable = true
                                }
                            }
                        }
                    }
                }
            }
        }
        //重新播放功能
        mViewDataBinding.exerciseListenHeadPlayerImageGroup.setOnClickListener {
            // startPlayAudio makes this group non-clickable; resetPlayerBtn makes it clickable
            // again when its animation starts.
            startPlayAudio()
        }
        //重置播放按钮
        mViewDataBinding.exerciseListenHeadTimeRel.setOnClickListener {
            // Taps count only in the playing state; resetPlayerBtn(1) then pauses.
            if (!palyerFlag) {
                return@setOnClickListener
            }
            resetPlayerBtn(1)
        }
    }


    fun startPlayAudio() {
        mViewDataBinding.exerciseListenHeadPlayerImageGroup.visibility = View.GONE
        mViewDataBinding.exerciseListenHeadPlayerImageGroup.isClickable = false
        mViewDataBinding.exerciseListenHeadPlayerImage.visibility = View.GONE

        AnimationTools.getInstance().moveViewAnimation(mViewDataBinding.exerciseListenHeadPlayerImageGroup,//需要移动的策划view,
                mViewDataBinding.exerciseListenHeadTimeRel, mViewDataBinding.exerciseListenHeadImageRel, mViewDataBinding.exerciseListenHeadPlayerImage.drawable) {
            // Only value 3 continues; any other value the animation reports is ignored.
            if (it != 3) {
                return@moveViewAnimation
            }
            // A detached fragment has no activity, so the width animation is skipped.
            if (activity == null) {
                return@moveViewAnimation
            }
            var minWidth = activity!!.resources.getDimension(R.dimen.x58)
            val maxWidth = activity!!.resources.getDimension(R.dimen.x70)
            // Widens the time box from x58 to x70 over 500 ms, writing each value into its layout
            // params.
            AnimationTools.getInstance().valueAnima(minWidth, maxWidth, 500, {
                val layoutParams = mViewDataBinding.exerciseListenHeadTimeRel.layoutParams
                layoutParams.width = it.toInt()
                mViewDataBinding.exerciseListenHeadTimeRel.layoutParams = layoutParams
            }, { flag ->
                if (flag == 3) {
                    mViewDataBinding.exerciseListenHeadPauseImage.visibility = View.VISIBLE
                    palyerFlag = true
                    // When the fragment is not showing, the playing state is still shown but no
                    // time listener is registered.
                    if (!fragmentIsShow) {
                        return@valueAnima
                    }
                    // Counters are local to this registration, so each startPlayAudio matches
                    // again from the first line and page. Matching needs exact equality in order:
                    // with times "00:00" and "00:05", a report of "00:05" moves nothing until
                    // "00:00" has matched.
                    var num = 0
                    var viewPagerNum = 0
                    anwerPlayer.setPlayerTimeListener { time, string ->
                        if (num < lrcDatas.size && lrcDatas[num].time == string) {
                            // Post-increment: the scroller targets the line that just matched, and
                            // num moves on to the next one.
                            scoller.targetPosition = num++
                            lm.startSmoothScroll(scoller)
                        }
                        if (viewPagerNum < mViewModel.viewPagerListBean.size && mViewModel.viewPagerListBean[viewPagerNum].timeStamp == string) {
                            mViewDataBinding.exerciseListenHeadGroup.exerciseHeadPager.currentItem = viewPagerNum++
                        }
                        mViewModel.time.value = time
                    }
                }

            }, OvershootInterpolator(3f))
        }
    }

    fun getViewPageAdapter(): PagerAdapter {
        return object : PagerAdapter() {
            override fun isViewFromObject(view: View, any: Any): Boolean {
                // Each page view is its own key object.
                return any == view
            }

            override fun getCount(): Int {
                return viewpagerList.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(viewpagerList[position])
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The view is added and returned, so isViewFromObject matches it by identity.
                container.addView(viewpagerList[position])
                return viewpagerList[position]
            }

        }
    }

    //数据初始化
    var viewpagerList: List<View> = mutableListOf()
    fun initViewpagerData() {
        // The !! throws if the fragment is not attached.
        viewpagerList = mViewModel.getViewPagerList(activity!!)
    }


    //重置播放为按钮状态
    fun resetPlayerBtn(type: Int) {
        // Cleared before the animation runs, so a second tap during the animation is ignored.
        palyerFlag = false
        var minWidth = activity!!.resources.getDimension(R.dimen.x58)
        val maxWidth = activity!!.resources.getDimension(R.dimen.x70)
        // Shrinks the time box from x70 back to x58, the reverse of startPlayAudio.
        AnimationTools.getInstance().valueAnima(maxWidth, minWidth, 500, {
            val layoutParams = mViewDataBinding.exerciseListenHeadTimeRel.layoutParams
            layoutParams.width = it.toInt()
            mViewDataBinding.exerciseListenHeadTimeRel.layoutParams = layoutParams
        }, { flag ->
            when (flag) {
                // Value 0 hides the pause icon as the shrink begins.
                0 -> {
                    mViewDataBinding.exerciseListenHeadPauseImage.visibility = View.GONE
                }
                3 -> {
                    // The play button group is shown and started with this animation once the
                    // shrink reports 3.
                    val animation = AnimationTools.getInstance().getAnimation()
                    mViewDataBinding.exerciseListenHeadPlayerImageGroup.visibility = View.VISIBLE
                    mViewDataBinding.exerciseListenHeadPlayerImage.visibility = View.VISIBLE
                    when (type) {
                        0 -> {
                            mViewDataBinding.exerciseListenHeadPlayerImage.setImageResource(R.drawable.exercise_black_bg_replay)
                        }
                        1 -> {
                            mViewDataBinding.exerciseListenHeadPlayerImage.setImageResource(R.drawable.exercise_listen_player)
                        }
                    }

                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                        }

                        override fun onAnimationStart(animation: Animation?) {
                            // Clicks and player actions happen when the animation starts, not when
                            // it ends.
                            mViewDataBinding.exerciseListenHeadPlayerImageGroup.isClickable = true
                            when (type) {
                                0 -> {
                                    // Type 0 follows completion, so the submit button is shown,
                                    // the player is released and the clip is loaded again.
                                    mViewModel.showSubmitBtn.value = true
                                    anwerPlayer.release()
                                    anwerPlayer.getPlayerTotalTime(viocePath)
                                }
                                1 -> {
                                    // Type 1 keeps the player for resuming.
                                    anwerPlayer.pause()
                                }
                            }


                        }

                    })
                    mViewDataBinding.exerciseListenHeadPlayerImageGroup.startAnimation(animation)
                }
            }


        }, OvershootInterpolator(3f))
    }

    fun initRecyclerview() {
        lm = LinearLayoutManager(activity)
        // The !! throws if the fragment is not attached.
        scoller = TopSmoothScroller(activity!!)
        adapter = ExerciseListenOriginalAdapter(activity!!, baseModel)
        requireView().findViewById<RecyclerView>(R.id.exercise_listen_original_text).layoutManager = lm
        requireView().findViewById<RecyclerView>(R.id.exercise_listen_original_text).adapter = adapter
    }


    override fun onPause() {
        super.onPause()
        // Only in the playing state; pause runs here at once and again through resetPlayerBtn(1)
        // when its animation starts.
        if (palyerFlag) {
            resetPlayerBtn(1)
            anwerPlayer.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released whenever the player was created, whether or not the fragment is showing.
        if (::anwerPlayer.isInitialized) {
            anwerPlayer.release()
        }
    }
}

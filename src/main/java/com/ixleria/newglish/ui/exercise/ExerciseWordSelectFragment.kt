/*
 * Runs a word-selection exercise screen with two flexbox-wrapped RecyclerViews, one for title
 * items and one for answer items, each backed by a MultiTypeAdapter that the view model fills and
 * wires with click handling. initData and initListener use the adapters created in initView, so
 * initView has to run first or the lateinit fields throw. A submit or a shake saves the answer,
 * then either plays the correct-answer audio or moves forward, depending on the view model's type
 * value. When that audio finishes with playAnswerAudio set, the screen waits a fixed delay and
 * then advances if it is still shown.
 */
package com.ixleria.newglish.ui.exercise

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.bean.ExerciseWordSelectAnswerItemBean
import com.ixleria.newglish.bean.ExerciseWordSelectTitleItemBean
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.databinding.ExerciseWordSelectBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.viewmodel.ExerciseWordSelectVM
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.delay

class ExerciseWordSelectFragment : AnswerBaseFragment<ExerciseWordSelectBinding, ExerciseWordSelectVM>() {


    //标题layoutManager
    lateinit var titleLayoutManager: FlexboxLayoutManager
    //答案adapter
    lateinit var answerAdapter: MultiTypeAdapter
    //标题adapter
    lateinit var titleAdapter: MultiTypeAdapter
    //答案layoutManager
    lateinit var answerLayoutManager: FlexboxLayoutManager
    //首次填空下标
    private var unFillPositon = 0
    //要填写的空位数
    private val limit = 1

    lateinit var answerDatas: List<ExerciseWordSelectAnswerItemBean>
    lateinit var datas: List<ExerciseWordSelectTitleItemBean>

    /**
     * Replaced with a new empty map every time initData runs.
     */
    lateinit var transferData: MutableMap<String, Int>

    override fun getBindingVariable(): Int = 34

    override fun getContentViewLayoutID(): Int = R.layout.exercise_word_select

    override fun getViewModel(): ExerciseWordSelectVM {
        // The factory hands shareVM to the view model's constructor, and ViewModelProviders
        // returns the same instance for this fragment on later calls.
        return ViewModelProviders.of(this, ExerciseWordSelectVM.ExerciseWordSelectFactory(shareVM)).get(ExerciseWordSelectVM::class.java)
    }



    override fun initView() {
        // Assigned before super.initView() so the value is already in place while the base setup
        // runs.
        showTime = false
        super.initView()
        requireView().findViewById<RoundedImageView>(R.id.exercise_head_image).visibility = View.VISIBLE
        // Must come before the layoutManager assignments below, because both managers are
        // lateinit.
        initLayoutManager()
        // With limit equal to 1, this sets the index to 2.
        unFillPositon = limit + 1
        titleAdapter = MultiTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.exercise_word_select_title).layoutManager = titleLayoutManager
        requireView().findViewById<RecyclerView>(R.id.exercise_word_select_title).adapter = titleAdapter
        answerAdapter = MultiTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.exercise_word_select_answers).layoutManager = answerLayoutManager
        requireView().findViewById<RecyclerView>(R.id.exercise_word_select_answers).adapter = answerAdapter
        mViewModel.initState()
    }


    override fun initData() {
        super.initData()
        transferData = mutableMapOf()
        // The !! throws if the view model has not filled the LiveData by this point; the adapter
        // is passed in so the view model can work with it.
        titleAdapter.setDatas(mViewModel.getTitleLiveDatas(titleAdapter).value!!)
        answerAdapter.setDatas(mViewModel.getAnswerLiveDatas(answerAdapter).value!!)
    }


    override fun initListener() {
        super.initListener()
        mViewModel.apply {
            initAnswerItemClickListener(titleAdapter ,answerAdapter)
            initTitleItemClickListener(titleAdapter, answerAdapter)
            // On submit the timer is stopped with an empty callback and the answer is saved; a
            // type of 258 then plays the correct-answer audio, and any other type moves forward
            // only while the fragment is shown.
            subClickListener(titleAdapter) {
                //停止计时
                timerStop {

                }
                //保存答案
                addAnswerToList()
                when(type.value){
                    258 -> playRightAudio()
                    else -> if(fragmentIsShow){
                        foward(null)
                    }
                }
            }
            // Shake handling saves the answer without stopping the timer, and its branches are
            // reversed: 257 moves forward when shown, and every other type plays the audio.
            initShakeListener(titleAdapter, answerAdapter) {
                addAnswerToList()
                when(type.value){
                    257 -> if(fragmentIsShow) foward(null)
                    else -> playRightAudio()
                }
            }
            onClickListener.value = object : BaseOnClickListener(){
                override fun onCheckDoubleClick(v: View?) {
                    // A null view makes the elvis return leave the handler, so only the suona id
                    // starts playback.
                    if(v?.id ?: return == R.id.exercise_word_select_suona ){
                        startPlayAudio()
                    }
                }
            }
            // Called when playback ends; it advances only if the audio that just finished was the
            // answer audio.
            initPlayerListener {
                if(playAnswerAudio) {
                    rightAnswerJump()
                }
            }
        }

    }



    /**
     * On returning to the foreground, the answer audio is replayed if it was pending, except for
     * type 257.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.apply {
            if(playAnswerAudio){
                when(type.value){
                    257 -> Unit
                    else -> playRightAudio()
                }
            }
        }
    }



    /**
     * Both managers wrap items into left-to-right rows; title items stretch to the height of their
     * line, while answer items stay at the top of theirs.
     */
    fun initLayoutManager(){
        titleLayoutManager = FlexboxLayoutManager(activity).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START
        }
        answerLayoutManager = FlexboxLayoutManager(activity).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.FLEX_START
        }
    }



    /**
     * Builds a transparent square spacer whose sides are the x10 dimension; activity!! throws if
     * the fragment is detached.
     */
    private fun tilteDivider() = FlexboxItemDecoration(activity).apply {
        val drawable = GradientDrawable()
        val selfPadding = activity!!.resources.getDimension(R.dimen.x10).toInt()
        drawable.setSize(selfPadding, selfPadding)
        drawable.setColor(Color.TRANSPARENT)
        setDrawable(drawable)
    }

    //答案跳转
    fun rightAnswerJump(){
        // The delay runs in a coroutine on the view model, and fragmentIsShow is checked again
        // afterwards because the fragment may be hidden during the wait.
        mViewModel.launchUI {
            delay(Constant.DELAY_TIME)
            if(fragmentIsShow) {
                foward(null)
            }
        }
    }
    private fun answerDivider() = FlexboxItemDecoration(activity).apply {
        val drawable = GradientDrawable()
        // Produces a transparent gap that is x20 wide and y12 tall between answer items.
        drawable.setSize(activity!!.resources.getDimension(R.dimen.x20).toInt(), activity!!.resources.getDimension(R.dimen.y12).toInt())
        drawable.setColor(Color.TRANSPARENT)
        setDrawable(drawable)
    }

    override fun onPause() {
        super.onPause()
        // Setting suonaPlay to false when the screen pauses clears the playing state.
        mViewModel.suonaPlay.value = false
    }


}

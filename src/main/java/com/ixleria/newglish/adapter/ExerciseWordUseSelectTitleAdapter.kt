/*
 * Shows the words of an exercise sentence as a list of tiles and lets the learner tap filled
 * blanks to clear them. Each bean's title flag and textColor decide in setData whether a row is a
 * fixed white title, an open answer slot, or a locked green or red result. updateItemData writes a
 * picked word into a slot. A tap on an open slot reports the position to mItemOnClickListener and
 * puts a fresh blank back. The answers setter rebuilds tempAnswer, so answers must be assigned
 * before tempAnswer is read.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.ExerciseWordUseSelectTitleItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM
import com.ixleria.newglish.widget.AnimationGroup
import com.ixleria.newglish.widget.TypeTextView

import androidx.core.content.ContextCompat

class ExerciseWordUseSelectTitleAdapter(context: Context, viewModel: ExerciseWordUseSelectVM) : BaseAdapter<ExerciseWordUseSelectTitleItemBean>(context) {

    /**
     * 题目正确答案
     */
    var answers: Array<String>? = null
        set(value) {
            field = value
            //更新完正确答案之后，要更新回显数组信息
            tempAnswer = Array(value?.size ?: 0) { "____" }
        }

    /**
     * 题目回显
     * 默认回显都为——
     */
    lateinit var tempAnswer: Array<String>

    /**
     * Receives the view and position of a tapped slot just before that slot is reset to a blank.
     */
    var mItemOnClickListener: ItemOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.exercise_word_use_select_title_item, parent, false)
        return ExerciseWordUseSelectTitleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExerciseWordUseSelectTitleViewHolder) {
            holder.setData(datas[position], position)
        }
    }

    /**
     * Stores the text as a non-title item, so the next bind treats it as an answer tile, and
     * redraws only that row.
     */
    fun updateItemData(text: String, position: Int) {
        datas[position] = ExerciseWordUseSelectTitleItemBean(text, title = false)
        notifyItemChanged(position)
    }

    inner class ExerciseWordUseSelectTitleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val exercise_word_use_select_title_item_text: TypeTextView = view.findViewById(R.id.exercise_word_use_select_title_item_text)

        /**
         * Every bind sets the text, colour, clickability and click animation again, because
         * RecyclerView reuses holders that still carry the state of their previous item.
         */
        fun setData(data: ExerciseWordUseSelectTitleItemBean, position: Int) {
            exercise_word_use_select_title_item_text.text = data.text
            // The root of the item layout must be an AnimationGroup, otherwise the casts in both
            // branches throw ClassCastException.
            if (data.title) {
                (view as AnimationGroup).isClickable = false
                view.setClickAnimate(false)
                exercise_word_use_select_title_item_text.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                (view as AnimationGroup).isClickable = true
                view.setClickAnimate(true)
                // textColor picks the state: 0 is an open slot, 1 a right answer and 2 a wrong
                // one. Any other value sets only the text, clickability and click animation.
                when (data.textColor) {
                    0 -> {
                        exercise_word_use_select_title_item_text.setTextColor(ContextCompat.getColor(context, R.color.exercise_word_select_answer_finsh))
                        // The listener captures the position this row had when it was bound.
                        view.setOnClickListener {
                            mItemOnClickListener?.onClick(view, position)
                            // Replacing the bean and notifying rebinds this row as a blank.
                            datas[position] = ExerciseWordUseSelectTitleItemBean("____")
                            notifyItemChanged(position)
                        }
                    }
                    1 -> {
                        //绿色
                        view.setOnClickListener(null)
                        // Result rows drop their listener and stop taking clicks, so a marked
                        // answer can no longer be changed.
                        view.isClickable = false
                        exercise_word_use_select_title_item_text.setTextColor(ContextCompat.getColor(context, R.color.exercise_word_select_answer_right))
                    }
                    2 -> {
                        //红色 添加抖动动画
                        view.setOnClickListener(null)
                        view.isClickable = false
                        exercise_word_use_select_title_item_text.setTextColor(ContextCompat.getColor(context, R.color.exercise_word_select_answer_wrong))
                        // Builds a sideways shake from the arguments 6f and 500. The shake runs
                        // every time the row is bound in this state, including rebinds after
                        // scrolling.
                        val shakeBroadwiseAnimation = AnimationTools.getInstance().shakeBroadwiseAnimation(6f, 500)
                        shakeBroadwiseAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                            }

                            override fun onAnimationStart(animation: Animation?) {
                                LogUtils.e("onAnimationStart")
                            }

                        })
                        view.startAnimation(shakeBroadwiseAnimation)
                    }
                }
            }
        }

    }

}

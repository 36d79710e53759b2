/*
 * Shows the words of an exercise title as a row of text items and colors them all at once by one
 * shared check result. updateAnswer turns on the result display and picks the right or wrong color
 * for every row. resetState returns every row to the text color its layout gave it.
 * answerAnimation makes every later bind shake its row. The answer array given to setAnswerArray
 * is kept apart from the shown words, and getAnswer joins it into one string.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.ExerciseWordSelectTitleItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.animation.AnimationTools

class ExerciseWordSelectTitleAdapter(context: Context) : BaseAdapter<ExerciseWordSelectTitleItemBean>(context) {

    private lateinit var answer: Array<String?>
    private var showAnswer: Boolean = false  //是否显示答案
    private var titleColor: Int = DEFAULT
    private var answerAnimation: Boolean = false
    private lateinit var mItemOnClickListener: ItemOnClickListener


    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.exercise_word_select_title, group, false)
        return ExerciseWordSelectTitleViewHolder(view)
    }

    override fun onBindViewHolder(v1: RecyclerView.ViewHolder, position: Int) {
        if (v1 is ExerciseWordSelectTitleViewHolder) {
            v1.exercise_word_select_title_item.text = datas[position].word
            if (showAnswer) {
                v1.exercise_word_select_title_item.setTextColor(ContextCompat.getColor(context,
                    if (titleColor == RIGHT) R.color.exercise_word_select_answer_right else R.color.exercise_word_select_answer_wrong))
            } else {
                v1.exercise_word_select_title_item.setTextColor(v1.defaultColors)
            }
            if (answerAnimation) {
                v1.itemView.startAnimation(AnimationTools.getInstance().shakeBroadwiseAnimation(6f, 500))
            }
        }
    }

    class ExerciseWordSelectTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var exercise_word_select_title_item: TextView = view.findViewById(R.id.exercise_word_select_title_item)
        /**
         * Captured once when the holder is built, before any right or wrong color is applied, so a
         * reset row gets back the layout's own colors even after the view is recycled.
         */
        val defaultColors = exercise_word_select_title_item.textColors

    }

    fun getAnswer(): String {
        val builder = StringBuilder()
        // Entries are joined with no separator, and StringBuilder appends a null entry as the text
        // "null"; e.g. ["go", null] gives "gonull". setAnswerArray must run first, since reading
        // the lateinit array unset throws.
        answer.iterator().forEach { it -> builder.append(it) }
        return builder.toString()
    }

    fun setAnswerArray(answer: Array<String?>) {
        this.answer = answer
    }

    fun resetState() {
        showAnswer = false
        titleColor = DEFAULT
        notifyDataSetChanged()
    }

    fun updateAnswer(answer: Boolean) {
        showAnswer = true
        if (answer) {
            titleColor = RIGHT
        } else {
            titleColor = WRONG
        }
        notifyDataSetChanged()
    }

    fun updateItemData(word: String, position: Int) {
        notifyItemChanged(position)
    }

    fun answerAnimation() {
        // Nothing in this class sets the flag back to false, so after one call every row bound
        // later starts the shake again.
        answerAnimation = true
        notifyDataSetChanged()
    }

    fun setItemOnClickListener(mItemOnClickListener: ItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener
    }


    /**
     * These codes are held in titleColor. While the result is shown, only RIGHT (1) selects the
     * right color, and any other code, WRONG (2) or DEFAULT (-1), selects the wrong one.
     */
    companion object {
        var DEFAULT = -1
            private set
        var RIGHT = 1
            private set
        var WRONG = 2
            private set
        val ANSWER = 0
    }
}

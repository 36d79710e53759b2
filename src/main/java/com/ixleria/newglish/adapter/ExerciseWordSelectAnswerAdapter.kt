/*
 * Binds a list of word tiles for a select-the-word exercise. A tile whose bean state is true shows
 * its word and can be tapped. A false state draws a blank, finished-colored tile that ignores
 * taps. A tap replaces the bean with a copy whose state is false, reports the view and position to
 * the listener, then rebinds that row so it shows the finished look. setItemOnClickListener must
 * run before the first tap, because the listener is lateinit and reading it unset throws.
 * updateItemState lets the caller put any bean back at a position, for example to restore a tile.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.ExerciseWordSelectAnswerItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.widget.AnimationGroup
import com.ixleria.newglish.widget.TypeTextView

import androidx.core.content.ContextCompat

class ExerciseWordSelectAnswerAdapter(context: Context) : BaseAdapter<ExerciseWordSelectAnswerItemBean>(context) {
    private lateinit var mItemOnClickListener: ItemOnClickListener

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.exercise_word_select_answer_item, group, false)
        return ExerciseWordSelectAnswerViewhodler(view)
    }

    override fun onBindViewHolder(v1: RecyclerView.ViewHolder, position: Int) {
        if (v1 is ExerciseWordSelectAnswerViewhodler) {
            // Each item root is cast to AnimationGroup, so the inflated layout's root must be that
            // widget or binding throws ClassCastException.
            if (datas[position].state) {
                (v1.itemView as AnimationGroup).isClickable = true
                (v1.itemView as AnimationGroup).setClickAnimate(true)

                v1.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.exercise_word_select_answer_normal))
                v1.exercise_word_select_answer_text.text = datas[position].word
                v1.itemView.setOnClickListener {
                    // The bean is replaced before notifyItemChanged, so the rebind at this
                    // position takes the else branch; e.g. tapping tile 2 leaves datas[2].state
                    // false and tile 2 blank.
                    datas[position] = ExerciseWordSelectAnswerItemBean(datas[position].word, false)
                    mItemOnClickListener.onClick(it, position)
                    notifyItemChanged(position)
                }

            } else {
                // The text is cleared and both clicks and the click animation are turned off, so a
                // used tile cannot be chosen again until updateItemState sets a true state at its
                // position.
                v1.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.exercise_word_select_answer_finsh))
                v1.exercise_word_select_answer_text.text = ""
                (v1.itemView as AnimationGroup).isClickable = false
                (v1.itemView as AnimationGroup).setClickAnimate(false)

            }
        }

    }

    fun setItemOnClickListener(mItemOnClickListener: ItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener
    }


    fun updateItemState(newBean: ExerciseWordSelectAnswerItemBean, position: Int) {
        datas[position] = newBean
        notifyItemChanged(position)
    }

    class ExerciseWordSelectAnswerViewhodler(view: View) : RecyclerView.ViewHolder(view) {
        var exercise_word_select_answer_text = view.findViewById<TypeTextView>(R.id.exercise_word_select_answer_text)

    }
}

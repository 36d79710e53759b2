/*
 * Binds answer tiles for a word-use exercise. A bean with status true shows its text, while a
 * false status leaves an empty, finished-colored tile. A tap marks the tile's bean as used, tells
 * the optional listener the view and position, and rebinds the row. answerClickable is a switch
 * for the whole list: setting it rebinds every row, so the tiles become tappable or inert
 * together. updateItemData puts a new bean built from the given text at a position and rebinds it.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.ExerciseWordUseSelectAnswerItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM
import com.ixleria.newglish.widget.AnimationGroup
import com.ixleria.newglish.widget.TypeTextView

import androidx.core.content.ContextCompat

class ExerciseWordUseSelectAnswerAdapter(context: Context, viewModel: ExerciseWordUseSelectVM) : BaseAdapter<ExerciseWordUseSelectAnswerItemBean>(context) {

    var mItemOnClickListener: ItemOnClickListener? = null
    var answerClickable: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.exercise_word_use_select_answer_item, group, false)
        return ExerciseWordUseSelectAnswerViewHolder(view, context!!)
    }


    override fun onBindViewHolder(v1: RecyclerView.ViewHolder, position: Int) {
        if (v1 is ExerciseWordUseSelectAnswerViewHolder) {
            v1.setData(datas[position], position)
        }
    }

    /**
     * Declared inner so setData can read and change the adapter's datas, answerClickable and
     * listener, and can call notifyItemChanged.
     */
    inner class ExerciseWordUseSelectAnswerViewHolder(val view: View, val context: Context) : RecyclerView.ViewHolder(view) {
        val exercise_word_use_select_answer_item_text = view.findViewById<TypeTextView>(R.id.exercise_word_use_select_answer_item_text)

        fun setData(data: ExerciseWordUseSelectAnswerItemBean, position: Int) {
            exercise_word_use_select_answer_item_text.text = data.text

            if (data.status) {
                exercise_word_use_select_answer_item_text.visibility = View.VISIBLE
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.exercise_word_select_answer_normal))

                // With answerClickable false no listener is set here, so blocking taps rests on
                // isClickable and the click animation being turned off below, which also covers a
                // listener left on a recycled view.
                if (answerClickable) {
                    view.setOnClickListener {
                        datas[position] = ExerciseWordUseSelectAnswerItemBean(datas[position].text, false)
                        mItemOnClickListener?.onClick(it, position)
                        notifyItemChanged(position)
                    }
                }
                (view as AnimationGroup).isClickable = answerClickable
                (view as AnimationGroup).setClickAnimate(answerClickable)

            } else {
                // INVISIBLE rather than GONE keeps the used tile's space, so the remaining tiles
                // do not shift in the layout.
                exercise_word_use_select_answer_item_text.visibility = View.INVISIBLE
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.exercise_word_select_answer_finsh))
                (view as AnimationGroup).isClickable = false
                (view as AnimationGroup).setClickAnimate(false)
            }


        }
    }

    fun updateItemData(text: String, position: Int) {
        datas[position] = ExerciseWordUseSelectAnswerItemBean(text)
        notifyItemChanged(position)
    }


}

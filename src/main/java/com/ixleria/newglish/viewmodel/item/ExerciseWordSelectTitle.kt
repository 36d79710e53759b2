/*
 * Backs one slot of the word row in a word select exercise. Each binding writes the slot's word
 * into the parent's answer array, and a click goes to the parent's title listener.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.ExerciseWordSelectTitleItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.viewmodel.ExerciseWordSelectVM

import androidx.lifecycle.MutableLiveData

class ExerciseWordSelectTitle(var adapter: MultiTypeAdapter, var bean: MutableLiveData<ExerciseWordSelectTitleItemBean>, var parent: ExerciseWordSelectVM) : ItemViewModel() {
    override fun getLayout(): Int {
        return R.layout.exercise_word_select_title
    }

    override fun bindListener(holder: MultiTypeAdapter.ItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        super.bindListener(holder, position, payloads)
        // answerArray must be set and must have an entry at position; a slot with no bean or no
        // word is stored as "_".
        parent.answerArray.value!![position] = bean.value?.word ?: "_"
    }

    override fun itemClickCheckListener(view: View) {
        super.itemClickListener(view)
        (parent.titleItemClickListener.value as ItemOnClickListener?).run {
            this?.onClick(view, adapter.findPosition(this@ExerciseWordSelectTitle), false)
        }
    }
}

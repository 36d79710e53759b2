/*
 * Backs one answer choice in a word use select exercise. textShow starts true, and a click is sent
 * to the parent's answer listener with this row's position and false.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.ExerciseWordUseSelectAnswerItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM

import androidx.lifecycle.MutableLiveData

class ExerciseWordUseSelectAnswer(var adapter: MultiTypeAdapter, var bean: MutableLiveData<ExerciseWordUseSelectAnswerItemBean>, var parent: ExerciseWordUseSelectVM) : ItemViewModel() {

    var textShow = MutableLiveData<Boolean>()

    init {
        textShow.value = true
    }

    override fun getLayout(): Int {
        return R.layout.exercise_word_use_select_answer_item
    }

    /**
     * The parent's answerItemOnClickListener must be set before any click because it is read with
     * !!.
     */
    override fun itemClickCheckListener(view: View) {
        super.itemClickListener(view)
        (parent.answerItemOnClickListener.value!! as ItemOnClickListener).onClick(view, adapter.findPosition(this), false)
    }
}

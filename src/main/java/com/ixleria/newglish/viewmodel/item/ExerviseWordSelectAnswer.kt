/*
 * Backs one answer choice in a word select exercise. showText starts true, and a click is
 * forwarded to the parent's answer listener with this row's position and false.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.ExerciseWordSelectAnswerItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.viewmodel.ExerciseWordSelectVM

import androidx.lifecycle.MutableLiveData

class ExerviseWordSelectAnswer(var adapter: MultiTypeAdapter, var bean: MutableLiveData<ExerciseWordSelectAnswerItemBean>, var parent: ExerciseWordSelectVM) : ItemViewModel() {

    var showText = MutableLiveData<Boolean>()

    init {
        showText.value = true
    }

    override fun getLayout(): Int {
        return R.layout.exercise_word_select_answer_item
    }

    /**
     * If answerItemClickListener holds null, the click ends here; a value of any other type would
     * fail the cast.
     */
    override fun itemClickCheckListener(view: View) {
        super.itemClickListener(view)
        (parent.answerItemClickListener.value as ItemOnClickListener?).run {
            this?.onClick(view, adapter.findPosition(this@ExerviseWordSelectAnswer), false)
        }
    }
}

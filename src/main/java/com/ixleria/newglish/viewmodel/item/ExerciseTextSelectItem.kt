/*
 * Backs one text option of a choice exercise, keeping the choice state in the parent
 * ExerciseTextSelectVM so every option row shares it. A click records the tapped row, turns on the
 * mask, rebinds all rows and then reports the tap to the parent's listener.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.viewmodel.ExerciseTextSelectVM

import androidx.lifecycle.MutableLiveData

class ExerciseTextSelectItem(var adapter: MultiTypeAdapter, var text: String, var parent: ExerciseTextSelectVM, var answer: Boolean) : ItemViewModel() {

    var itemShowMask = MutableLiveData<Boolean>()
    var bgColor = MutableLiveData<Int>()

    init {
        bgColor.value = 0
    }

    override fun getLayout(): Int {
        return R.layout.exercise_text_item
    }

    override fun bindListener(holder: MultiTypeAdapter.ItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        super.bindListener(holder, position, payloads)
        // Once showMask is on, every row except the tapped one gets a mask; for example, with
        // clickPosition 2, rows 0 and 1 are masked and row 2 is not.
        itemShowMask.value = parent.clickPosition.value != position && parent.showMask.value == true
        if (parent.reset.value == true) {
            bgColor.value = 512
        }
    }

    fun itemOnclickListener(view: View) {
        parent.reset.value = false
        if (parent.baseViewModel.classTypeInfo != 257) {
            bgColor.value = if (answer) 513 else 514
        }
        // clickPosition and showMask are set before notifyDataSetChanged so that the rebinding
        // reads the new values.
        parent.clickPosition.value = adapter.findPosition(this)
        parent.showMask.value = true
        adapter.notifyDataSetChanged()
        (parent.itemOnClickListener.value!! as ItemOnClickListener).onClick(view, adapter.findPosition(this), answer)
    }
}

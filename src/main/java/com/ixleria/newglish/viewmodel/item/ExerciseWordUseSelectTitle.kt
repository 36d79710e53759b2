/*
 * Backs one cell of the title row in a word use select exercise and exposes clickability, a color
 * code and an animation flag to the layout. Each binding derives these from the bean's title flag
 * and textColor. A click is forwarded to the parent's title listener when one is set.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View
import android.view.animation.Animation

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.ExerciseWordUseSelectTitleItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM

import androidx.lifecycle.MutableLiveData

class ExerciseWordUseSelectTitle(var adapter: MultiTypeAdapter, var bean: MutableLiveData<ExerciseWordUseSelectTitleItemBean>, var parent: ExerciseWordUseSelectVM) : ItemViewModel() {

    var itemClickable = MutableLiveData<Boolean>()
    var textColor = MutableLiveData<Int>()
    var animtionListener = MutableLiveData<Animation.AnimationListener>()
    var aniStart = MutableLiveData<Boolean>()

    init {
        // Title cells are fixed as not clickable with color 515; other cells get their values when
        // bound.
        if (bean.value!!.title) {
            itemClickable.value = false
            textColor.value = 515
        }
        aniStart.value = false
        // None of these callbacks changes this item's state.
        animtionListener.value = object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {
                LogUtils
            }


        }
    }

    override fun getLayout(): Int {
        return R.layout.exercise_word_use_select_title_item
    }

    override fun bindListener(holder: MultiTypeAdapter.ItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        super.bindListener(holder, position, payloads)
        // Clickability is cleared first, so only case 0 below turns it back on.
        itemClickable.value = false

        if (bean.value!!.title) {
            textColor.value = 515
            return
        }

        // A textColor other than 0, 1 or 2 keeps the color from the last binding. Nothing here
        // sets aniStart back to false, so after a binding with 2 it stays true.
        when (bean.value!!.textColor) {
            0 -> {
                itemClickable.value = true
                textColor.value = 512
            }
            1 -> {
                textColor.value = 513
            }
            2 -> {
                textColor.value = 514
                aniStart.value = true
            }

        }

    }

    override fun itemClickCheckListener(view: View) {
        super.itemClickListener(view)
        (parent.titleItemOnClickListener.value as ItemOnClickListener?).run {
            this?.onClick(view, adapter.findPosition(this@ExerciseWordUseSelectTitle), false)
        }
    }
}

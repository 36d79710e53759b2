/*
 * Base for list item view models used by the multi-type adapter. Taps enter itemClickListener,
 * which drops those within Constant.CLICK_DELAY_TIME of the last and forwards the rest to
 * itemClickCheckListener, which subclasses override.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.common.Constant

abstract class ItemViewModel : BaseViewModel(), MultiTypeAdapter.IItem {
    var lastClickTime: Long = 0

    override fun getVariableID() = 17

    override fun bindListener(holder: MultiTypeAdapter.ItemViewHolder?, position: Int, payloads: MutableList<Any>?) {}


    open fun itemClickCheckListener(view: View) {}

    // Ignores clicks that follow the previous one within Constant.CLICK_DELAY_TIME
    open fun itemClickListener(view: View) {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > Constant.CLICK_DELAY_TIME) {
            lastClickTime = time
            itemClickCheckListener(view)
        }
        // This runs even for dropped taps, so a steady run of close taps keeps restarting the
        // window and all but the first are dropped.
        lastClickTime = time
    }
}

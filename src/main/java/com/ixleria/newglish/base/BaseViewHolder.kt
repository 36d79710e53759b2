/*
 * Holder base for RecyclerView rows; subclasses fill the row's view in setData.
 */
package com.ixleria.newglish.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun setData(data: T)
    open val view: View = view
}

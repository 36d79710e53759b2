/*
 * Base RecyclerView adapter that owns the item list its subclasses bind from. updateDatas appends
 * to the list and refreshDatas replaces its contents, and both then redraw every row.
 */
package com.ixleria.newglish.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

abstract class BaseAdapter<T>(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val datas: MutableList<T>

    override fun getItemCount(): Int {
        return datas.size
    }

    fun updateDatas(newDatas: MutableList<T>) {
        // Appends without clearing, so passing the same items twice lists them twice.
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }


    fun refreshDatas(newDatas: MutableList<T>) {
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    init {
        datas = ArrayList()
    }
}

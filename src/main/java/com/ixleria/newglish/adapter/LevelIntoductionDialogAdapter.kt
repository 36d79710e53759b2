/*
 * Binds a list of level descriptions into dialog rows, handing each holder the resource base URL
 * and a background colour chosen by row position.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.LevelListObject
import com.ixleria.newglish.utils.PreferencesUtil

class LevelIntoductionDialogAdapter(private val context: Context) : RecyclerView.Adapter<LevelIntoductionDialogViewHolder>() {

    /**
     * Read once when the adapter is created, so later changes to the stored domain are not picked
     * up.
     */
    var baseUrl: String = PreferencesUtil.getBaseResourcedomain()

    var list: List<LevelListObject> = arrayListOf()

    /**
     * Indexed by position in onBindViewHolder, so this array needs at least as many entries as
     * list.
     */
    var colors: IntArray = context.resources.getIntArray(R.array.level_list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelIntoductionDialogViewHolder {
        return LevelIntoductionDialogViewHolder(parent)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: LevelIntoductionDialogViewHolder, position: Int) {
        holder.bind(list[position], baseUrl, colors[position])
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    fun setItem(datas: List<LevelListObject>) {
        list = datas
        notifyDataSetChanged()
    }

}

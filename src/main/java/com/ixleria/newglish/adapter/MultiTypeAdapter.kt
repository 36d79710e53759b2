/*
 * Lets each list item choose its own data-bound layout. The item's layout id doubles as the view
 * type, ItemViewHolder inflates that layout with DataBindingUtil, and binding sets the item into
 * the layout's variable. The methods that change data only edit the list and send no
 * notifications, so callers must notify the adapter themselves. notifyItemChangedLocal stores a
 * LocalRefresh that handles later binds carrying payloads.
 */
package com.ixleria.newglish.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

open class MultiTypeAdapter : RecyclerView.Adapter<MultiTypeAdapter.ItemViewHolder>() {

    val datas = mutableListOf<IItem>()

    /**
     * Item 接口 使用方需要自己实现
     */
    interface IItem {
        /**
         * 布局文件
         */
        fun getLayout(): Int

        /**
         * 数据绑定的变量 id
         */
        fun getVariableID(): Int

        /**
         * 绑定 Item 时回调，payloads 为空时整项刷新
         */
        fun bindListener(holder: ItemViewHolder?, position: Int, payloads: MutableList<Any>?)
    }

    override fun getItemViewType(position: Int): Int {
        // With the layout id as view type, holders are reused only between items that share a
        // layout.
        return datas[position].getLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent, viewType)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // RecyclerView calls the overload with payloads, and the override below does not call this
        // one, so this runs only when invoked directly.
        holder.bindTo(datas[position])
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // bindListener runs first on every bind, whether or not payloads are present.
        datas[position].bindListener(holder, position, payloads)
        if (payloads.isEmpty()) {
            holder.bindTo(datas[position])
        } else {
            // The last stored LocalRefresh stays in place for all later payload binds. If none is
            // stored, a payload bind leaves the holder's bindings untouched.
            mLocalRefresh?.refresh(holder)
        }
    }


    fun findPosition(item: IItem): Int {
        // indexOf compares with equals, so an equal but distinct item matches, and -1 means the
        // item is absent.
        return datas.indexOf(item)
    }

    fun setData(item: IItem) {
        clearDatas()
        addData(item)
    }

    fun setDatas(datas: List<IItem>) {
        clearDatas()
        this.datas.addAll(datas)
    }

    fun addData(item: IItem) {
        datas.add(item)
    }

    fun addDatas(datas: MutableList<IItem>) {
        this.datas.addAll(datas)
    }

    fun removeData(item: IItem): Int {
        // The position is taken before removal, so callers can pass it on to notifyItemRemoved. -1
        // means nothing was removed.
        val position = findPosition(item)
        datas.remove(item)
        return position
    }

    fun clearDatas() {
        datas.clear()
    }

    /**
     * 实现 局部刷新
     */
    fun notifyItemChangedLocal(position: Int, payload: Any?, mLocalRefresh: LocalRefresh?) {
        this.mLocalRefresh = mLocalRefresh
        notifyItemChanged(position, payload)
    }

    interface LocalRefresh {
        fun refresh(holder: ItemViewHolder)
    }

    var mLocalRefresh: LocalRefresh? = null

    class ItemViewHolder private constructor(var viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        companion object {
            fun create(parent: ViewGroup, viewType: Int): ItemViewHolder {
                // viewType is used as the layout resource id, so it must come from
                // getItemViewType.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
                return ItemViewHolder(binding)
            }
        }

        fun bindTo(item: IItem) {
            viewBinding.setVariable(item.getVariableID(), item)
            // Applies the variable immediately rather than on the next frame, so the row shows the
            // new item before it is laid out.
            viewBinding.executePendingBindings()
        }
    }

}

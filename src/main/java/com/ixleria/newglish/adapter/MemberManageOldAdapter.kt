/*
 * Lists class members through data binding and reports each tap together with the member's toggled
 * selection state. Assigning datas refreshes the whole list. Nothing here changes chose, so a row
 * only looks different once new data is assigned.
 */
package com.ixleria.newglish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.bean.ClassMatesItemBean
import com.ixleria.newglish.databinding.MemberManagerItemLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.PreferencesUtil

class MemberManageOldAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var datas: List<ClassMatesItemBean> = arrayListOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, however little changed.
            notifyDataSetChanged()
        }

    var itemClick: ItemOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MemberManageOldViewHolder(MemberManagerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberManageOldViewHolder) {
            val item = datas[position]
            holder.bind(item)
            // A new listener is attached on each bind, and it captures the position and item of
            // that bind.
            holder.binding.setClickListner(object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    // Reports the opposite of the current chose value, so an unselected member
                    // reports true. The clicked view is asserted non-null.
                    itemClick?.onClick(v!!, position, !item.chose)
                }
            })
        }
    }

    class MemberManageOldViewHolder(val binding: MemberManagerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ClassMatesItemBean) {
            binding.memberManagerItem = data
            // The image base URL is read from preferences on every bind.
            binding.baseImageUrl = PreferencesUtil.getBaseResourcedomain()
        }
    }

}

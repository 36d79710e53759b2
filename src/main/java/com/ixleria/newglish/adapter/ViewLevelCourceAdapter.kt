/*
 * Shows units, each with its own nested list of lessons. Each unit holder builds one lesson
 * adapter and divider when it is created. bind then swaps only that adapter's data, so recycled
 * holders reuse the inner list instead of building a new one per bind.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.UnitListObject
import com.ixleria.newglish.bean.UnitListSectionNew
import com.ixleria.newglish.databinding.ViewLevelCourceItemLayoutBinding
import androidx.core.content.ContextCompat
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class ViewLevelCourceAdapter(context: Context) : BaseAdapter<UnitListObject>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewLevelCourceViewHolder(ViewLevelCourceItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewLevelCourceViewHolder) {
            holder.bind(datas[position])
        }
    }

    class ViewLevelCourceViewHolder(private val binding: ViewLevelCourceItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The lateinit adapter below is assigned here, so bind must not run before init, which
            // the constructor ensures.
            initRecyclerview()
        }

        lateinit var adapter: ViewLevelCourceLessionAdapter

        private fun initRecyclerview() {
            binding.lessionContent.run {
                // The holder's adapter property is set first so that bind can refresh it later;
                // this.adapter on the next line is the RecyclerView's own adapter.
                this@ViewLevelCourceViewHolder.adapter = ViewLevelCourceLessionAdapter(context)
                this.adapter = this@ViewLevelCourceViewHolder.adapter
                // The divider is added in init because init runs once per holder; adding it in
                // bind would stack another decoration on every rebind.
                binding.lessionContent.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context, R.color.course_main_subtitle))
                    .size(2)
                    .marginResId(R.dimen.x24)
                    .build())
            }
        }

        fun bind(data: UnitListObject) {
            binding.viewLevelCource = data
            var lessionDatas = data.sectionNewList
            // A null or empty section list still refreshes with an empty list, so a recycled
            // holder does not keep the lessons of the unit it showed before.
            if (lessionDatas == null || lessionDatas.isEmpty()) {
                adapter.refreshDatas(ArrayList<UnitListSectionNew>())
                return
            }
            // The sections go in as a new mutable list rather than the bean's list itself.
            adapter.refreshDatas(lessionDatas.toMutableList())
        }
    }
}

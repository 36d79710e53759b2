/*
 * Binds class list items into rows that show a date range and a level label; tapping a row opens
 * the class info screen with the class id. onBindViewHolder passes the item at the position to the
 * holder's bind, which fills the data binding. The click listener is set up once per holder and
 * reads whatever item is bound when the tap happens.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.ClassListItemBean
import com.ixleria.newglish.databinding.ClassListItemLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.changeForm
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import androidx.navigation.Navigation

class StudentClassListAdapter(context: Context) : BaseAdapter<ClassListItemBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClassListViewHolder(ClassListItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClassListViewHolder) {
            holder.bind(datas[position])
        }
    }

    class ClassListViewHolder(val binding: ClassListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.click = object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    // The item is read from the binding at click time, not captured in init, so a
                    // recycled holder opens the class it currently shows.
                    val bean = binding.itemDatas
                    var bundle = Bundle()
                    if (null != bean) {
                        bundle.putLong("classid", bean.id)
                        // Nothing is navigated to when no item is bound.
                        Navigation.findNavController(binding.classItemHead).navigate(R.id.studentClassInfo, bundle, AnimationTools.options)
                    }
                }
            }
        }

        fun bind(data: ClassListItemBean?) {
            binding.itemDatas = data
            binding.baseImageUrl = PreferencesUtil.getBaseResourcedomain()
            // data must not be null here or the !! throws; the end time is moved back 1000 units
            // before formatting, so an end of 5000 shows as 4000, joined to the begin time with "
            // 至 ".
            var timelimit = data!!.classBeginTime.changeForm() + " 至 " + (data.classEndTime - 1000).changeForm()
            binding.timeLimit = timelimit
            // The label joins the level name and its cefr value, e.g. "A — TS B".
            var levelName = data.level.levelName + " — TS " + data.level.cefr
            binding.levelValue = levelName
        }

    }
}

/*
 * Lists classes as data-bound rows showing a period and a level label. Tapping a row opens the
 * class home page with that class's id. Each view holder sets up its click handler once and reads
 * whichever item is bound at the moment of the tap.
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
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.changeForm

import androidx.navigation.Navigation

class ClassListAdapter(context: Context) : BaseAdapter<ClassListItemBean>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ClassListItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ClassListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClassListViewHolder) {
            holder.bind(datas[position])
        }
    }

    class ClassListViewHolder(val binding: ClassListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than per bind, so a recycled holder navigates with the
            // item most recently bound to it.
            binding.click = object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    // If no item has been bound yet, the tap does nothing.
                    binding.itemDatas?.run {
                        val bundle = Bundle()
                        // Uses the same "classid" key that ClassTabAdapter writes into its page
                        // arguments.
                        bundle.putLong("classid", id)
                        Navigation.findNavController(binding.classItemHead).navigate(
                            R.id.classHomePage,
                            bundle, AnimationTools.options
                        )
                    }
                }

            }
        }

        fun bind(classListItemBean: ClassListItemBean) {
            binding.itemDatas = classListItemBean
            binding.baseImageUrl = PreferencesUtil.getBaseResourcedomain()
            // The end time has 1000 subtracted before formatting, while the begin time is
            // formatted unchanged.
            binding.timeLimit =
                "${classListItemBean.classBeginTime.changeForm()} 至 ${classListItemBean.classEndTime.minus(1000).changeForm()}"
            // For example, a level named "A" with cefr "B1" shows as "A — TS B1".
            binding.levelValue = "${classListItemBean.level.levelName} — TS ${classListItemBean.level.cefr}"
        }
    }
}

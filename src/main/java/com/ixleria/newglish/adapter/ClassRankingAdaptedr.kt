/*
 * Shows a class ranking with each member's study time in whole minutes. The row that belongs to
 * the signed-in user is highlighted, but only when the stored identity type is 1. Each bind writes
 * the data, the image base address and both highlight states, so a recycled row keeps nothing from
 * its previous item.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.RankItemBean
import com.ixleria.newglish.databinding.ClassRankingItemLayoutBinding
import com.ixleria.newglish.utils.PreferencesUtil

import androidx.core.content.ContextCompat

class ClassRankingAdaptedr(context: Context) : BaseAdapter<RankItemBean>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ClassRankingItemLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ClassRankingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClassRankingViewHolder) {
            holder.bind(datas[position])
        }
    }

    class ClassRankingViewHolder(private val binding: ClassRankingItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(rankItemBean: RankItemBean) {
            binding.itemData = rankItemBean
            binding.baseImageUrl = PreferencesUtil.getBaseResourcedomain()
            // Integer division drops leftover seconds: 125 seconds shows as 2 followed by the min
            // string.
            binding.studyTime =
                "${(rankItemBean.studySecond / 60)}${binding.classRankingContent.context.resources.getString(
                    R.string.min
                )}"

            // Highlight the row of the signed-in user when the identity type is 1
            if (PreferencesUtil.getUserId() == rankItemBean.userId.toString() && PreferencesUtil.getIdentitytype() == 1) {
                binding.itemChose = true
                binding.classRankingContent.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.classRankingContent.context,
                        R.color.course_main_title
                    )
                )
            } else {
                // Resetting the flag and the background here matters because holders are reused.
                // Without it, a row that once showed the user could stay highlighted for someone
                // else.
                binding.itemChose = false
                binding.classRankingContent.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.classRankingContent.context,
                        R.color.white
                    )
                )
            }
        }
    }
}

/*
 * Lists lessons of a unit, and a tap on a lesson opens the course main screen in preview mode.
 * bind only sets the lesson and a spacer string on the binding. The click listener, made once per
 * holder, reads the bound lesson when tapped and passes its ids in a Bundle.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.UnitListSectionNew
import com.ixleria.newglish.databinding.UnitListLessionItemBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.animation.AnimationTools
import androidx.navigation.Navigation

class ViewLevelCourceLessionAdapter(context: Context) : BaseAdapter<UnitListSectionNew>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewLevelCourceLessionViewHolder(UnitListLessionItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewLevelCourceLessionViewHolder) {
            holder.bind(datas[position])
        }
    }

    class ViewLevelCourceLessionViewHolder(private val binding: UnitListLessionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.click = object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    // The bound lesson is read at tap time, so the recycled holder sends the ids
                    // of the lesson it shows now.
                    var section = binding.lession
                    var bundle = Bundle()
                    // No navigation happens when no lesson is bound.
                    if (section != null) {
                        bundle.putInt("section_id", section.sectionId)
                        bundle.putLong("study_id", section.studyId)
                        bundle.putLong("user_buy_id", section.userBuyId)
                        // isPreview is always 1 from this list.
                        bundle.putInt("isPreview", 1)
                        Navigation.findNavController(binding.lessionName).navigate(R.id.courseMainFragment, bundle, AnimationTools.options)
                    }
                }
            }
        }

        fun bind(data: UnitListSectionNew) {
            binding.lession = data
            // A single space is given to the layout through the binding.
            binding.spaceStr = " "
        }

    }
}

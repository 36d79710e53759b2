/*
 * Lists course levels as data-bound rows labelled with the level name and its cefr value. Tapping
 * a row navigates to the level course view, passing the level id in the arguments. The click
 * handler is set up once per holder and uses the item bound at the time of the tap.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.LevelListObject
import com.ixleria.newglish.databinding.CourceItemLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.animation.AnimationTools

import androidx.navigation.Navigation

class CourceListAdapter(context: Context) : BaseAdapter<LevelListObject>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CourceItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return CourceListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CourceListViewHolder) {
            holder.bind(datas[position])
        }
    }

    class CourceListViewHolder(val binding: CourceItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The handler reads the binding's current item instead of capturing one, so it stays
            // correct after the holder is rebound.
            binding.click = object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    binding.itemData?.run {
                        jumpNextPage(this)
                    }
                }

            }
        }

        fun bind(itemData: LevelListObject) {
            binding.itemData = itemData
            binding.levelValue = "${itemData.levelName} — TS ${itemData.cefr}"
        }

        /**
         * The destination receives the level id under the "level_id" key as an Int.
         */
        fun jumpNextPage(data: LevelListObject) {
            val bundle = Bundle()
            bundle.putInt("level_id", data.levelId)
            // The nav controller is found from the row's image view, so the list must sit inside a
            // navigation host when a tap happens.
            Navigation.findNavController(binding.courceItemImage).navigate(
                R.id.viewLevelCource,
                bundle, AnimationTools.options
            )
        }
    }
}

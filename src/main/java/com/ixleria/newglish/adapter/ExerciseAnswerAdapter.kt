/*
 * Shows exercise answer choices as text rows in a custom font. A tap first plays a sideways shake
 * animation on the row. Only when the animation ends is the registered listener told which view
 * and position were chosen. Items are added or replaced through addData and refreshData, which
 * change the backing list directly.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.widget.AnimationGroup

import androidx.core.content.res.ResourcesCompat

class ExerciseAnswerAdapter(
    private val context: Context,
    private val data: MutableList<String>
) : RecyclerView.Adapter<ExerciseAnswerAdapter.ExerciseAnswerViewHolder>() {
    /**
     * A listener must be set before any shake animation finishes, because the end callback
     * dereferences it with !!.
     */
    var mItemOnClickListener: ItemOnClickListener? = null
    fun addData(newData: List<String>) {
        data.addAll(newData)

    }

    /**
     * Keeps the same list instance that the constructor supplied and swaps its contents in place.
     */
    fun refreshData(newData: List<String>) {
        data.clear()
        data.addAll(newData)

    }

    override fun onBindViewHolder(holder: ExerciseAnswerViewHolder, position: Int) {
        holder.setData(data[position])

        // Shake the answer first, then report the click once the animation has finished
        holder.exricse_answer_item_goup.setOnClickListener { view ->
            val animation = AnimationTools.getInstance().shakeBroadwiseAnimation(2f)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    Log.d("why", "抖动动画开始")
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The position was captured when the row was bound, so it refers to the row's
                    // place at bind time.
                    mItemOnClickListener!!.onClick(view, position)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(animation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseAnswerViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.exercise_answer_item, parent, false)
        return ExerciseAnswerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * An inner class so that setData can reach the adapter's context to load the font.
     */
    inner class ExerciseAnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var exricse_answer_item_text: TextView = view.findViewById(R.id.exricse_answer_item_text)
        var exricse_answer_item_goup: AnimationGroup =
            view.findViewById(R.id.exricse_answer_item_goup)

        fun setData(item: String?) {
            // The font is looked up again on every bind rather than once per holder.
            exricse_answer_item_text.typeface = ResourcesCompat.getFont(context, R.font.fzy3jw)
            exricse_answer_item_text.text = item
        }

    }

    interface ItemOnClickListener {
        fun onClick(view: View, position: Int)
    }

    /**
     * Does the same as assigning mItemOnClickListener directly. Passing null clears the listener.
     */
    fun setItemOnClickListener(mItemOnClickListener: ItemOnClickListener?) {
        this.mItemOnClickListener = mItemOnClickListener
    }
}

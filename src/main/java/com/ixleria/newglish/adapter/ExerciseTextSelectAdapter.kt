/*
 * Shows strings as a list of text answers, of which one tap is accepted until answerReset is
 * called. The shared flag canChoose gates all rows, and the first tap clears it. An even position
 * is then highlighted, reported to the listener as true, and the list is rebound at once. An odd
 * position turns red and shakes. When the shake ends, the listener hears false, the row gets its
 * default background back, and the list is rebound. answerReset sets the flag again and rebinds,
 * which repaints every row with the default background.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.widget.AnimationGroup
import androidx.core.content.ContextCompat

class ExerciseTextSelectAdapter(var context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Appending through updateDatas shifts no existing position, but each new item's parity
     * depends on how many items came before it. Adding two items to a list of three puts them at
     * positions 3 (wrong) and 4 (correct).
     */
    var datas : MutableList<String> =  ArrayList()
    var iteListener: ItemOnClickListener? = null
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.exercise_text_item,group,false)
        return ExerciseTextSelectViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }
    var canChoose = true
    override fun onBindViewHolder(v1: RecyclerView.ViewHolder, i: Int) {
        if (v1 is ExerciseTextSelectViewHolder){
            v1.setData(datas[i])
            v1.exercise_text_item_group.setClickAnimate(canChoose)
            // The default background is painted only while choosing is allowed, so rebinds after a
            // tap leave alone the colors set by the click.
            if (canChoose) {
                v1.exercise_text_item_group.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.exercise_text_select_item_bg
                    )
                )
            }

            // The click handler captures the bind-time position i, which is what the parity check
            // uses.
            v1.exercise_text_item_group.setOnClickListener {
                if (canChoose) {
                    // The flag is cleared first, so further taps, including those during the
                    // shake, are ignored until answerReset.
                    canChoose = false
                    // Even positions count as a correct answer
                    if (i % 2 == 0) {
                        v1.exercise_text_item_group.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.exercise_text_select_item_choose_bg
                            )
                        )
                        if (iteListener != null) {
                            iteListener!!.onClick(it, i, true)
                        }
                        // Rebinding with canChoose false passes false to every row's click
                        // animation and skips the default-background repaint.
                        notifyDataSetChanged()

                    } else {
                        v1.exercise_text_item_group.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.red
                            )
                        )
                        val shakeBroadwiseAnimation =
                            AnimationTools.getInstance().shakeBroadwiseAnimation(2F)
                        shakeBroadwiseAnimation.setAnimationListener(object :
                            Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {
                                LogUtils.Companion
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                if (iteListener != null) {
                                    // Here it is the tapped group view, captured from the click
                                    // listener.
                                    iteListener!!.onClick(it, i, false)
                                }
                                // The default background is restored here, after the listener
                                // call, because the rebind below does not paint it while canChoose
                                // is false.
                                it.setBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.exercise_text_select_item_bg
                                    )
                                )
                                notifyDataSetChanged()
                            }

                            override fun onAnimationStart(animation: Animation?) {
                                LogUtils.Companion
                            }
                        })
                        it.startAnimation(shakeBroadwiseAnimation)
                    }
                }
            }
        }
    }

    fun updateDatas(newdatas: MutableList<String>){
        datas.addAll(newdatas)
        notifyDataSetChanged()
    }

    class ExerciseTextSelectViewHolder(view: View):RecyclerView.ViewHolder(view){
        var exercise_text_item_group = view.findViewById<AnimationGroup>(R.id.exercise_text_item_group)
        var exercise_text_item_text = view.findViewById<TextView>(R.id.exercise_text_item_text)

        fun setData(data: String){
            exercise_text_item_text.text = data
        }
    }

    fun setItemOnClickListener(l: ItemOnClickListener){
        this.iteListener = l
    }

    fun answerReset(){
        // This must be called before another answer can be taken, since nothing else in this class
        // sets the flag back to true.
        canChoose = true
        notifyDataSetChanged()
    }
}

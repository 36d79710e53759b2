/*
 * Shows drawable resource ids as a list of picture choices where only one tap is accepted. The
 * shared flag itemclickAble gates every row: the first tap clears it, and later taps on any row do
 * nothing while it stays false. An even position counts as correct: its background turns to the
 * selection color and the listener hears true at once. An odd position turns red and shakes, and
 * only when the shake ends does the listener hear false, after which every row is rebound.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.widget.AnimationGroup
import androidx.core.content.ContextCompat

class ExercisePicSelectAdapter(var mContext: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds drawable resource ids. A row's position, not its id, decides whether it is a correct
     * choice.
     */
    var datas : MutableList<Int> = ArrayList()

    lateinit var frameAnim: Animatable

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.exercise_pic_select_item,group,false)
        return ExercisePicSelcectViewHolder(v)
    }

    override fun getItemCount(): Int {
        return datas.size
    }
    var itemclickAble = true

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ExercisePicSelcectViewHolder){
            // Every bind shows the picture container and hides the other image, since holders are
            // recycled.
            viewHolder.exercise_pic_select_pic_rela.visibility= View.VISIBLE
            viewHolder.exercise_pic_select_suona.visibility = View.GONE

            viewHolder.exercise_pic_select_pic.setImageResource(datas[position])
            // The current flag is passed at bind time, so rows bound after a tap receive false.
            viewHolder.exercise_pic_select_pic_round.setClickAnimate(itemclickAble)
            viewHolder.exercise_pic_select_pic_round.setOnClickListener {
                if (itemclickAble) {
                    // The flag is cleared before anything else, so a second tap, even during the
                    // shake animation, is ignored.
                    itemclickAble = false
                    // Odd positions count as a wrong answer
                    if (position % 2 == 1) {
                        viewHolder.exercise_pic_select_pic_round_bg.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.red_group_color
                            )
                        )
                        wrongAnimate(it, position)
                    } else {
                        val rect = Rect()
                        viewHolder.exercise_pic_select_pic_round.getGlobalVisibleRect(rect)
                        viewHolder.exercise_pic_select_pic_round_bg.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.text_selector_color
                            )
                        )

                        // The correct path reports immediately and does not rebind, so the
                        // highlight stays on this row.
                        if (mItemOnClickListener != null) {
                            mItemOnClickListener!!.onClick(
                                it,
                                position,
                                true
                            )
                        }
                    }
                }

            }
        }
    }

    fun updateDatas(newDatas: MutableList<Int>){
        // New ids are appended rather than replacing the list. Adding [a, b] to [c] gives [c, a,
        // b], so a sits at position 1 and counts as wrong.
        datas.addAll(newDatas)
        this.notifyDataSetChanged()
    }

    /**
     * Plays a shake on the tapped view. The listener is told false only in onAnimationEnd, so the
     * caller learns of the wrong answer after the shake finishes, and the list is then rebound.
     */
    fun wrongAnimate(view: View,position: Int){
        val shakeBroadwiseAnimation =
            AnimationTools.getInstance().shakeBroadwiseAnimation(2F)

        shakeBroadwiseAnimation.setAnimationListener( object :Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                if (mItemOnClickListener != null){
                    mItemOnClickListener!!.onClick(view,position,false)
                }
                notifyDataSetChanged()
            }

            override fun onAnimationStart(animation: Animation?) {
                Log.d("why","抖动动画开始")
            }

        })

        view.startAnimation(shakeBroadwiseAnimation)
    }
    inner class ExercisePicSelcectViewHolder(view: View):RecyclerView.ViewHolder(view){
        var exercise_pic_select_pic= view.findViewById<ImageView>(R.id.exercise_pic_select_pic)
        var exercise_pic_select_suona = view.findViewById<ImageView>(R.id.exercise_pic_select_suona)
        var exercise_pic_select_pic_round = view.findViewById<AnimationGroup>(R.id.exercise_pic_select_pic_round)
        var exercise_pic_select_pic_round_bg = view.findViewById<AnimationGroup>(R.id.exercise_pic_select_pic_round_bg)
        var exercise_pic_select_pic_rela = view.findViewById<RelativeLayout>(R.id.exercise_pic_select_pic_rela)
    }
    var mItemOnClickListener : ItemOnClickListener ?= null

    /**
     * Passing null removes the listener, and both answer paths check for null before calling it.
     */
    fun setItemOnclickListener(listener: ItemOnClickListener?){
        this.mItemOnClickListener = listener
    }
}

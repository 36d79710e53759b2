/*
 * Displays Content items as rows of text with a round head picture, followed by one extra row that
 * is kept hidden. Row heights stay as inflated until notifyItemHeight receives a nonzero height.
 * From then on every content row is sized to that height, the trailing row gets three quarters of
 * it, and the whole list is rebound. The view model is passed through to each holder only for
 * resolving picture paths.
 */
package com.ixleria.newglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.room.Content
import com.ixleria.newglish.manager.GlideManager
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.makeramen.roundedimageview.RoundedImageView

class ExerciseListenOriginalAdapter(context: Context,var baseModel: ExerciseFragmentVM):
    BaseAdapter<Content>(context) {

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.exercise_listen_original_text_item,group,false)

        return ExerciseListenOriginalViewHolder(view,context,baseModel)
    }

    override fun onBindViewHolder(v1: RecyclerView.ViewHolder, i: Int) {
        if (v1 is ExerciseListenOriginalViewHolder){
            // The extra last item is an invisible spacer
            if (i == itemCount-1){
                // The row is sized before it is hidden, and INVISIBLE rather than GONE keeps that
                // space in the list.
                initItemOffsetLayoutParm(v1)
                v1.itemView.visibility = View.INVISIBLE
            }else{
                // Visibility is restored on every bind because a recycled holder may last have
                // been the hidden trailing row.
                v1.itemView.visibility = View.VISIBLE
                initItemLayoutParm(v1)
                v1.setData(datas[i])
            }
        }
    }
    override fun getItemCount(): Int {
        // The count is one more than the base count. The extra index is the trailing row, so
        // content indexes run from 0 to itemCount - 2.
        return super.getItemCount() +1
    }
    class ExerciseListenOriginalViewHolder(view: View,val context:Context,var baseModel: ExerciseFragmentVM) :RecyclerView.ViewHolder(view){
        var exercise_listen_original_text_text= view.findViewById<TextView>(R.id.exercise_listen_original_text_text)
        var exercise_listen_original_text_all = view.findViewById<RelativeLayout>(R.id.exercise_listen_original_text_all)
        var exercise_listen_original_text_head = view.findViewById<RoundedImageView>(R.id.exercise_listen_original_text_head)


        fun setData(data:Content){
            exercise_listen_original_text_text.text = data.content
            // A null pic is replaced before path resolution, so the helper never receives null.
            GlideManager.loadImg(JsonToImageUrl.getRealResFileFromStr(data.pic ?: "",baseModel),exercise_listen_original_text_head)
        }
    }
    /**
     * Zero means no height is known yet, and both sizing methods leave the layout params untouched
     * while it is zero.
     */
    var itemHeight = 0
    fun initItemLayoutParm(holder: ExerciseListenOriginalViewHolder){
        if(itemHeight != 0){
            val param =holder.exercise_listen_original_text_all.layoutParams
            param.height = itemHeight
            holder.exercise_listen_original_text_all.layoutParams = param
        }
    }
    fun initItemOffsetLayoutParm(holder: ExerciseListenOriginalViewHolder){
        if(itemHeight != 0){
            val param =holder.exercise_listen_original_text_all.layoutParams
            // Integer math truncates here: 200 gives 150, and 201 also gives 150.
            param.height = itemHeight * 3 /4
            holder.exercise_listen_original_text_all.layoutParams = param
        }
    }
    fun notifyItemHeight(height: Int){
        // A zero height is ignored and triggers no rebind, so once a height is set it cannot be
        // cleared back to zero.
        if (height != 0){
            itemHeight = height
            this.notifyDataSetChanged()
        }
    }
}

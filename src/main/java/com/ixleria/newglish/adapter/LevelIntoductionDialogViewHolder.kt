/*
 * Fills one level row with the level name, a three-line description and a medal image, and tints
 * its card. The description joins the level's basic, listening and speaking goals, the image is
 * loaded through GlideManager, and the card colour is passed in by the adapter.
 */
package com.ixleria.newglish.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.LevelListObject
import com.ixleria.newglish.manager.GlideManager
import com.ixleria.newglish.widget.TypeTextView

class LevelIntoductionDialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Inflates the row layout without attaching it to the parent, because RecyclerView attaches
     * holder views itself.
     */
    constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(R.layout.level_introduction_dialog_item, parent, false))

    var backColor = Color.rgb((2..256).random(), (2..256).random(), (2..256).random())

    fun bind(bean: LevelListObject, baseUrl: String, color: Int) {
        itemView.findViewById<TypeTextView>(R.id.level_introduction_level).text = bean.levelName
        ;
        itemView.findViewById<TypeTextView>(R.id.level_introduction_description).text = bean.goalBasic + "\n" + bean.goalListening + "\n" + bean.goalSpeaking
        // The URL is plain concatenation, so any separator between the base and medalUrl must
        // already be in one of them. For example, a base ending in a slash joined to a path with
        // no leading slash.
        var imgUrl = baseUrl + bean.medalUrl
        GlideManager.loadImg(imgUrl, itemView.findViewById<ImageView>(R.id.level_introduction_medalIcon))
        itemView.findViewById<CardView>(R.id.level_introduction_backcolor).setCardBackgroundColor(color)
    }
}

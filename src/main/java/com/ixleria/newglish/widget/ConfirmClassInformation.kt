/*
 * Dialog body that shows a class summary from a ConfirmClassBean: initContent inflates the layout
 * into childRoot, initView looks up the avatar and five text views from it, and initData fills
 * them from data. The caller must assign data before initData runs, or the views keep their layout
 * contents.
 */
package com.ixleria.newglish.widget

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.ConfirmClassBean
import com.ixleria.newglish.manager.GlideManager
import com.makeramen.roundedimageview.RoundedImageView

class ConfirmClassInformation :BaseDialog() {

    lateinit var childRoot:View
    lateinit var head:RoundedImageView
    lateinit var name:TextView
    lateinit var level:TextView
    lateinit var start:TextView
    lateinit var end:TextView
    lateinit var member:TextView
    /**
     * Lateinit and checked with isInitialized in initData, so leaving it unset skips filling
     * instead of throwing.
     */
    lateinit var data: ConfirmClassBean

    override fun initContent(inflater: LayoutInflater, container: ViewGroup?): View {
       childRoot = inflater.inflate(R.layout.confirm_clas_information,container,false)
        return childRoot
    }

    /**
     * Looks views up in childRoot rather than the parameter, so initContent must have run first or
     * the lateinit access throws.
     */
    override fun initView(childeView: View) {
        super.initView(childeView)
        head = childRoot.findViewById(R.id.confirm_class_head_value)
        name = childRoot.findViewById(R.id.confirm_class_name_value)
        level = childRoot.findViewById(R.id.confirm_class_level_value)
        start = childRoot.findViewById(R.id.confirm_class_start_value)
        end = childRoot.findViewById(R.id.confirm_class_end_value)
        member = childRoot.findViewById(R.id.confirm_class_member_value)

    }

    override fun initData() {
        super.initData()

        if(this::data.isInitialized.not())return;

        // A null or empty defaultHead means the local file at headPath is decoded directly;
        // otherwise the URL is loaded as a circle image through Glide.
        if(data.defaultHead.isNullOrEmpty()){
            //原图
            head.setImageBitmap(BitmapFactory.decodeFile(data.headPath))
        }else{
            //默认头
            GlideManager.loadCircleImg(data.defaultHead, head)
        }

        name.setText(data.className)
        level.setText(data.classLevel)
        start.setText(data.classStart)
        end.setText(data.classEnd)
        member.setText(data.classMember)
    }



}

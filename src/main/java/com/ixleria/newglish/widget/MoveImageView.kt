/*
 * Lets code place an image view by setting one point as its on-screen position.
 */
package com.ixleria.newglish.widget

import android.content.Context
import android.graphics.PointF
import android.widget.ImageView

class MoveImageView(context: Context) : ImageView(context){
    fun setMPointF(pointF: PointF){
        // Setting x and y moves the view through its translation, so layout is not redone.
        x = pointF.x
        y = pointF.y
    }
}

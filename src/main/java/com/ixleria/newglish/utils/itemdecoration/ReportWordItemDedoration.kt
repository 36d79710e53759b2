/*
 * Draws a light top divider above every item except the first, inset 22 on the left and right, so
 * lines appear only between items.
 */
package com.ixleria.newglish.utils.itemdecoration

import android.content.Context

import com.ixleria.newglish.R

import androidx.core.content.ContextCompat

class ReportWordItemDedoration(var context: Context) : Y_DividerItemDecoration(context) {
    override fun getDivider(itemPosition: Int): Y_Divider? {
        return if (itemPosition != 0) {
            //顶部有分割线,参数说明如下
            //第一个参数表示是否绘制分割线
            //第二个参数表示绘制分割线的颜色
            //第三个参数表示绘制分割线的厚度
            //第四个参数表示左侧开始绘制的位置
            //第五个参数表示右侧开始绘制的位置
            Y_DividerBuilder()
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.c_f9f9f9), 1f,22f, 22f).create()
        } else {
            // The first item gets a builder with no side line set, so nothing is drawn above the
            // list.
            Y_DividerBuilder().create()
        }
    }

}

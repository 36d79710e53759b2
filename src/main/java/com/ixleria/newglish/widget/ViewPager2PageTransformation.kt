/*
 * Shrinks ViewPager2 pages as they move away from the centre position.
 */
package com.ixleria.newglish.widget

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ViewPager2PageTransformation : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = 1f
        val smallScale = 0.8f //缩放比例，取值：0~1
        // Pages more than one page away keep the minimum 0.8 scale.
        if (position < -pageWidth || position > pageWidth /1) {
            page.scaleX =smallScale
            page.scaleY = smallScale
        } else {
            //生成缩放比例
            val scaleFactor = Math.max(smallScale, (pageWidth - Math.abs(position)))
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor

        }


    }
}

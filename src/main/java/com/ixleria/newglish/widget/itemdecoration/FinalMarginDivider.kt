/*
 * Gives only the adapter's last item a bottom offset, taken from finalMargin. Other items' offsets
 * are left as they are, and nothing is set when no adapter is attached.
 */
package com.ixleria.newglish.widget.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 类描述：最后一项沉底
 *
 */
class FinalMarginDivider
/**
 * @param finalMargin 最后一项沉底
 */
(var finalMargin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        //获取要显示的item位置
        val itemPosition = parent.getChildLayoutPosition(view)
        //判断是不是最后一项
        val isLastItem = itemPosition == adapter.itemCount - 1
        if (isLastItem) {
            if (finalMargin > 0) {
                outRect.set(0, 0, 0, finalMargin)
            } else {
                // A finalMargin of zero or less falls back to a fixed 255-pixel bottom gap instead
                // of none: finalMargin 40 gives 40, finalMargin 0 or -5 gives 255.
                outRect.set(0, 0, 0, 255)
            }
        }
    }

}

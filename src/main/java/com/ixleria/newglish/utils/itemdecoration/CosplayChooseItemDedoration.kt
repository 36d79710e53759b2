/*
 * Gives items in a two-column list their dividers: even positions get a right line, odd positions
 * a left line, both get a bottom line, all with colour 0.
 */
package com.ixleria.newglish.utils.itemdecoration

import android.content.Context

class CosplayChooseItemDedoration(context: Context) : Y_DividerItemDecoration(context) {
    override fun getDivider(itemPosition: Int): Y_Divider? {
        // Parity picks the side; for example, position 3 gives 3 % 2 = 1, so it gets a left line.
        return when (itemPosition % 2) {
            0 -> {
                //右边有分割线
                Y_DividerBuilder()
                        .setRightSideLine(true, 0,25f, 0f, 0f)
                        .setBottomSideLine(true, 0, 20f, 0f, 0f).create()
            }
            //左边有分割线
            1 -> Y_DividerBuilder().setLeftSideLine(true, 0,25f, 0f, 0f)
                    .setBottomSideLine(true, 0, 20f, 0f, 0f).create()
            else-> null
        }
    }

}

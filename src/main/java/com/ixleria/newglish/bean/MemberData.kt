/*
 * Holds one member's avatar URL, name and a mutable chosen flag.
 */
package com.ixleria.newglish.bean

import android.content.Context
import android.graphics.drawable.Drawable

import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R

import androidx.core.content.ContextCompat

data class MemberData(
    val headImage: String?,
    val name: String?,
    var chose: Boolean
){
    /**
     * Because it is declared in the body, equals, hashCode and copy ignore it; the non-null
     * assertion throws if no drawable loads.
     */
    val placeHolder: Drawable = ContextCompat.getDrawable(OmeletteApplication.getInstance() as Context, R.drawable.img_default_avatar)!!
}

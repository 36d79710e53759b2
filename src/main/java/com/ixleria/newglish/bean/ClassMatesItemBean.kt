package com.ixleria.newglish.bean

import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R

import androidx.core.content.ContextCompat

/**
 * Only chose is var, so selection can be toggled in place while the rest stays fixed.
 */
data class  ClassMatesItemBean (
    val classId: Long,
    val createDate: Long,
    val headUrl: String,
    val id: Long,
    val nickName: String,
    val status: Int,
    val userId: Long,
    var chose: Boolean
){
    /**
     * Loaded once per instance from the application context, not in the constructor, so equals,
     * hashCode and copy ignore it. Transient: it is not part of the server's JSON, and Gson must
     * not look into a Drawable.
     */
    @Transient
    val placeHolder = ContextCompat.getDrawable(OmeletteApplication.getInstance(),R.drawable.img_default_avatar)
}

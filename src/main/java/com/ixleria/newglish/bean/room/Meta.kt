/*
 * Code may be left out when constructing a Meta, but message must always be passed, even as null.
 */
package com.ixleria.newglish.bean.room

data class Meta(
    var code: String? = "",
    var message: String?
)

/*
 * Pairs a nullable Meta with a nullable string payload named object.
 */
package com.ixleria.newglish.bean

data class StringObjecBean(
    val meta: Meta?,
    val `object`: String?
)

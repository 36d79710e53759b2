package com.ixleria.newglish.bean

/**
 * Response wrapper of the ability map: its payload and the result code.
 */
data class AbilityMapBean(
    val `object`: AbilityMapObject,
    val meta: Meta
)

package com.ixleria.newglish.bean

/**
 * Response wrapper; both parts are nullable, so callers must check `object` and meta before use.
 */
data class AbilityMapBean(
    val `object`: AbilityMapObject?,
    val meta: Meta?
)

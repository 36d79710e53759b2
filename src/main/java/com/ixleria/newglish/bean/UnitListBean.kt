/*
 * Pairs a nullable Meta with a nullable list of unit entries, so callers must handle both null and
 * empty.
 */
package com.ixleria.newglish.bean

data class UnitListBean(
    val meta: Meta?,
    val `object`: List<UnitListObject>?
)

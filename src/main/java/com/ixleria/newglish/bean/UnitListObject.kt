/*
 * Describes one unit by its ids, name and section list; unitType is typed Any?, so callers must
 * check its type before use.
 */
package com.ixleria.newglish.bean

data class UnitListObject(
    val courseId: Int,
    val levelId: Int,
    val sectionNewList: List<UnitListSectionNew>?,
    val unitId: Int,
    val unitName: String?,
    val unitType: Any?
)

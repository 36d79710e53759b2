/*
 * Pairs an Object payload with a Meta record; backticks let the keyword object serve as the field
 * name.
 */
package com.ixleria.newglish.bean.room

data class ClassDataRoomAll(
    var `object`: Object,
    var meta: Meta
)

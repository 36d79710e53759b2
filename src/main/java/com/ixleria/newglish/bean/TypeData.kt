/*
 * Wraps a single non-null integer type value in an immutable data class.
 */
package com.ixleria.newglish.bean

data class TypeData(
    val type: Int
)

/*
 * Holds a role's name and picture path, not stored as a Room table.
 */
package com.ixleria.newglish.bean.room

import java.io.Serializable

/**
 * Serializable, so instances can be written with Java serialization.
 */
data class Role(
    val name: String?,
    val pathPic: String?
): Serializable

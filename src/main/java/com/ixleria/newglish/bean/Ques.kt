/*
 * One resource tied to a question; resourceMd5 is typed Any?, so callers must cast it.
 */
package com.ixleria.newglish.bean

data class Ques(
    val questionId: Int,
    val resourceId: Int,
    val resourceMd5: Any?,
    val resourceName: String?,
    val resourcePath: String?,
    val resourceSize: Int,
    val resourceType: Int
)

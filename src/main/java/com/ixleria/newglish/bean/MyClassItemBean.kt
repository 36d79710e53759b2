/*
 * Pairs a nullable status with a nullable list of class items.
 */
package com.ixleria.newglish.bean

/**
 * Backticks allow the keyword object as a property name.
 */
data class MyClassItemBean(
    val meta: Meta?,
    val `object`: List<ClassListItemBean>?
)

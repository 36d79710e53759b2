/*
 * Holds a level and a time, both mutable nullable strings, with value-based equality.
 */
package com.ixleria.newglish.bean

data class EntranceTestItemBean(var level: String?, var time: String?)

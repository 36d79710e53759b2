/*
 * Holds one nullable string, with value-based equality, hashing and copying.
 */
package com.ixleria.newglish.bean.room

data class TestDemo(val aa: String?)

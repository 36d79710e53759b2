/*
 * Pairs a nullable object of any type with a nullable Meta.
 */
package com.ixleria.newglish.bean

data class SimpleBean(val `object`: Object?,val meta: Meta?)

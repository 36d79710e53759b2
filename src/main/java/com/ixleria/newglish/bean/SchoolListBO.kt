/*
 * Pairs a Meta with a nullable list of SchoolListItem entries.
 */
package com.ixleria.newglish.bean

data class SchoolListBO(val meta: Meta?,val `object`: List<SchoolListItem>?)

/*
 * One school: a required integer id and a nullable name.
 */
package com.ixleria.newglish.bean

data class SchoolListItem(val schoolId: Int,val schoolName: String?)

/*
 * Response type that adds one nullable dat string to BaseResponseMode<Any>.
 */
package com.ixleria.newglish.bean

data class AdmissionTestBean(val dat: String?) :
    BaseResponseMode<Any>()

/*
 * Holds one item's image, original sound, title and non-null id.
 */
package com.ixleria.newglish.bean

class ReviewReportDiffcultToPronounceBean( var image:String?,var originalSound:String?,var title:String?,var id:Int)

/*
 * Converts a list of ReadingLineReviewRoom to and from Gson JSON text; there is no empty-string
 * check, so every input goes straight to Gson.
 */
package com.ixleria.newglish.utils.convert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixleria.newglish.bean.room.ReadingLineReviewRoom

class WortFractionConveters{

    fun stringToObject(value:String):List<ReadingLineReviewRoom>{
        val listType = object :TypeToken<List<ReadingLineReviewRoom>>(){}.type
        return  Gson().fromJson(value,listType)
    }

    fun objectToString(list:List<ReadingLineReviewRoom>):String{
        return  Gson().toJson(list)
    }
}

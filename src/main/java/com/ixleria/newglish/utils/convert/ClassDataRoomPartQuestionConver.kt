/*
 * Converts a list of UserAnswer to and from Gson JSON, writing a null or empty list as an empty
 * string and reading an empty string back as an empty list.
 */
package com.ixleria.newglish.utils.convert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixleria.newglish.bean.room.UserAnswer

class ClassDataRoomPartQuestionConver {

    fun stringToObject(value:String):List<UserAnswer>{
        if(value.isEmpty())return arrayListOf()
        val listType = object :TypeToken<List<UserAnswer>>(){}.type
        return  Gson().fromJson(value,listType)
    }

    fun objectToString(list:List<UserAnswer>?):String{
        if(list == null || list.isEmpty())return ""
        return  Gson().toJson(list)
    }
}

/*
 * Converts a list of strings to and from Gson JSON; a null or empty list is written as an empty
 * string, which reads back as an empty list.
 */
package com.ixleria.newglish.utils.convert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ClassDataRoomUserAnswerConver {

    fun stringToObject(value:String):List<String>{
        val listType = object :TypeToken<List<String>>(){}.type
        if(value.isEmpty()){
            return arrayListOf()
        }else{
            return  Gson().fromJson(value,listType)
        }
    }

    fun objectToString(list:List<String>?):String{
        val gson = Gson()
        if(list == null || list.size <=0){
            return ""
        }else{
            return gson.toJson(list)
        }
    }


}

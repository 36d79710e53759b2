/*
 * Turns a list of PartVo into a Gson JSON string and back, so the whole list can be kept as one
 * text value.
 */
package com.ixleria.newglish.utils.convert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixleria.newglish.bean.room.PartVo

class ClassDataRoomPartConver {

    fun stringToObject(value:String):List<PartVo>{
        val listType = object :TypeToken<List<PartVo>>(){}.type
        return  Gson().fromJson(value,listType)
    }

    fun objectToString(list:List<PartVo>):String{
        return  Gson().toJson(list)
    }

}

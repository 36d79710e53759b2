package com.ixleria.newglish.bean.room

import java.io.Serializable

/**
 * Serializable so it can be passed in a Bundle; only resourceMd5, resourceName, resourcePath and
 * resourceType have defaults.
 */
data class Ques(
        var questionId: Int,                //问题 ID
        var resourceId: Int,                    //资源 ID
        var resourceMd5: String? = "",        //资源 MD5
        var resourceName: String? = "",      //资源名称
        var resourcePath: String? = "",              //资源路径
        var resourceSize: Int,              //资源大小
        var resourceType: Int? = 0            //资源类型
) : Serializable

package com.ixleria.newglish.bean.room

import java.io.Serializable

/**
 * 用户答案集合类
 */
data class UserAnswer(
        /**学完本单元的分析的平均分*/
        val avgScore: String? = "",

        /** 更新时间 */
        val createTime: Long? = 0L,

        /** 第几部分 */
        val partNum: Int? = 0,

        /**课程id*/
        val phaseCourseId: Int? = 0,

        /** 单元id */
        val sectionId: Int? = 0,

        /** 星级数 */
        val starNum: String? = "",

        /**学习的总秒数*/
        val studySecond: Int? = 0,

        /** userAnswerId */
        val userAnswerId: Int? = 0,

        /**课程的购买记录id*/
        val userBuyId: Int? = 0,

        /** userId */
        val userId: Int? = 0,
        ) : Serializable

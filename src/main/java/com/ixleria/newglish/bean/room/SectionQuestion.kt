package com.ixleria.newglish.bean.room

import java.io.Serializable

/**
 * 测试题
 */
data class SectionQuestion(
        /**题目正确答案，单项（空格隔开），多项（_下划线隔开）*/
        var answer: String? = "",

        /**题目语言解释音频名称，多题音频名称使用“_”连接*/
        var answerAudioName: String? = "",

        /**题目解析*/
        var answerDescription: String? = "",

        /**题目语言解释*/
        var answerString: String? = "",

        /**题目语言解释图片名称，多题使用“_”连接*/
        var answerImageName: String? = "",

        /**能力等级（星级）1.一星（最简单的级别） 2.二星 3.三星（最难的级别） 50.折半 100.未知*/
        var capabilityType: Int,

        /**题目题干（文字类型）*/
        var content: String? = "",

        /**题目题干音频资源*/
        var contentAudioRes: String? = "",

        /**题目传统解释*/
        var knowledgePoint: String? = "",

        /**题目难度等级 1，2 ，3   1最简单  3为最难*/
        var levelId: Int,

        /**组合题列表*/
        val listContent: List<Content>,

        /**选项列表*/
        var optionList: List<Option>,

        /** 题目id */
        var questionId: Int,

        /**题目类型，为1单选题 2 多选题 3 拼音点读选择 4 拼音连线 5对话匹配 6音文匹配
         * 7 图片选择填空题 8 音频选择填空题9 图片填空选择题10图片填空输入题11音频输入题12词语连线题13智能评测跟读*/
        var questionType: Int,

        /** 题库类别，正式题0（必填），新建题1（必填），练习题2（必填），练习新建题3（必填）*/
        var questionbankType: Int,

        /**角色列表*/
        val roleList: List<Role>?,

        /**题目题干图片（title，option，mandarinOption）*/
        var timerImages: String? = "",

        /**题目标题*/
        var title: String? = "",

        /**题目标题音频名称*/
        var titleAudioName: String? = "",

        /**题目标题图片名称*/
        var titleImageName: String? = "",

        /** 更新时间 */
        var updateTime: Long,

        ) : Serializable

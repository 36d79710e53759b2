package com.ixleria.newglish.bean

//课后练习提交答案的结果
data class SubmitClassAnswerReult(
    val `object`: Object,
    val meta: Meta
)

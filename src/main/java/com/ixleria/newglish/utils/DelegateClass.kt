/*
 * Extension helpers for screens and network calls. They format epoch-millisecond Longs as dates
 * and map skill index 0 to 2 onto matching head and background drawables. They also find a
 * resource's download URL in a question list, and turn a Throwable or a Meta response into a
 * single success or failed callback.
 */
package com.ixleria.newglish.utils

import android.annotation.SuppressLint
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.Meta
import com.ixleria.newglish.bean.Ques
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat

// 时间格式化
@SuppressLint("SimpleDateFormat")
fun Long.changeForm(): String = SimpleDateFormat("yyyy.MM.dd").format(this)

// 技能类型头像
fun Int.getReportHead(): Int {
    // Index 0, 1 and 2 select the first, second and third drawable; any other index yields 0,
    // which is not a usable resource id.
    return when (this) {
        0 -> R.drawable.review_report_persion_1
        1 -> R.drawable.review_report_persion_2
        2 -> R.drawable.review_report_persion_3
        else -> 0
    }
}

// 报告头像背景-长形
fun Int.getReportLongBg(): Int {
    return when (this) {
        0 -> R.drawable.review_report_long_bg_1
        1 -> R.drawable.review_report_long_bg_2
        2 -> R.drawable.review_report_long_bg_3
        else -> 0
    }
}

// 报告头像背景-短形
fun Int.getReportShortBg(): Int {
    return when (this) {
        0 -> R.drawable.review_report_short_bg_1
        1 -> R.drawable.review_report_short_bg_2
        2 -> R.drawable.review_report_short_bg_3
        else -> 0
    }
}

//获取真实下载地址
fun String.getRealDownloadUrl(baseUrl: String, quesList: List<Ques>): String {
    var downloadUrl = ""
    // Every entry is checked, so the last match wins, and with no match the empty string is
    // returned. For example, baseUrl "base" and resourcePath "res/a.mp3" give "base/res/a.mp3".
    quesList.forEach {
        if (it.resourceName == this)
            downloadUrl = "$baseUrl/${it.resourcePath}"
    }
    return downloadUrl
}

// 错误信息显示
fun Throwable.errorMessageDisplay(failed: (String) -> Unit) {
    when (this) {
        is HttpException -> {
            code()
            // The server's error body text is passed on, or the fallback text when there is no
            // response or no body.
            failed(response()?.errorBody()?.string() ?: "未知错误")
        }
        is SocketTimeoutException -> {
            printStackTrace()
            failed("timeout")
        }
        is IOException -> {
            printStackTrace()
            failed("IOException")
        }
        else -> failed("未知错误")
    }
}

// response数据处理
fun Meta.dataProcessing(success: () -> Unit, failed: (String) -> Unit) {
    // Only the code "0" counts as success; any other code logs the message and reports it, or the
    // fallback text when message is null.
    when (this.code) {
        "0" -> success()
        else -> {
            LogUtils.d("url.request.error:${this.message}")
            failed(message?:"未知错误")
        }
    }
}

package com.ixleria.newglish.utils

import com.ixleria.newglish.bean.EexerciseSituationalDialogueAdapterBean
import com.ixleria.newglish.bean.LrcBean
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import java.io.File

/**
 * 解析lrc文件
 */
class ResolveLrc {

    companion object {
        fun resolveLrcFun(content: String): MutableList<LrcBean> {
            val list = ArrayList<LrcBean>()
            // Splits on both "\n" and "\r", so a "\r\n" line ending leaves an empty piece between
            // them; the isNotEmpty check below drops it.
            val lrcArr = content.split("\n", "\r")
            lrcArr.forEach {
                if (it.isNotEmpty()) {
                    list.add(dealItemToBean(it))
                }
            }
            return list
        }

        /**
         * Reads a line shaped like "[ar:x][pic:y][time:z]text". Fewer than four "]"-separated parts
         * yields an all-empty bean instead of throwing.
         */
        fun dealItemToBean(item: String): LrcBean {
            val list = item.split("]")
            if (list.size < 4) {
                return LrcBean("", "", "", "")
            }
            val ar = list[0].replace("[ar:", "")
            val pic = list[1].replace("[pic:", "")
            // Lines with fewer than four parts are returned empty above, so list[2] and list[3] exist.
            val time = list[2].replace("[time:", "")
            val text = list[3]
            return LrcBean(ar, pic, time, text)
        }

        fun resolveCosplay(content: String, model: ExerciseFragmentVM): MutableList<EexerciseSituationalDialogueAdapterBean> {
            val list = ArrayList<EexerciseSituationalDialogueAdapterBean>()
            val lrcArr = content.split("\n", "\r")
            lrcArr.forEach {
                if (it.isNotEmpty()) {
                    list.add(dealCosplayItemToBean(it, model))
                }
            }
            return list
        }

        fun dealCosplayItemToBean(item: String, model: ExerciseFragmentVM): EexerciseSituationalDialogueAdapterBean {
            val list = item.split("]")
            if (list.size < 4) {
                return EexerciseSituationalDialogueAdapterBean(File(""), "", "", "")
            }
            val ar = list[0].replace("[ar:", "")
            val pic = list[1].replace("[pic:", "")
            val audio = list[2].replace("[audio:", "")
            // Keeps everything after the first ':' of the text field, so
            // "A:hello:world" gives "hello:world"; a text with no ':' is kept whole.
            val text = list[3].substringAfter(":")
            // Picture and audio go through the same name lookup, but the picture resolves to a
            // File and the audio to a String.
            val picName = JsonToImageUrl.getResName(pic)
            val file = JsonToImageUrl.getRealResFile(picName, model)
            val audioName = JsonToImageUrl.getResName(audio)
            val files = JsonToImageUrl.getRealResStr(audioName, model)
            return EexerciseSituationalDialogueAdapterBean(file, ar, text, files)
        }
    }
}

/*
 * Backs one option tile of a picture-selection exercise, loading its image file once and sharing
 * selection state with the parent ExercisePicSelectVM through clickPosition, showMask, reset and
 * type. A click records the tile's position, turns the mask on and rebinds every row, so each
 * row's bindListener recomputes its own mask from that shared state. The click is then forwarded,
 * with its position and the option's correctness, to the parent's itemListener.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.room.Option
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.viewmodel.ExercisePicSelectVM

import java.io.File

import androidx.lifecycle.MutableLiveData

class ExercisePicSelectItemVM(var opt: Option, var parentVM:ExercisePicSelectVM, var adapter: MultiTypeAdapter): ItemViewModel() {

    var itemShowMask= MutableLiveData<Boolean>() //是否在该项上显示遮罩
    var bgColor= MutableLiveData<Int>()   //点击后背景的变化

    var imageFile=MutableLiveData<File>()  //本地图片文件

    init {

        //获取答案图片
        val optionImageName = opt.optionImageName


        // A null image name is passed on as an empty string rather than skipped.
        imageFile.value=JsonToImageUrl.getRealResFile(optionImageName ?: "",parentVM.baseViewModel)
        bgColor.value=512

    }

    override fun getLayout(): Int {
        return R.layout.exercise_pic_select_item
    }

    override fun bindListener(holder: MultiTypeAdapter.ItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        super.bindListener(holder, position, payloads)
        //未被点击的项在 showMask 为 true 时显示遮罩
        itemShowMask.value=parentVM.clickPosition.value!=position && parentVM.showMask.value==true


        if (parentVM.reset.value==true){
            bgColor.value=512
        }
    }

    override fun itemClickListener(view: View) {
        super.itemClickListener(view)
        // When type is 257 the background is left as it was, so the colour does not reflect
        // whether the option is right.
        if (parentVM.type.value != 257){
            if (opt.right){
                bgColor.value=513
            }else{
                bgColor.value=514
            }

        }

        parentVM.reset.value=false
        parentVM.clickPosition.value=adapter.findPosition(this)

        parentVM.showMask.value=true
        // Every row is rebound because each row's mask depends on the new clickPosition, not just
        // the clicked one.
        adapter.notifyDataSetChanged()


        parentVM.itemListener.value?.onClick(view,adapter.findPosition(this),opt.right)

    }
}

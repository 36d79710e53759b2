/*
 * Role-choice row for the cosplay exercise. It shows the role picture resolved by getRealResFile
 * and starts with the pass flag and notice hidden. After showFraction is called, it also shows a
 * whole-number score, a pass flag and, below the threshold, a retry notice. Check-clicks go to the
 * parent ExerciseCosplayChooseVM's item listener together with this item.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.room.Role
import com.ixleria.newglish.inteface.ItemObjectOnClickListener
import com.ixleria.newglish.utils.JsonToImageUrl.Companion.getRealResFile
import com.ixleria.newglish.viewmodel.ExerciseCosplayChooseVM
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import java.io.File
import androidx.lifecycle.MutableLiveData

class ExerciseCosplayChooseItem(
        var role: Role,
        var baseViewModel: ExerciseFragmentVM,
        var parent: ExerciseCosplayChooseVM
) : ItemViewModel() {
    override fun getLayout() = R.layout.cosplay_choose_item
    var headImage = MutableLiveData<File>()
    var itemBassATest = MutableLiveData<Boolean>()
    var itemFractionShow = MutableLiveData<Boolean>()
    var itemFractionAnim = MutableLiveData<Boolean>()
    var itemFraction = MutableLiveData<String>()
    var itemNotice = MutableLiveData<String>()
    var itemNoticeShow = MutableLiveData<Boolean>()

    init {
        headImage.value = getRealResFile(role.pathPic ?: "", baseViewModel)
        itemBassATest.value = false
        itemNoticeShow.value = false
    }

    override fun itemClickCheckListener(view: View) {
        super.itemClickCheckListener(view)
        // The !! throws if the parent's itemOnclickListener holds no value at click time.
        parent.itemOnclickListener.value!!.itemClick(view,this)
    }

    /**
     * The score is truncated toward zero before the 80 check. For example, "79.9" shows 79 and
     * fails, while "80.0" shows 80 and passes. A non-numeric string makes toFloat throw
     * NumberFormatException.
     */
    fun showFraction(farction: String) {
        this.itemFraction.value = farction.toFloat().toInt().toString()
        if (farction.toFloat().toInt() >= 80) {
            itemBassATest.value = true
            itemNotice.value = ""
            itemNoticeShow.value = false
        } else {
            itemBassATest.value = false
            itemNotice.value = "建议重练该角色"
            itemNoticeShow.value = true
        }
        // Both flags are set after either branch, so every call shows the score and triggers its
        // animation.
        itemFractionShow.value = true
        itemFractionAnim.value = true
    }
}

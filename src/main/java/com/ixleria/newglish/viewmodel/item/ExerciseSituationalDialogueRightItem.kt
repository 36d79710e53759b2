/*
 * Backs one reply row of a situational dialogue exercise and exposes LiveData that its layout
 * reads. The constructor sets the prompt state and wires a hint toggle in the shared
 * OpenOrCloseVM; the toggle flips show and has the adapter rebind this row. showAnswer moves the
 * row to its answer state and rebinds it. resetItem puts back the prompt values the constructor
 * set.
 */
package com.ixleria.newglish.viewmodel.item

import android.graphics.drawable.Drawable
import android.view.View

import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.ExerciseSituationalDialogueRightBean
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.viewmodel.OpenOrCloseVM

import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData

class ExerciseSituationalDialogueRightItem(adapter: MultiTypeAdapter, var bean: ExerciseSituationalDialogueRightBean) : ItemViewModel() {

    var notice: MutableLiveData<String> = MutableLiveData()
    var showNotice: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only showAnswer sets this, and resetItem leaves it unchanged.
     */
    var answerFraction: MutableLiveData<String> = MutableLiveData()
    var headImageDefault: MutableLiveData<Drawable> = MutableLiveData()
    var openOrCloseVM = OpenOrCloseVM()

    init {
        notice.value = "请用英文做出回应"
        showNotice.value = true
        // Content starts visible and the hint starts closed; show must hold a value because the
        // toggle reads it with !!.
        openOrCloseVM.showContent.value = true
        with(openOrCloseVM) {
            show.value = false
            openStr.value = "查看提示"
            closeStr.value = "关闭提示"
        }
        headImageDefault.value = ContextCompat.getDrawable(OmeletteApplication.getInstance(), R.drawable.img_default_avatar)

        openOrCloseVM.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                openOrCloseVM.show.value = !openOrCloseVM.show.value!!
                // The row position is looked up when the click happens, not stored ahead of time.
                adapter.notifyItemChanged(adapter.findPosition(this@ExerciseSituationalDialogueRightItem))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.exercise_situational_dialogue_right_item
    }

    override fun bindListener(holder: MultiTypeAdapter.ItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        super.bindListener(holder, position, payloads)
    }

    fun showAnswer(fraction: String, adapter: MultiTypeAdapter) {
        answerFraction.value = fraction
        openOrCloseVM.showContent.value = false
        notice.value = "正确答案"
        adapter.notifyItemChanged(adapter.findPosition(this))
        launchUI { delay(20) }
    }

    /**
     * Restores the constructor's notice, content and hint state, but not answerFraction, and does
     * not rebind the row itself.
     */
    fun resetItem() {
        notice.value = "请用英文做出回应"
        showNotice.value = true
        openOrCloseVM.showContent.value = true
        openOrCloseVM.show.value = false
    }

}

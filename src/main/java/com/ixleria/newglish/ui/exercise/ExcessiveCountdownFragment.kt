/*
 * Shows a countdown page inside an answer flow and, when it ends, moves on according to the page
 * type kept in the shared view model. The page's own view model is built with the shared model, so
 * both work on the same state. initView hides the shared title and sets catchBack. initData hands
 * the fragment arguments to initTitle, or an empty Bundle when there are none. Each onResume
 * starts a count of 3 whose completion calls jump, and back presses are ignored.
 */
package com.ixleria.newglish.ui.exercise

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.ixleria.newglish.R
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.ExcessiveCountdownFragmentBinding
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.viewmodel.ExcessiveCountdownVM

class ExcessiveCountdownFragment : AnswerBaseFragment<ExcessiveCountdownFragmentBinding, ExcessiveCountdownVM>() {
    override fun getContentViewLayoutID(): Int = R.layout.excessive_countdown_fragment

    override fun getViewModel(): ExcessiveCountdownVM {

        return ViewModelProviders.of(this@ExcessiveCountdownFragment, ExcessiveCountdownVM.ExcessiveCountdownFactory(shareVM))
            .get(ExcessiveCountdownVM::class.java)
    }

    override fun getBindingVariable(): Int = 39

    override fun initView() {
        try {
            // activity!! throws while the fragment is detached; the catch stops a status-bar
            // failure from skipping the rest of initView.
            StatusBarHelper.setStatusBarDarkMode(activity!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.initView()
        shareVM.titleModel.titleShow.value=false
        catchBack = true
    }


    override fun initData() {
        super.initData()

        mViewModel.initTitle(arguments?:Bundle())

    }

    override fun onResume() {
        super.onResume()
        // onResume runs again whenever the fragment comes back to the front, so the count restarts
        // each time and jump can run more than once.
        mViewModel.startCount(3){
           jump()
        }
    }
    // Leaves the countdown page depending on the page type that opened it
    fun jump(){
        when(shareVM.countDownPageType){
            // The first three types show the title again and clear the collected answers before
            // foward. The fourth resets isWarmUp and opens admissionTestLevelPlan with the test
            // id. Any other type leaves the page where it is.
            1048832,1048833,1048834 ->{
                shareVM.titleModel.titleShow.value=true
                shareVM.listAnswer.clear()
                foward()
            }
            1048835 ->{

                shareVM.isWarmUp=0
                normalFoward(R.id.admissionTestLevelPlan,Bundle().apply {
                    putInt("test_id",shareVM.testID)
                })
            }

        }
    }
    override fun onBackPress() {

    }

}

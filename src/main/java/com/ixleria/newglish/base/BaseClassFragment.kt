/*
 * Base for class screens shown inside ExerciseFragmentActivity. It sets a translucent light status
 * bar, a white exercise background and the activity's title state, and routes the title's left
 * button through the shared back helper with this fragment's nav controller.
 */
package com.ixleria.newglish.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity
import com.ixleria.newglish.utils.back
import com.ixleria.newglish.utils.statusbar.StatusBarHelper

abstract class BaseClassFragment<T : ViewDataBinding, V : BaseViewModel> : BaseTitleFragment<T, V>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar changes run before super.onCreate and need an attached activity.
        StatusBarHelper.translucent(activity!!)
        StatusBarHelper.setStatusBarLightMode(activity!!)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        (activity as ExerciseFragmentActivity).changeBgColor(R.color.exercise_white_bg)
        (activity as ExerciseFragmentActivity).changTtileState(false)
    }

    override fun onTitleLeftClick() {
        super.onTitleLeftClick()
        back(NavHostFragment.findNavController(this), true, activity!!)
    }
}

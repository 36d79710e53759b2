/*
 * Switches a listening-exercise screen between a compact centre panel and an expanded
 * head-plus-body layout, with each switch run through an AnimationTools callback. The view model
 * is scoped to the host activity, so other fragments of that activity that ask for the same class
 * get the same instance. initListener wires two click handlers. Tapping the centre panel animates
 * towards the head and body. Tapping the head hides head and body at once and animates back to the
 * centre. Each handler makes its panel unclickable while its animation runs and clickable again
 * when it ends. Views are found through requireView on every use, so the handlers and callbacks
 * expect the fragment's view to still exist when they run.
 */
package com.ixleria.newglish.ui.exercise

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseFragment
import com.ixleria.newglish.databinding.ListenExerciseFragmentBinding
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.ListenExerciseFragmentVM

class ListenExerciseFragment : BaseFragment<ListenExerciseFragmentBinding, ListenExerciseFragmentVM>() {
    override fun getViewModel(): ListenExerciseFragmentVM {
        // Throws if the fragment is not attached to an activity, since an activity is needed as
        // the view model's scope.
        val activity = activity ?: throw NullPointerException()
        return ViewModelProviders.of(activity).get(ListenExerciseFragmentVM::class.java)
    }

    override fun getBindingVariable(): Int = 24

    override fun getContentViewLayoutID(): Int {
        return R.layout.listen_exercise_fragment
    }

    override fun initView() {
        super.initView()
    }

    override fun initListener() {
        super.initListener()
        // Forward transition: the centre panel gives way to the head and body panels.
        requireView().findViewById<RelativeLayout>(R.id.listen_center_exercise_rel).setOnClickListener {
            AnimationTools.getInstance().openViewAnimation(requireView().findViewById(R.id.listen_center_exercise_rel),
                    requireView().findViewById(R.id.listen_head_exercise_rel),
                    requireView().findViewById(R.id.listen_center_exercise_rel)) {
                // state 0: animation started, 3: animation finished
                when (it) {
                    0 -> {
                        // Blocks repeat taps on the centre panel while the animation runs, so a
                        // second open animation cannot start over the first.
                        requireView().findViewById<RelativeLayout>(R.id.listen_center_exercise_rel).isClickable = false
                    }
                    3 -> {
                        // Layout changes wait until the finish state. The centre panel is made
                        // clickable again so it responds the next time it is shown.
                        requireView().findViewById<RelativeLayout>(R.id.listen_center_exercise_rel).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.listen_head_exercise_rel).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.listen_body_exercise_rel).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.listen_center_exercise_rel).isClickable = true
                        Log.e("why", "动画结束")
                    }
                }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.listen_head_exercise_rel).setOnClickListener {
            // The reverse path applies the final layout at once, before the animation starts, and
            // applies it again in state 0. The head stays unclickable until the finish state.
            requireView().findViewById<RelativeLayout>(R.id.listen_head_exercise_rel).isClickable = false
            requireView().findViewById<RelativeLayout>(R.id.listen_head_exercise_rel).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.listen_body_exercise_rel).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.listen_center_exercise_rel).visibility = View.VISIBLE
            AnimationTools.getInstance().openViewAnimation(requireView().findViewById(R.id.listen_head_exercise_rel),
                    requireView().findViewById(R.id.listen_center_exercise_rel),
                    requireView().findViewById(R.id.listen_center_exercise_rel)) {
                Log.e("why", "动画结束")
                // state 0: animation started, 3: animation finished
                when (it) {
                    0 -> {
                        requireView().findViewById<RelativeLayout>(R.id.listen_head_exercise_rel).isClickable = false
                        requireView().findViewById<RelativeLayout>(R.id.listen_head_exercise_rel).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.listen_body_exercise_rel).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.listen_center_exercise_rel).visibility = View.VISIBLE
                    }

                    3 -> {
                        // Restores the head's clickability at the end of the reverse animation so
                        // the forward path can later lead back to it.
                        requireView().findViewById<RelativeLayout>(R.id.listen_head_exercise_rel).isClickable = true
                        requireView().findViewById<RelativeLayout>(R.id.listen_center_exercise_rel).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}

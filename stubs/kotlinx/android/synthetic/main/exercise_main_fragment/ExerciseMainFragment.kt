/*
 * Stand-in for the Kotlin Android Extensions' synthetic view properties of layout
 * exercise_main_fragment (the compiler plugin that generated them was removed in Kotlin 1.8): the
 * views ExerciseMainFragment reads, looked up with findViewById in the fragment's view. test_progress
 * (a widget.StraightProgressView) is not here yet: that class does not compile until
 * unnamed.ColorHelper exists.
 */
package kotlinx.android.synthetic.main.exercise_main_fragment

import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.ixleria.newglish.R

val Fragment.splite_demo: ToggleButton get() = requireView().findViewById(R.id.splite_demo)

/*
 * Stand-in for the Kotlin Android Extensions' synthetic view properties of layout exercise_pic_select
 * (the compiler plugin that generated them was removed in Kotlin 1.8): the view
 * ExercisePicSelectFragment reads, looked up with findViewById in the fragment's view.
 */
package kotlinx.android.synthetic.main.exercise_pic_select

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R

val Fragment.exercise_pic_select: RecyclerView get() = requireView().findViewById(R.id.exercise_pic_select)

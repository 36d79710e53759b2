/*
 * Stand-in for the Kotlin Android Extensions' synthetic view properties of layout
 * exercise_main_fragment (the compiler plugin that generated them was removed in Kotlin 1.8): the
 * views ExerciseMainFragment reads, looked up with findViewById in the fragment's view.
 */
package kotlinx.android.synthetic.main.exercise_main_fragment

import android.widget.Button
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.ixleria.newglish.R
import com.ixleria.newglish.widget.StraightProgressView

/**
 * Each access here looks the view up again, and it throws IllegalStateException when the fragment
 * has no view. The plugin's properties differ: they cache found views per fragment and give null
 * when there is no view.
 */
val Fragment.splite_demo: ToggleButton get() = requireView().findViewById(R.id.splite_demo)
val Fragment.main_listen_fragment: Button get() = requireView().findViewById(R.id.main_listen_fragment)
val Fragment.main_pic_fragment: Button get() = requireView().findViewById(R.id.main_pic_fragment)
val Fragment.main_text_fragment: Button get() = requireView().findViewById(R.id.main_text_fragment)
val Fragment.main_word_fragment: Button get() = requireView().findViewById(R.id.main_word_fragment)
val Fragment.main_worduse_fragment: Button get() = requireView().findViewById(R.id.main_worduse_fragment)
val Fragment.main_wordsingle_fragment: Button get() = requireView().findViewById(R.id.main_wordsingle_fragment)
val Fragment.main_languagepoint_fragment: Button get() = requireView().findViewById(R.id.main_languagepoint_fragment)
val Fragment.main_cosplay_fragment: Button get() = requireView().findViewById(R.id.main_cosplay_fragment)
val Fragment.main_situational_fragment: Button get() = requireView().findViewById(R.id.main_situational_fragment)
val Fragment.main_follownoticerepeat_fragment: Button get() = requireView().findViewById(R.id.main_follownoticerepeat_fragment)
val Fragment.main_listenselect_fragment: Button get() = requireView().findViewById(R.id.main_listenselect_fragment)
val Fragment.course_main_fragment: Button get() = requireView().findViewById(R.id.course_main_fragment)
val Fragment.review_report_fragment: Button get() = requireView().findViewById(R.id.review_report_fragment)
val Fragment.admission_test_fragment: Button get() = requireView().findViewById(R.id.admission_test_fragment)
val Fragment.admission_test_level_plan_fragment: Button get() = requireView().findViewById(R.id.admission_test_level_plan_fragment)
val Fragment.entrance_test: Button get() = requireView().findViewById(R.id.entrance_test)
val Fragment.test_progress: StraightProgressView get() = requireView().findViewById(R.id.test_progress)

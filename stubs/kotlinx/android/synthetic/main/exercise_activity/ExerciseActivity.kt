/*
 * Stand-in for the Kotlin Android Extensions' synthetic view properties of layout exercise_activity
 * (the compiler plugin that generated them was removed in Kotlin 1.8): the views ExerciseActivity
 * reads, looked up with findViewById.
 */
package kotlinx.android.synthetic.main.exercise_activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.widget.CircleTextview
import com.ixleria.newglish.widget.StraightProgressView

val Activity.exercise_answer: RecyclerView get() = findViewById(R.id.exercise_answer)
val Activity.exercise_image: ImageView get() = findViewById(R.id.exercise_image)
val Activity.exercise_image1: ImageView get() = findViewById(R.id.exercise_image1)
val Activity.animation_image: ImageView get() = findViewById(R.id.animation_image)
val Activity.exricse_answer_item_goup1: View get() = findViewById(R.id.exricse_answer_item_goup1)
val Activity.exricse_answer_item_text1: TextView get() = findViewById(R.id.exricse_answer_item_text1)
val Activity.test: TextView get() = findViewById(R.id.test)
val Activity.straight_progress: StraightProgressView get() = findViewById(R.id.straight_progress)
val Activity.timer: CircleTextview get() = findViewById(R.id.timer)

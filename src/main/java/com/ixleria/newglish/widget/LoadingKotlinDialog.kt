/*
 * Shows a loading dialog that inflates its own layout, hides the progress text view and sets an
 * image spinning endlessly. initContent builds the view tree, and roteAnimation attaches the spin
 * before the content is returned to the dialog base.
 */
package com.ixleria.newglish.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.ixleria.newglish.R

class LoadingKotlinDialog : BaseDialog() {
    lateinit var childeView: View
    lateinit var image: ImageView
    lateinit var tv: TypeTextView

    override fun initContent(inflater: LayoutInflater, viewGroup: ViewGroup?): View {
        // The fields are lateinit and are assigned only here, so reading them before the dialog
        // has built its content throws.
        childeView = inflater!!.inflate(R.layout.loading_layout, viewGroup, false)
        image = childeView.findViewById(R.id.laoding_image)
        tv = childeView.findViewById(R.id.loading_progress)
        tv.visibility = View.GONE
        // The animation is attached, not started; it begins once the image is first drawn.
        roteAnimation(image)
        return childeView
    }

    /**
     * 图片旋转动画
     */
    private fun roteAnimation(image: ImageView) {
        val ani = RotateAnimation(
            0.0f, 360.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Linear timing with a full 0 to 360 degree turn keeps the speed constant across repeats,
        // so each 1000 ms loop joins the next without a visible pause.
        ani.interpolator = LinearInterpolator()
        ani.duration = 1000
        ani.repeatCount = Animation.INFINITE
        ani.fillAfter = true
        ani.startOffset = 10
        image.animation = ani
    }
}

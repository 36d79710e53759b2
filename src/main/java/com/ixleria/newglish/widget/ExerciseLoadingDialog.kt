/*
 * Loading dialog with a spinning image and an optional percentage label. initContent inflates the
 * layout, applies imageShow and showProcess, and attaches an endless rotation. initView hides the
 * side groups, sets the title and writes the current percentage. imageShow and showProcess only
 * take effect if set before the content is created. The progress setter refreshes the label once
 * progressView exists.
 */
package com.ixleria.newglish.widget

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.ixleria.newglish.R

class ExerciseLoadingDialog :BaseDialog() {
    lateinit var image:ImageView
    lateinit var childeView:View
    var imageShow:Boolean = true
    var showProcess:Boolean = true
    lateinit var progressView:TypeTextView
    /**
     * Denominator of the percentage: progress 37 with totalProcess 200 gives 0.185 × 100 = 18.5,
     * truncated to "18%".
     */
    var totalProcess = 100
    var progress :Int  = 0
    set(value) {
        // Before the view exists the value is only stored; initView renders it later.
        if(this::progressView.isInitialized) {
            // -1 hides the percentage
            if (value == -1) progressView.visibility = GONE
            else {
                progressView.visibility = VISIBLE
                progressView.text =  "" + ((value.toFloat()/totalProcess.toFloat())*100).toInt()+"%"
            }
        }

        field = value
    }


    override fun initContent(inflater: LayoutInflater, container: ViewGroup?): View {
        childeView =  inflater.inflate(R.layout.loading_layout,container,false);
        image = childeView.findViewById(R.id.laoding_image);
        progressView = childeView.findViewById(R.id.loading_progress)

        if (showProcess){
            progressView.visibility = VISIBLE
        }else{
            progressView.visibility = GONE
        }

        if(imageShow) image.visibility = VISIBLE
        else image.visibility = GONE


        roteAnimation(image)
        return childeView;

    }

    private fun roteAnimation(targetView:ImageView) {
        // Turns 0 to 360 degrees about the view's own centre (0.5 of its width and height).
        val rotateAnim: RotateAnimation = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);

        rotateAnim.setInterpolator(LinearInterpolator());

        // One full turn per second at constant speed, repeating forever after a 10 ms delay.
        rotateAnim.setDuration(1000L);

        rotateAnim.setRepeatCount(Animation.INFINITE);

        rotateAnim.setFillAfter(true);

        rotateAnim.setStartOffset(10L);

        // setAnimation attaches the animation without starting it explicitly; it runs once the
        // view is drawn.
        targetView.setAnimation(rotateAnim);

    }

    override fun initView(childeView: View) {
        super.initView(childeView)
        setLeftGroupVis("")
        setRightGroupVis("")
        setTitle("加载中")
        // progressView is assigned in initContent, so this relies on initContent having run.
        progressView.text = "" + ((progress.toFloat()/totalProcess.toFloat())*100).toInt()+"%"
    }



}

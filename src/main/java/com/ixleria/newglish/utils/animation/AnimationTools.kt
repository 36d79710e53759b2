/*
 * Helpers that build and start Android view animations: entrance and exit slides, staggered
 * reveals of a parent's children, shakes, color and value tweens, moves between two views'
 * positions, and looping ring pulses. Most methods start their animation at once and report
 * progress through an Int callback that receives the state codes declared in the companion object.
 * Methods hold no state between calls; each one reads view positions when it is called and then
 * animates from there. Some work in pairs: getChildView hides the children that showAnimation
 * later reveals, and listenInitMove places a view that listenOpenMove and listenCloseMove then
 * move.
 */
package com.ixleria.newglish.utils.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import com.ixleria.newglish.R
import com.ixleria.newglish.widget.CircleTextview
import com.ixleria.newglish.widget.MoveImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import androidx.navigation.NavOptions

/**
 * @description ：动画效果类
 */
class AnimationTools private constructor() {

    companion object {

        /**
         * Built once, on the first getInstance call; the synchronized lazy mode keeps concurrent
         * first calls from creating a second instance.
         */
        private val sInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {

            AnimationTools()
        }

        fun getInstance() = sInstance

        /**
         * START_STATE to FINSH_STATE are the codes passed to the Int callbacks of the move, value
         * and listen methods, one for each Animator.AnimatorListener event.
         */
        const val START_STATE = 0

        const val REPEAT_STATE = 1

        const val CANCE_STATE = 2

        const val FINSH_STATE = 3

        /**
         * Navigation options that carry the four default enter, exit, pop-enter and pop-exit
         * animation resources.
         */
        val options = NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                .build()
    }

    /**
     * 头部动画
     */
    fun headAddAnimation(view: View, offset: Float) {

        // The same scope is passed to headAddEndAniamtion, whose end listener calls job.cancel() on
        // it.
        val scope = Job()

        // Any running view animation is stopped, and the view is reset to sit offset pixels below
        // its place and fully transparent, so every call starts from the same state.
        view.clearAnimation()

        view.translationX = 0f
        view.translationY = offset
        view.alpha = 0f

        // Runs on the main thread because the view animations must be started there. Timeline: the
        // fade-in lasts 250 ms, the delay is counted from the start of the fade-in, so the view
        // stays fully shown for about 1000 ms before it rises by offset and fades out.
        CoroutineScope(Dispatchers.Main + scope).launch {

            headAddStartAnimation(view)
            delay(1250)
            headAddEndAniamtion(view, offset, scope)
        }
    }

    /**
     * Slides the view to zero translation and full alpha over duration ms. Its listener does
     * nothing, but setting it replaces the listener left on the view's shared
     * ViewPropertyAnimator.
     */
    fun headAddStartAnimation(view: View, duration: Long = 250) {
        view.animate().
                translationX(0f).
                translationY(0f)
                .alpha(1f).
                setDuration(duration).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {

                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }


                }).start()
    }


    /**
     * Moves the view from its rest position to offset pixels above it while it fades out. When the
     * move ends, job is cancelled, which ends the scope launched in headAddAnimation.
     */
    fun headAddEndAniamtion(view: View, offset: Float, job: Job) {
        view.animate().
                translationX(0f).
                translationY(-offset)
                .alpha(0f).
                setDuration(250).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {

                        job.cancel()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }


                }).start()
    }


    /**
     * 父控件显示  子控件逐个加载
     * @param parent 父控件
     * @param animation  动画
     * @param limet  限制显示名额
     * @param delay  延迟加载时间
     */
    fun showAnimation(parent: View, animation: () -> Animation, limet: Int = -1, delay: Long = 0) {
        // getChildView hides every child whose index is greater than limet and returns all
        // children. A parent that is not a ViewGroup, or one with no children, gives an empty list
        // and nothing is animated.
        val res = getChildView(parent, limet);
        if (res.isEmpty()) {
            return;
        }
        // Skipping limet+1 items drops the children left visible, so only the hidden ones are
        // revealed. With the default limet of -1 nothing is skipped.
        val data = Observable.fromIterable(res)
                .skip((limet+1).toLong())
        // zip pairs each child with a tick of the interval. The first tick comes after delay ms
        // and then one every 300 ms. Example: 5 children with limet 1 reveals children 2, 3 and 4
        // at delay, delay+300 and delay+600 ms. The stream completes once the children run out.
        Observable.zip(data, Observable.interval(delay,300,TimeUnit.MILLISECONDS), BiFunction<View?, Long, View?> { t1, _ -> t1 })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (it != null) {
                        //播放动画 设置显示
                        if (it.visibility == View.INVISIBLE) {
                            // Only a view that is still INVISIBLE is shown, so a child made
                            // visible elsewhere in the meantime is not animated twice. The
                            // animation() factory is called once for each view, giving each view
                            // its own Animation instance.
                            it.visibility = View.VISIBLE
                            it.startAnimation(animation())
                        }
                    }
                }
    }


    /**
     * Scales from 0 to full size about the view's center. The overshoot interpolator makes it grow
     * past full size briefly before settling, which fits as the factory for showAnimation.
     */
    fun getAnimation(duration: Long = 500): Animation {
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = duration
        animation.interpolator = OvershootInterpolator();
        return animation;
    }

    /**
     * 获得子控件
     */
    fun getChildView(parent: View, limet: Int = -1): MutableList<View> {
        // Every child is returned, visible or not; limet only decides which children are hidden.
        // Example: limet 2 keeps children 0 to 2 as they are and hides the rest, and -1 hides all
        // of them.
        val res = mutableListOf<View>()
        if (parent is ViewGroup) {
            val count = parent.childCount
            for (i in 0 until count) {
                val view = parent.getChildAt(i)
                if (i > limet) {
                    view.visibility = View.INVISIBLE
                }
                res.add(view);
            }
        }
        return res
    }

    /**
     * 控件的移动效果
     * @param listener 动画过程监听
     */
    @SuppressLint("NewApi")
    fun moveViewAnimation(startView: View, endView: View, parent: ViewGroup, image: Drawable, listener: (Int) -> Unit) {
        // The positions of the start view, end view and parent are read in window coordinates, so
        // subtracting the parent's position turns them into coordinates inside parent. Example:
        // start at (200, 800) and parent at (0, 100) puts the image at (200, 700).
        val startLocation = IntArray(2)//一个记录起点View的location，一个记录终点View。
        val endLocation = IntArray(2)
        val parentLocation = IntArray(2);
        startView.getLocationInWindow(startLocation);//获取起点和终点的坐标信息。
        endView.getLocationInWindow(endLocation)
        parent.getLocationInWindow(parentLocation)
        val context = startView.context
        // A temporary 150 by 150 px image is added to parent for the flight and removed again when
        // the set ends.
        val moveImage = MoveImageView(context);
        //新建一个布局参数，因为要给他设置父容器，大小，起始的margin值
        val params = RelativeLayout.LayoutParams(150, 150);
        moveImage.setImageDrawable(image)

        //设置高度
        moveImage.elevation = context.resources.getDimensionPixelSize(R.dimen.x13).toFloat()
        //设置起始的位置
        moveImage.setX((startLocation[0] - parentLocation[0]).toFloat())
        moveImage.setY((startLocation[1] - parentLocation[1]).toFloat())

        parent.addView(moveImage, params);//添加moveImage进parent

        val startP = PointF();//起始点
        val controlP = PointF();//控制点
        val endP = PointF();//终点
        startP.x = (startLocation[0] - parentLocation[0] + moveImage.width / 2).toFloat();
        startP.y = (startLocation[1] - parentLocation[1] + moveImage.height / 2).toFloat();
        controlP.x = (endLocation[0] - parentLocation[0]).toFloat();

        // The target y is one endView height above the end view's top.
        controlP.y = (endLocation[1] - parentLocation[1] - endView.height).toFloat();
        endP.x = controlP.x;
        endP.y = startP.x;
        // The translation animators run from the start offset to the end offset while the image
        // shrinks to zero scale and fades out, all together over 1000 ms.
        val translationX = ObjectAnimator.ofFloat(moveImage, "translationX", startP.x, controlP.x);
        val translationY = ObjectAnimator.ofFloat(moveImage, "translationY", startP.y, controlP.y);
        val alpha = ObjectAnimator.ofFloat(moveImage, "alpha", 1f, 0f);
        val scaleX = ObjectAnimator.ofFloat(moveImage, "scaleX", 1f, 0f);
        val scaleY = ObjectAnimator.ofFloat(moveImage, "scaleY", 1f, 0f);

        val animatorSet = AnimatorSet();
        animatorSet.playTogether(translationX, translationY, scaleX, scaleY, alpha);
        animatorSet.setDuration(1000);//设置时间

        //为启动，关闭等状态信息设置监听
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
                listener(AnimationTools.REPEAT_STATE)
            }

            // The image is removed before FINSH_STATE is reported, so the callback sees parent
            // without the temporary view.
            override fun onAnimationEnd(p0: Animator?) {
                parent.removeView(moveImage)
                listener(AnimationTools.FINSH_STATE)
            }

            override fun onAnimationCancel(p0: Animator?) {
                listener(AnimationTools.CANCE_STATE)
            }

            override fun onAnimationStart(p0: Animator?) {
                listener(AnimationTools.START_STATE)
            }

        });


        animatorSet.start();

    }


    /**
     * Uses screen positions. moveView's translationY goes from its current value to the vertical
     * distance between endView and startView in 300 ms; the horizontal position is left unchanged.
     * Example: startView at y 400 and endView at y 1000 give a target translationY of 600.
     */
    fun openViewAnimation(startView: View, endView: View, moveView: View, listener: (Int) -> Unit) {
        val startLocation = IntArray(2)
        val endLocation = IntArray(2)
        val moveLocation = IntArray(2)
        startView.getLocationOnScreen(startLocation)
        endView.getLocationOnScreen(endLocation)
        moveView.getLocationOnScreen(moveLocation)
        val startP = PointF();//起始点
        val controlP = PointF();//控制点
        val endP = PointF();//终点
        startP.x = startLocation[0].toFloat()
        startP.y = startLocation[1].toFloat()
        controlP.x = endLocation[0].toFloat()
        controlP.y = endLocation[1].toFloat()
        endP.x = controlP.x;
        endP.y = startP.x;
        val translationY = ObjectAnimator.ofFloat(moveView, "translationY", controlP.y - startP.y);

        translationY.setDuration(300)//设置时间
        //为启动，关闭等状态信息设置监听
        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
                listener(AnimationTools.REPEAT_STATE)
            }

            override fun onAnimationEnd(p0: Animator?) {
                listener(AnimationTools.FINSH_STATE)
            }

            override fun onAnimationCancel(p0: Animator?) {
                listener(AnimationTools.CANCE_STATE)
            }

            override fun onAnimationStart(p0: Animator?) {
                listener(AnimationTools.START_STATE)
            }

        });


        translationY.start();
    }

    /**
     * 摇摆效果
     */

    fun shakeCycleAnimation(counts: Int): Animation {
        // CycleInterpolator gives a sine curve over counts cycles, so the 20 degree rotation about
        // the center swings between +20 and -20 degrees counts times within 500 ms and ends back
        // at 0.
        val animation = RotateAnimation(0f, 20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = CycleInterpolator(counts.toFloat())//抖动次数
        animation.repeatCount = 0
        animation.duration = 500
        return animation
    }

    /**
     * ArgbEvaluator blends each color channel separately from startColor to endColor over 1000 ms.
     * Only a CircleTextview gets the color; for any other view the animation runs with no visible
     * effect.
     */
    fun colorTranAnimation(view: View, startColor: Int, endColor: Int) {
        val animation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        animation.setEvaluator(ArgbEvaluator())
        animation.setDuration(1000)
        animation.addUpdateListener { animator ->
            Log.d("why", "颜色值" + animator.animatedValue.toString())
            val currentValue = animator.animatedFraction
            when (view) {
                is CircleTextview -> {
                    view.setCircleColor(animator.animatedValue as Int)
                }
            }

        }

        animation.start();

    }

    /**
     * 水平位移动画
     * @param counts  抖动次数
     * @param time 总时间
     */
    fun shakeBroadwiseAnimation(counts: Float, time: Long = 100): Animation {
        // With the cycle interpolator the view moves horizontally between +10 and -10 px counts
        // times within time ms, then returns to its place.
        val animation = TranslateAnimation(0f, 10f, 0f, 0f)
        animation.interpolator = CycleInterpolator(counts)//抖动次数
        animation.duration = time
        return animation
    }

    /**
     * 数值动画
     */
    fun valueAnima(startValue: Float, endValue: Float, time: Long, animaFunc: (Float) -> Unit, animaCallback: (Int) -> Unit, value: TimeInterpolator = LinearInterpolator()) {

        // Each frame passes the current value to animaFunc. Example: 0 to 100 over 1000 ms with
        // the default linear interpolator gives animaFunc(25f) at 250 ms. The animator is not
        // returned, so callers cannot cancel it and get only the state callbacks.
        var valueAnima = ValueAnimator.ofFloat(startValue, endValue).apply {
            duration = time
            interpolator = value;
            addUpdateListener { valueAnimator: ValueAnimator? ->
                Log.i("hhhd", "value is" + valueAnimator?.animatedValue);
                animaFunc(valueAnimator?.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                    animaCallback(AnimationTools.REPEAT_STATE)
                }

                override fun onAnimationEnd(p0: Animator?) {
                    animaCallback(AnimationTools.FINSH_STATE)
                }

                override fun onAnimationCancel(p0: Animator?) {
                    animaCallback(AnimationTools.CANCE_STATE)
                }

                override fun onAnimationStart(p0: Animator?) {
                    animaCallback(AnimationTools.START_STATE)
                }

            });
            start()
        }

    }

    /**
     * 通用动画方法
     */
    fun getAnimation(mutableMap: MutableMap<View, Float>, direction: String = "translationY", durationLong: Long = 1000) {
        // Each key is made visible first, then animated from its current value of the property
        // named by direction to the Float stored for it. The property name must match a View
        // setter, such as translationY or alpha.
        mutableMap.forEach {
            val view = it.key
            val start = it.value
            it.key.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(view, direction, start).setDuration(durationLong).start()
        }
    }


    /**
     * 窗口的位置设定
     */

    fun viewSetting(select: View, offSet: Int = 0): RelativeLayout.LayoutParams {
        // Example: a visible rect with left 40 and top 300 and an offSet of 50 gives left and
        // right margins of 40 and a top margin of 250. The 10 by 10 size is replaced by match
        // parent width and wrap content height.
        val rect = Rect()
        val Params = RelativeLayout.LayoutParams(10, 10)
        select.getGlobalVisibleRect(rect)
        Params.leftMargin = rect.left;
        Params.topMargin = rect.top - offSet
        Params.rightMargin = rect.left
        Params.width = RelativeLayout.LayoutParams.MATCH_PARENT
        Params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        return Params;
    }

    /**
     * 选图补图移动动画
     */
    fun picSelectMove(startView: View, endView: View,
                      callBack: (status: Int) -> Unit) {

        // endView is drawn over startView's area first and then animated to its own layout place.
        // Both views must be laid out with nonzero size, otherwise the scale division gives
        // infinity or NaN.
        endView.visibility = View.VISIBLE;
        val startLocation = IntArray(2)
        startView.getLocationOnScreen(startLocation)
        val endLocation = IntArray(2)
        endView.getLocationOnScreen(endLocation)
        endView.run {
            // A top-left pivot keeps the scaled view's corner on the translated point. Example:
            // startView at (100, 500) sized 200 by 200 and endView at (0, 0) sized 400 by 400 give
            // a translation of (100, 500) and a scale of 0.5.
            pivotX = 0f;
            pivotY = 0f;
            translationX = (startLocation[0] - endLocation[0]).toFloat()
            translationY = (startLocation[1] - endLocation[1]).toFloat()
            scaleX = startView.width.toFloat() / width;
            scaleY = startView.height.toFloat() / height;
            animate()
                    .translationX(0f)
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(1000)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) {
                            callBack(AnimationTools.REPEAT_STATE)
                        }

                        override fun onAnimationEnd(p0: Animator?) {
                            callBack(AnimationTools.FINSH_STATE)
                        }

                        override fun onAnimationCancel(p0: Animator?) {
                            callBack(AnimationTools.CANCE_STATE)
                        }

                        override fun onAnimationStart(p0: Animator?) {
                            callBack(AnimationTools.START_STATE)
                        }

                    })
                    .start()
        }
    }


    /**
     * 听播初始动画
     * @param endView
     */
    fun listenInitMove(startView: Int, endView: View) {
        // startView is a screen y coordinate, not a view. The view is placed so its top sits at
        // that y, without animation. getLocationOnScreen includes the current translation, so the
        // placement is exact only when endView starts untranslated.
        endView.visibility = View.VISIBLE;
        val endLocation = IntArray(2)
        endView.getLocationOnScreen(endLocation)
        endView.run {
            pivotX = 0f;
            pivotY = 0f;
            translationX = 0f
            translationY = (startView - endLocation[1]).toFloat()
        }
    }

    /**
     * 听播打开动画
     * @param endView
     */
    fun listenOpenMove(startView: Int, endView: View, callBack: (status: Int) -> Unit) {

        // Brings a view placed by listenInitMove back to its layout position and full scale over
        // 1000 ms, reporting progress through callBack.
        endView.visibility = View.VISIBLE;
        val endLocation = IntArray(2)
        endView.getLocationOnScreen(endLocation)
        endView.run {
            pivotX = 0f;
            pivotY = 0f;
            animate()
                    .translationX(0f)
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(1000)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) {
                            callBack(AnimationTools.REPEAT_STATE)
                        }

                        override fun onAnimationEnd(p0: Animator?) {
                            callBack(AnimationTools.FINSH_STATE)
                        }

                        override fun onAnimationCancel(p0: Animator?) {
                            callBack(AnimationTools.CANCE_STATE)
                        }

                        override fun onAnimationStart(p0: Animator?) {
                            callBack(AnimationTools.START_STATE)
                        }

                    }).start()
        }
    }

    /**
     * 听播关闭的初始动画
     * @param endView 动画终点控件
     */
    fun listenCloseMove(startView: Int, endView: View, callBack: (status: Int) -> Unit) {
        // Moves the view down or up over 1000 ms until its top sits at screen y startView. The
        // target is computed from the position read now, so it is exact when the view is at zero
        // translation, for example after listenOpenMove has finished.
        endView.visibility = View.VISIBLE;
        val endLocation = IntArray(2)
        endView.getLocationOnScreen(endLocation)
        endView.run {
            pivotX = 0f;
            pivotY = 0f;
            animate()
                    .translationX(0f)
                    .translationY((startView - endLocation[1]).toFloat())
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(1000)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) {
                            callBack(AnimationTools.REPEAT_STATE)
                        }

                        override fun onAnimationEnd(p0: Animator?) {
                            callBack(AnimationTools.FINSH_STATE)
                        }

                        override fun onAnimationCancel(p0: Animator?) {
                            callBack(AnimationTools.CANCE_STATE)
                        }

                        override fun onAnimationStart(p0: Animator?) {
                            callBack(AnimationTools.START_STATE)
                        }

                    }).start()
        }

    }

    /**
     * 环收缩动画
     */
    fun startRingAdductionAnimation(view: View, listener: Animator.AnimatorListener) {
        // A repeatCount of -1 repeats each animator forever, so the set does not end on its own
        // and must be cancelled to stop. Each 500 ms cycle grows the view from 1.3 times its size
        // back to 1 while it fades in from 0.3 alpha, then jumps back and starts again.
        val animator1 = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1F).apply {
            repeatCount = -1
        };
        val animator2 = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f).apply {
            repeatCount = -1
        };
        val animator3 = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f).apply {
            repeatCount = -1
        };
        val animatorSet = AnimatorSet();
        animatorSet.playTogether(animator1, animator2, animator3);
        animatorSet.setDuration(500);//设置时间
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    /**
     * 环扩张动画
     */

    fun startRingExpansionAnimation(view: View, listener: Animator.AnimatorListener) {
        // The reverse of the shrinking pulse: each 500 ms cycle grows the view to 1.3 times its
        // size while it fades to 0.3 alpha, and it repeats until cancelled. The listener also
        // receives the set's start, cancel and end events.
        val animator1 = ObjectAnimator.ofFloat(view, "alpha", 1F, 0.3f).apply {
            repeatCount = -1
        };
        val animator2 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f).apply {
            repeatCount = -1
        };
        val animator3 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f).apply {
            repeatCount = -1
        };
        val animatorSet = AnimatorSet();
        animatorSet.playTogether(animator1, animator2, animator3);
        animatorSet.setDuration(500);//设置时间
        animatorSet.addListener(listener);
        animatorSet.start();
    }


}

/*
 * Top-level binding adapters that each take a view plus values from a layout expression and push
 * them onto that view: images through GlideManager or resource ids, visibility, background and
 * text colours chosen from integer codes, spanned score text, layout sizes, and animations handed
 * to the AnimationTools singleton. The functions keep no state of their own. Anything carried
 * between calls lives on the views, such as an EditText tag holding a saved KeyListener or an
 * animation still attached to a view. Several functions wait on View.post so the view is laid out
 * first, and integer codes not listed in a when block leave the view unchanged.
 */
package com.ixleria.newglish.utils

import android.animation.Animator
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.KeyListener
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixleria.newglish.R
import com.ixleria.newglish.bean.RadarBean
import com.ixleria.newglish.bean.room.ReadingWordReviewRoom
import com.ixleria.newglish.inteface.ClickShutDown
import com.ixleria.newglish.manager.GlideManager
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.widget.AnimationGroup
import com.ixleria.newglish.widget.SingleHistogram
import com.ixleria.newglish.widget.StraightProgressView
import com.ixleria.newglish.widget.TestLevelRadarChartView
import com.ixleria.newglish.widget.TypeTextView

import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Databinding中的扩展方法
 */

fun setImageUrl(imageContainer: ImageView, url: Any?, errorDrawable: Drawable?, bgDrawable: Drawable?,needBg:Boolean) {
    val errorrawable =
        ContextCompat.getDrawable(
            imageContainer.context,
            R.drawable.simple_image_default
        )
    // When the caller gives no error drawable, the two-argument GlideManager.loadImg overload is
    // used. Otherwise the caller's drawable is passed as the third argument.
    if (errorDrawable == null)
        GlideManager.loadImg(url, imageContainer)
    else
        GlideManager.loadImg(url, imageContainer, errorDrawable)
    // The default image goes on the background, not the image source, so it stays behind whatever
    // Glide draws into the view instead of being replaced by it.
    if (needBg){
        imageContainer.setBackgroundResource(R.drawable.simple_image_default)
    }

}
/**
 * needReplaceHead defaults to true, so a caller that passes only a url gets it prefixed with the
 * base resource domain.
 */
fun setHeadUrl(imageView: ImageView, url:String?, needReplaceHead:Boolean=true) {
// A null or empty url never reaches Glide. The view gets the default image directly, which also
// replaces any avatar left in a reused view.
if (url.isNullOrEmpty()){
    imageView.setImageResource(R.drawable.simple_image_default)
    return
}
    // The prefix is plain string concatenation: a url of "a.png" becomes the base domain followed
    // directly by "a.png". Any separator between the two has to be part of one of the strings
    // already.
    GlideManager.loadCircleImg(
        if (needReplaceHead)  PreferencesUtil.getBaseResourcedomain()+ url else url,
        imageView
    )
}
/**
 * A null view is ignored, so a binding that runs before the view exists does nothing.
 */
fun setImageRes(imageView: ImageView?, res: Int) {
    if (imageView != null) {
        imageView.setImageResource(res)
    }
}

fun setTypeTextViewColor(textView: TypeTextView?, color: Int) {
    if (textView != null) {
        textView.setTextColor(color)
    }
}

fun setBackgroudShape(view: View, drawable: Drawable?) {
    // A null drawable from the binding falls back to the ring drawable, so the view always ends up
    // with some background.
    val shapeDrawable: Drawable? =
        drawable ?: ContextCompat.getDrawable(
            view.context,
            R.drawable.exercise_fragment_bottom_single_ring
        )
    view.setBackgroundDrawable(shapeDrawable)
}

fun setVisible(view: View, flag: Boolean) {
    // Hiding uses GONE, so the view gives up its layout space. This is unlike setInVisible below.
    if (flag) {
        view.setVisibility(View.VISIBLE)
    } else {
        // Clearing the attached Animation first stops it from continuing on a view that is about
        // to be gone.
        view.clearAnimation()
        view.setVisibility(View.GONE)
    }
}
fun setInVisible(view: View, flag: Boolean) {
    if (flag) {
        view.setVisibility(View.VISIBLE)
    } else {
        // INVISIBLE keeps the view's space in the layout, so neighbours do not shift when it
        // hides.
        view.setVisibility(View.INVISIBLE)
    }
}

fun setAnimation(view: AnimationGroup, animationShow: Boolean) {
    view.setClickAnimate(animationShow)
}

/**
 * 设动画 从无到有
 */
fun setFromNothingAnimation(view: View, flag: Boolean) {
    // Every re-evaluation of the binding with flag true starts a fresh animation from
    // AnimationTools, even if the view was already visible.
    if (flag) {
        view.setVisibility(View.VISIBLE)
        val animation = AnimationTools.getInstance().getAnimation()
        view.startAnimation(animation)
    } else {
        view.setVisibility(View.GONE)

    }

}

/**
 * 设置view显示动画
 */
fun setDownUpShow(view: View, flag: Boolean, showAnimation: Boolean?) {
    // A null showAnimation counts as false. The view is then only made visible, with no animation.
    if (flag) {
        view.setVisibility(View.VISIBLE)
        if (showAnimation == true) {
            // The view is reset to a fixed start pose: no horizontal offset, shifted down by the
            // y20 dimension, and fully transparent. This happens before headAddStartAnimation
            // runs, so each run begins from the same place no matter where an earlier run stopped.
            view.clearAnimation()
            view.setTranslationX(0f)
            view.setTranslationY(view.getResources().getDimensionPixelSize(R.dimen.y20).toFloat())
            view.setAlpha(0f)
            AnimationTools.getInstance()
                .headAddStartAnimation(view)
        }

    } else {
        view.setVisibility(View.GONE)
    }
}
/**
 * 列表子view
 */
fun setDownUpShowItem(view: View, flag: Boolean, showAnimation: Boolean?) {

        // All of the work is posted, so it runs after the view has been measured. Reading
        // view.height any earlier could give 0 and no visible offset.
        view.post{
            if (flag) {
                view.setVisibility(View.VISIBLE)
                if (showAnimation == true) {
                    view.clearAnimation()
                    view.setTranslationX(0f)
                    // A list item starts one full height of its own below its place and stays
                    // fully opaque. setDownUpShow instead uses a fixed dimension and starts from
                    // alpha 0.
                    view.setTranslationY(view.height.toFloat())
                    view.setAlpha(1f)
                    AnimationTools.getInstance()
                        .headAddStartAnimation(view)
                }

            } else {
                view.setVisibility(View.GONE)
            }
        }
}


/**
 * res is a colour resource id that gets resolved here, not a colour value. A null id leaves the
 * current background as it is.
 */
fun setViewBackgoudColor(view: View, res: Int?) {
    if (res != null) view.setBackgroundColor(
        ContextCompat.getColor(
            view.context,
            res
        )
    )
}

/**
 * 设置答案背景
 */
fun setAnswerColor(view: View, answer: Int) {
    // Only codes 512, 513 and 514 change the background. Any other value leaves the previous
    // colour, which matters when views are reused.
    when (answer) {
        512 -> {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))
            return
        }
        513 -> {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.text_selector_color
                )
            )
            return
        }
        514 -> {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.red_group_color
                )
            )
            return
        }
    }

}

/**
 * 设置view的高度 top
 */
fun setViewHight(view: View, height: Int, top: Int) {
    // The cast needs the view's parent to be a ConstraintLayout. Any other layout params type
    // throws ClassCastException.
    var layoutParams =
        view.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.height = height
    layoutParams.topMargin = top
    // Setting layoutParams again is what makes the view request a new layout, so the new height
    // and top margin are applied.
    view.layoutParams = layoutParams
}

fun answerColorChange(view: View, state: Int) {
    // This is the same code set as setAnswerColor plus 515 for white, but with its own colours for
    // each code. Unlisted codes leave the background unchanged.
    when (state) {
        512 -> {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.exercise_text_select_item_bg
                )
            )
            return
        }
        513 -> {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.exercise_text_select_item_choose_bg
                )
            )
            return
        }
        514 -> {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.exercise_word_wrong_red
                )
            )
            return
        }
        515 -> {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white))
            return
        }
    }
}

fun answerTextColorChange(textView: TextView, state: Int) {
    // This is the text counterpart of answerColorChange for codes 512 to 515. For 513 and 514 it
    // uses the same colour resources as the background function.
    when (state) {
        512 -> {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.exercise_word_select_answer_finsh
                )
            )
            return
        }
        513 -> {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.exercise_text_select_item_choose_bg
                )
            )
            return
        }
        514 -> {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.exercise_word_wrong_red
                )
            )

            return
        }
        515 -> {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
            return
        }
    }
}

fun setAnimationGroup(view: AnimationGroup, clickAnimate: Boolean) {
    view.setClickAnimate(clickAnimate)
}

fun setAnimation(view: ViewGroup, listner: Animation.AnimationListener?, animationshow: Boolean) {
    // A false flag does nothing and does not cancel a shake that is already running. The listener
    // is attached only when one is bound.
    if (animationshow) {
        var animation =
            AnimationTools.getInstance().shakeBroadwiseAnimation(6f, 500)
        if (listner != null) animation.setAnimationListener(listner)
        view.startAnimation(animation)
    }

}

/**
 * 给子view 设置动画  index 为子view的数量 ，-1为所有数量
 */
fun setGroupChildAnimation(view: ViewGroup, flag: Boolean, index: Int = -1) {
    // Alpha drops to 0 right away, so the children do not flash in their final state. After
    // layout, the post restores alpha and hands the container to showAnimation. That call gets a
    // lambda that builds a new animation for each use, the child count (-1 for all) and the value
    // 100.
    if (flag) {
        view.setAlpha(0f)
        view.post {
            view.setAlpha(1f)
            AnimationTools.getInstance().showAnimation(view, {
                AnimationTools.getInstance().getAnimation()
            }, index, 100)
        }

    }


}

/**
 * 设置view 的移动动画
 */

fun setGroupMoveAnimation(view: View, flag: Boolean, y: Float) {
    if (flag) {
        // The map holds one entry, this view mapped to the target y, in the form getAnimation
        // accepts for a group of views.
        var map = LinkedHashMap<View, Float>().apply {
            put(view, y)
        }
        AnimationTools.getInstance().getAnimation(map)

    }

}

fun setExerciseBottomRingAnimation(view: View,flagBig:Boolean,flagSmall:Boolean,listner: ClickShutDown?) {
   var job= Job()
    var scope= CoroutineScope(Dispatchers.IO.plus(job))
    // Only the start callback acts. When the animation starts while the view is shown, the bound
    // ClickShutDown gets the view. The other callbacks are empty.
    var animationListener:Animator.AnimatorListener= object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator) {

        }

        override fun onAnimationCancel(p0: Animator) {

        }

        override fun onAnimationStart(p0: Animator) {
            if (view.isShown){
                listner?.shutDown(view)
            }
        }

    }
        // flagBig wins over flagSmall, so both true runs only the expansion. With both false the
        // view becomes GONE and any attached Animation is cleared.
        if (flagBig) {
            view.visibility=View.VISIBLE
            AnimationTools.getInstance().startRingExpansionAnimation(view,animationListener)
    }else if (flagSmall){
        view.visibility=View.VISIBLE
        AnimationTools.getInstance().startRingAdductionAnimation(view,animationListener)
    }
    else{
        view.visibility=View.GONE
        view.clearAnimation()
    }
}

/**
 * Only an Animatable drawable is handled; any other drawable is left alone. A false flag stops the
 * animation, removes the drawable and puts back the static image for type through
 * setSingleImageType. A true flag starts the animation again.
 */
fun setSuonaPlayAnim(view: ImageView, flag: Boolean, type: Int) {
    var drawable = view.drawable
    if (view.drawable!=null&&view.drawable is Animatable) {
        var  animationDrawable=view.drawable as Animatable
        if (!flag) {
            animationDrawable?.stop()
            view.setImageDrawable(null)
            setSingleImageType(view, type)
        } else {
            animationDrawable?.start()
        }
    }
}

fun setFractionRichText(view: TextView, fraction: String?) {
    // The score passes through Double, so "85.9" becomes 85 and the fraction is dropped. A string
    // that is not a number throws NumberFormatException.
    var fractionI : Int? = fraction?.toDouble()?.toInt()

    // The elvis is evaluated before the comparison, so a null score counts as 0 and takes the red
    // branch. 80 is the first value that turns the text green. For example, "79.9" becomes 79 and
    // shows red.
    if (fractionI?:0>=80) {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.exercise_text_select_item_choose_bg
            )
        )
    } else {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_word_wrong_red))
    }

    var builder : SpannableStringBuilder =SpannableStringBuilder()
    // The number is set at the x33 size and the suffix at x19. The spans are set separately, so
    // each part keeps its own size in one TextView.
    var text : SpannableString = SpannableString(fractionI.toString())
    // 添加文本，设置字号
    var size : Int =view.context.resources.getDimensionPixelSize(R.dimen.x33)
    text.setSpan(
        AbsoluteSizeSpan(size), 0, text.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    builder.append(text)
    // 添加文本，设置字号
    val text2 = SpannableString(" 分")
    size=view.context.resources.getDimensionPixelSize(R.dimen.x19)
    text2.setSpan(
        AbsoluteSizeSpan(size),
        0,
        text2.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    // For a score of "85.0" the text reads 85 in the large size followed by " 分" in the small
    // size, all in the colour chosen above.
    builder.append(text2)
    view.setText(builder)

}
fun setSingleImageType(view: ImageView,type:Int){
    // Each code maps to one drawable. A code not listed leaves the current image in place.
    when(type){
        768 ->{ view.setImageResource(R.drawable.exercise_white_bg_white_suona_animate)}
        784 -> {view.setImageResource(R.drawable.exercise_black_bg_grey_reset)}
        777 -> {view.setImageResource(R.drawable.exercise_black_bg_white_reset)}
        800 -> {view.setImageResource(R.drawable.exercise_black_bg_replay)}
        785 -> { view.setImageResource(R.drawable.exercise_back_white) }
        787 -> {view.setImageResource(R.drawable.exercise_foward_white)}
        786 -> {view.setImageResource(R.drawable.exercise_back_gray)}
        788 -> {view.setImageResource(R.drawable.exercise_foward_gray)}
        769 -> {view.setImageResource(R.drawable.review_report_suona_play_animation)}
        770 -> {view.setImageResource(R.drawable.review_report_suona_unplay_animation)}
        771 ->{ view.setImageResource(R.drawable.exercise_suona_animate)}
        772 ->{ view.setImageResource(R.drawable.exercise_single_white_suona_animate)}
        773 ->{ view.setImageResource(R.drawable.exercise_white_bg_white_mic_animate)}

    }
}

fun setRecordTextFraction(view: TextView, listBean: MutableList<ReadingWordReviewRoom>?, failString: String?, typeMessage: Boolean?, rightString: String?) {
    // A true typeMessage shows failString in white as plain text and skips the per-word colouring
    // completely.
    if (typeMessage == true){
        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        view.text=failString
        return
    }
    var builder : SpannableStringBuilder =SpannableStringBuilder()

     // rightString is split on single spaces, so two spaces in a row give an empty word. An empty
     // word contains any entry's text and matches at begin.
     var list= rightString?.split(" ")

    var begin=0
    if (list!=null&&listBean!=null)
        list.forEach {s->
            for (i in begin until listBean.size){
                // The match is a substring test, so an entry "I" also matches the word "It". A
                // null entry text throws at the non-null assertion.
                if (s.contains(listBean.get(i).text!!)) {
                    var ss = s+" "
                    var text: SpannableString = SpannableString(ss)
                    var color=0
                    // A score of 8 or more is green, and anything below is red. The score is
                    // truncated to Int first, so 7.9 counts as 7.
                    if (listBean.get(i).score.toInt()>=8){color=R.color.exercise_text_select_item_choose_bg}
                    else{color=R.color.exercise_word_wrong_red}
                    text.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(view.context, color)),
                        0, text.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    builder.append(text)
                    // The last entry stays the start, so words after it are still painted.
                    begin=if (i+1<listBean.size) i+1 else i
                    break
                }else{
                    // A word with no matching entry gets one red span, added only once the scan
                    // reaches the last entry. begin does not move, so the next word scans the same
                    // entries again.
                    if (i==listBean.size-1){
                        var ss = s+" "
                        var text: SpannableString = SpannableString(ss)
                        text.setSpan(
                            ForegroundColorSpan(  ContextCompat.getColor(view.context, R.color.exercise_word_wrong_red)),0, text.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        builder.append(text)
                    }
                }
            }
            }
    // When rightString or listBean is null, the builder is empty and the view's text is cleared.
    view.text=builder


}

fun setRecordFractionAnimaiton(view: TypeTextView, fractionStr: String?) {

    // Like setFractionRichText this goes through Double, so "85.5" becomes 85; null becomes 0
    // and hides the view.
    var fraction:Int=fractionStr?.toDouble()?.toInt()?:0
    // At 80 or above the view shows "Great" and is animated with an offset of the y13 dimension.
    // Below 80 it is hidden.
    if (fraction>=80){
        view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_word_select_answer_right
        ))
        view.text="Great"
        view.visibility=View.VISIBLE
        AnimationTools.getInstance().headAddAnimation(view,view.resources.getDimensionPixelSize(R.dimen.y13).toFloat())
    }else{
        view.visibility=View.GONE
    }
}

fun setStraightProgressInfo(view: StraightProgressView, total: Int?, progress: Int?) {
    // A null total becomes 100 and a null progress becomes 0. The total is set before the
    // progress.
    view?.setTotalProgress(total?:100)
    view?.setProgress(progress?:0)
}

fun setRadarList(
    mRadarChartView: TestLevelRadarChartView,
    mProbabilityPointBeans: MutableList<RadarBean>
) {
    // The chart gets the list reference itself, not a copy.
    mRadarChartView.pointBean=mProbabilityPointBeans

}

fun setReportHeadAndBg(imageView: ImageView, header: Int?, longDraw: Int?, shortDraw: Int?) {
    // Each non-null argument is turned into a drawable id by its extension and set as the image.
    // When several are non-null, the last call wins, in the order shortDraw, then longDraw, then
    // header.
    if (header!=null){
        imageView.setImageResource(header.getReportHead())
    }
    if (longDraw!=null){
        imageView.setImageResource(longDraw.getReportLongBg())
    }
    if (shortDraw!=null){
        imageView.setImageResource(shortDraw.getReportShortBg())
    }
}


fun setSingleHistogramProperty(mSingleHistogram: SingleHistogram, total: Int?, ceiling: Int?, name: String?) {
    // Nulls fall back to a total of 5, a progress of 0 and the fixed name "测试".
    mSingleHistogram.totalProgress = total?:5
    mSingleHistogram.progress = ceiling?:0
    mSingleHistogram.histogramName=name ?: "测试"


}

fun textFontSizeAdaptation(view: TextView, text: String?, type: Int?, type1: Int?) {
    // Null text returns early and leaves the old text and size untouched.
    if (text == null) return
    // Text of 23 or more characters takes the first branch. When type1 is null the fallback is x12
    // in that branch and x19 otherwise. The size is applied in pixels because
    // getDimensionPixelOffset already converts the dimension.
    if (text.length > 22) {
        var size = view.resources.getDimensionPixelOffset(type1?:R.dimen.x12).toFloat()
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    } else {
        var size = view.resources.getDimensionPixelOffset(type1?:R.dimen.x19).toFloat()
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
    view.text = text
}

fun viewHightandWidth(view: View, h: Int?, w: Int?) {
    // The view must already have layout params, or this throws. A null h or w keeps that
    // dimension's current value, which may be MATCH_PARENT or WRAP_CONTENT.
    var params=view.layoutParams
   var height=params.height
   var width=params.width
    if (h!=null)height=h
    if (w!=null)width=w
    params.height=height
    params.width=width
    view.layoutParams=params
}

/**
 * 班级全选
 */
fun classMemberChoseAll(view: TextView, flag: Boolean) {
    // Selected shows the chosen background with white text. Unselected shows the unchosen
    // background with the class_info_update colour.
    if (flag){
        view.setBackgroundResource(R.drawable.class_member_chose_all)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
    }else{
        view.setBackgroundResource(R.drawable.class_member_unchose_all)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.class_info_update))

    }
}

fun setMemberChose(view: ImageView, flag: Boolean) {
if (flag){
    view.setImageResource(R.drawable.icon_member_chose)
}else{
    view.setImageResource(R.drawable.icon_unchose)
}
}

/**
 *  会员 是否添加/删除
 */
fun memberAddDelete(view: CardView, flag: Boolean) {
    // The card's first child must be a TextView. The cast throws if it is not or if the card has
    // no children.
    var text=view.getChildAt(0) as TextView
    if (flag){
        view.setCardBackgroundColor(ContextCompat.getColor(view.context,R.color.c_f56564))
        text.text=view.context.getString(R.string.member_delete_text)
        text.setTextColor(ContextCompat.getColor(view.context,R.color.white))
    }else{
        view.setCardBackgroundColor(ContextCompat.getColor(view.context,R.color.course_main_title))
        text.text=view.context.getString(R.string.member_add_text)
        text.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_end_color))
    }
}

/**
 * 设置提交状态
 */
fun setSubmitStatue(view: CardView, flag: Boolean) {
    // The card's first child must be a TextView. Because setOnClickListener makes a view
    // clickable, this binding has to run after any listener is set for the disabled state to hold.
    var text=view.getChildAt(0)as TextView
    if (flag) {
        view.isClickable=true
        view.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.course_main_title))
        text.setTextColor(ContextCompat.getColor(view.context, R.color.submint_click))
    } else {
        view.isClickable=false
        view.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.c_dfdfdf))
        text.setTextColor(ContextCompat.getColor(view.context, R.color.white))
    }
}

fun setClassStatus(view: TextView, type: Int) {
    // The cases are codes 1 to 3, and their order in the when makes no difference. Any other type
    // leaves the background, colour and text as they were.
    when(type) {
        2->{
            view.background=ContextCompat.getDrawable(view.context, R.drawable.class_tobe_start )
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_ff5750))
            view.text=view.resources.getString(R.string.class_tobe_start)

        }
        1->{
            view.background=ContextCompat.getDrawable(view.context, R.drawable.class_started_bg )
            view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_text_select_item_choose_bg))
            view.text=view.resources.getString(R.string.class_starting_text)

        }
        3->{

            view.background=ContextCompat.getDrawable(view.context, R.drawable.class_closed_bg )
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_d8d8d8))
            view.text=view.resources.getString(R.string.class_closed_text)

        }

    }
}


fun setTeacjherApprovalStatus(view: TextView,status:Int){
    // Codes -1 to 2 each set fixed text and a colour. An unlisted status leaves the previous text
    // showing.
    when(status){
        -1 -> {
            view.text="未提交"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_end_color))
        }
        0 -> {
            view.text="审核中"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_end_color))
        }
        1 -> {
            view.text="未通过"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_f66161))
        }
        2 -> {
            view.text="已认证"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_text_select_item_choose_bg))
        }

    }
}

fun setCreateSubmitStatus(view: TextView,status:Int){
    // Codes 0 and 1 show the preview label and codes 2 and 3 show the save label. Even codes are
    // disabled with the unsubmit background, and odd codes are enabled.
    when(status){
        0 -> {
            view.text=view.getContext().getString(com.ixleria.newglish.R.string.preview_button)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            view.background=ContextCompat.getDrawable(view.context, R.drawable.create_class_unsubmit_bg)

            view.isClickable=false}

        1 -> {
            view.text=view.getContext().getString(com.ixleria.newglish.R.string.preview_button)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_end_color))
            view.background=ContextCompat.getDrawable(view.context, R.drawable.create_class_bg)

            view.isClickable=true
        }

        2 -> {
            view.text=view.getContext().getString(com.ixleria.newglish.R.string.save_button)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            view.background=ContextCompat.getDrawable(view.context, R.drawable.create_class_unsubmit_bg)

            view.isClickable=false
        }

        3 -> {
            view.text=view.getContext().getString(com.ixleria.newglish.R.string.save_button)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_end_color))
            view.background=ContextCompat.getDrawable(view.context, R.drawable.create_class_bg)

            view.isClickable=true
        }

    }
}


fun setBtnClickStatue(view: TextView, clickAble: Boolean) {
    // This uses the same two backgrounds and clickability as setCreateSubmitStatus, but the
    // enabled text colour is submint_click.
    if (clickAble){
        view.setTextColor(ContextCompat.getColor(view.context, R.color.submint_click))

        view.background=ContextCompat.getDrawable(view.context, R.drawable.create_class_bg)

        view.isClickable=true
    }else{
        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))

        view.background=ContextCompat.getDrawable(view.context, R.drawable.create_class_unsubmit_bg)

        view.isClickable=false
    }


}

fun setCourseMainStudyStatus(view: TextView, studyStatue: Int) {
    // Codes 1 and 2 share colours and differ only in text. Code 0 gets a grey background with
    // white text.
    when(studyStatue){
        0 -> {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.c_d7d7d7))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            view.text=view.resources.getString(R.string.unfinsh_status_text)
        }
        1 -> {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.c_e6f7ed))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_text_select_item_choose_bg))
            view.text=view.resources.getString(R.string.finsh_status_text)
        }
        2 -> {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.c_e6f7ed))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.exercise_text_select_item_choose_bg))
            view.text=view.resources.getString(R.string.finsh_status_today_text)
        }
    }
}

fun setClassRankingItemChose(text: TextView, flag: Boolean) {
    if (flag){
        text.setTextColor(ContextCompat.getColor(text.context, R.color.white))
    }else{
        text.setTextColor(ContextCompat.getColor(text.context, R.color.course_main_title))
    }
}

fun setEditUnclick(edit: EditText, flag: Boolean) {
    // The EditText's tag is used to store the listener, so a tag set anywhere else for this view
    // is overwritten.
    var keylist=edit.keyListener
    // The current listener is stored in the tag only when one is set, so re-enabling after a
    // disable reads back the listener saved before it was cleared.
    if (keylist!=null) edit.tag=keylist
   if (flag){
       // Re-enabling needs a KeyListener either still attached or saved earlier in the tag.
       // Otherwise the cast of a null or foreign tag throws.
       edit.keyListener=edit.tag as KeyListener
   }else{
       edit.keyListener=null
   }
}

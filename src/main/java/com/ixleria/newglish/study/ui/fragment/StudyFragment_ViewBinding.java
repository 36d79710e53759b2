/*
 * Fills the StudyFragment's view fields from the root view in the constructor and sets them all
 * back to null in unbind. The two calls form a pair: construct once per source view, then unbind
 * exactly once, because a second unbind finds target already cleared and throws. The field target
 * is the only link back to the fragment, and unbind drops it before clearing the views. Each
 * lookup's description string names the field, so a failed lookup points straight at the field
 * whose id or widget type does not match the layout.
 */
package com.ixleria.newglish.study.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.TypeTextView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Binds the study tab's views under the fragment's root; each lookup throws if the id is missing
 * or the type differs.
 */
public class StudyFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being filled. unbind sets it to null, and that null is what marks the binding
     * as already cleared.
     */
    private StudyFragment target;

    /**
     * Lookups run in declaration order under source. If one throws, the constructor stops there:
     * fields assigned before it keep their views and the rest stay unset.
     */
    public StudyFragment_ViewBinding(StudyFragment target, View source) {
        this.target = target;

        // If R.id.vp_study is absent from the layout, or is not a ViewPager, the exception names
        // "field 'vpStudy'".
        target.vpStudy = Utils.findRequiredViewAsType(source, R.id.vp_study, "field 'vpStudy'", ViewPager.class);
        target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.rlOvertime = Utils.findRequiredViewAsType(source, R.id.rl_overtime, "field 'rlOvertime'", RelativeLayout.class);
        target.imgCanlender = Utils.findRequiredViewAsType(source, R.id.img_canlender, "field 'imgCanlender'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.imgStudyBg = Utils.findRequiredViewAsType(source, R.id.img_study_bg, "field 'imgStudyBg'", ImageView.class);
        target.llChoseClass = Utils.findRequiredViewAsType(source, R.id.ll_chose_class, "field 'llChoseClass'", LinearLayout.class);
        target.rlStudyJoin = Utils.findRequiredViewAsType(source, R.id.rl_study_join, "field 'rlStudyJoin'", RelativeLayout.class);
        // These two ids, and ttv_level below, are checked against TypeTextView. The layout must
        // use that widget class for them; a plain TextView there fails the lookup.
        target.tvStudyJoinNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_join_number, "field 'tvStudyJoinNumber'", TypeTextView.class);
        target.tvStudyJoinCheck = Utils.findRequiredViewAsType(source, R.id.tv_study_join_check, "field 'tvStudyJoinCheck'", TypeTextView.class);
        target.llUntest = Utils.findRequiredViewAsType(source, R.id.ll_untest, "field 'llUntest'", LinearLayout.class);
        target.llTested = Utils.findRequiredViewAsType(source, R.id.ll_tested, "field 'llTested'", LinearLayout.class);
        target.rlTestedChoselevel = Utils.findRequiredViewAsType(source, R.id.rl_tested_choselevel, "field 'rlTestedChoselevel'", RelativeLayout.class);
        target.rlTestedJudegeAgain = Utils.findRequiredViewAsType(source, R.id.rl_tested_judege_again, "field 'rlTestedJudegeAgain'", RelativeLayout.class);
        target.rl5mTest = Utils.findRequiredViewAsType(source, R.id.rl_5m_test, "field 'rl5mTest'", RelativeLayout.class);
        target.rlZero = Utils.findRequiredViewAsType(source, R.id.rl_zero, "field 'rlZero'", RelativeLayout.class);
        target.rlCet4 = Utils.findRequiredViewAsType(source, R.id.rl_cet4, "field 'rlCet4'", RelativeLayout.class);
        target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
        target.tvRemindOvertime = Utils.findRequiredViewAsType(source, R.id.tv_remind_overtime, "field 'tvRemindOvertime'", TextView.class);
        target.tvRemindDiscount = Utils.findRequiredViewAsType(source, R.id.tv_remind_discount, "field 'tvRemindDiscount'", TextView.class);
        target.ttvLevel = Utils.findRequiredViewAsType(source, R.id.ttv_level, "field 'ttvLevel'", TypeTextView.class);
        // The view under this id must be a NiceVideoPlayer, or the lookup throws.
        target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
        target.rlRemindClass = Utils.findRequiredViewAsType(source, R.id.rl_remind_class, "field 'rlRemindClass'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local so the fields can still be cleared after this.target is
        // dropped.
        StudyFragment target = this.target;
        // A second unbind, or an unbind after a failed one, lands here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked spent before any field is touched.
        this.target = null;

        // From here on the fragment holds no views from this layout. Any code that uses these
        // fields after unbind gets null.
        target.vpStudy = null;
        target.tvHello = null;
        target.tvLevel = null;
        target.tvRemind = null;
        target.rlOvertime = null;
        target.imgCanlender = null;
        target.llContent = null;
        target.imgStudyBg = null;
        target.llChoseClass = null;
        target.rlStudyJoin = null;
        target.tvStudyJoinNumber = null;
        target.tvStudyJoinCheck = null;
        target.llUntest = null;
        target.llTested = null;
        target.rlTestedChoselevel = null;
        target.rlTestedJudegeAgain = null;
        target.rl5mTest = null;
        target.rlZero = null;
        target.rlCet4 = null;
        target.tvList = null;
        target.tvRemindOvertime = null;
        target.tvRemindDiscount = null;
        target.ttvLevel = null;
        target.niceVideoPlayer = null;
        target.rlRemindClass = null;
    }
}

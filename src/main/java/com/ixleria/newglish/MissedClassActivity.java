package com.ixleria.newglish;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixleria.newglish.adapter.MyPagerAdapter;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.bean.CurrentInfoBO;
import com.ixleria.newglish.bean.SectionBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.widget.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackObserver;

/**
 * 补课: opened from the H5 page (X5WebViewActivity's goToCounddownLearn). Shows the lessons of the
 * current unit that are open and not done (status 1) before today's (todayStatus 1) on the study
 * home's lesson cards, which open the lesson as the study home does; the ones after today's are
 * not reached yet. With none missed, a notice says so.
 */
public class MissedClassActivity extends BaseActivity {

    private ViewPager vpStudy;
    private TextView tvNone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setTitle(getString(R.string.missed_class));
        vpStudy = findViewById(R.id.vp_study);
        tvNone = findViewById(R.id.tv_none);
        // today's unit as the study home asks for it; a learner without one has missed nothing
        KooService.getCurrentInfo(new CallbackObserver<CurrentInfoBO>(this) {
            @Override
            public void onNext(CurrentInfoBO currentInfoBO) {
                if (currentInfoBO.getObject() == null || currentInfoBO.getObject().getTodayUnit() == null) {
                    tvNone.setVisibility(View.VISIBLE);
                    return;
                }
                getSectionsByUnit(currentInfoBO.getObject().getTodayUnit().getUnitId(), currentInfoBO.getObject().getShowUserBuyId());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void getSectionsByUnit(int unitId, int userBuyId) {
        KooService.getSectionsByUnit(unitId, userBuyId, new CallbackObserver<SectionBO>(this) {
            @Override
            public void onNext(SectionBO sectionBO) {
                List<SectionBO.ObjectBean.SectionNewListBean> missed = new ArrayList<>();
                // Sections come in course order, and the walk stops at today's section, so only
                // earlier ones count.
                for (SectionBO.ObjectBean.SectionNewListBean section : sectionBO.getObject().getSectionNewList()) {
                    // Today's section and every section after it are never listed, even when open.
                    if (section.getTodayStatus() == 1) break;
                    // Among the earlier sections, only status 1 counts as missed.
                    if (section.getStatus() == 1) missed.add(section);
                }
                // With an empty list the notice shows, and the pager is still set up with no
                // cards.
                tvNone.setVisibility(missed.isEmpty() ? View.VISIBLE : View.GONE);
                // the study home's cards, laid out as its setList lays them out
                vpStudy.setPadding(getResources().getDimensionPixelSize(R.dimen.x23), getResources().getDimensionPixelSize(R.dimen.x23), getResources().getDimensionPixelSize(R.dimen.x23), getResources().getDimensionPixelSize(R.dimen.x23));
                vpStudy.setPageMargin(getResources().getDimensionPixelSize(R.dimen.x12));
                // With the padding left unclipped, the neighbouring cards show at the sides of the
                // current one.
                vpStudy.setClipToPadding(false);
                ViewPagerUtil.clearGutterSize(vpStudy);
                // The adapter gets only the missed sections, but the unit-level status comes from
                // the whole answer.
                vpStudy.setAdapter(new MyPagerAdapter(MissedClassActivity.this, missed, sectionBO.getObject().getStatus()));
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_missed_class;
    }
}

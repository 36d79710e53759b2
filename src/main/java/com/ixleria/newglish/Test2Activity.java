/*
 * Screen with two tabs, study and mine. Tapping either container marks that tab selected and the
 * other unselected by swapping its rounded background, text colour and left icon. Views come from
 * ButterKnife fields bound in onCreate, and the activity itself is the click listener for both
 * containers.
 */
package com.ixleria.newglish;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.widget.TypeTextView;

public class Test2Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ttv_study)
    TypeTextView ttvStudy;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.ttv_mine)
    TypeTextView ttvMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_test2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView. Until then the fields are null, and
        // setOnClickListener would throw.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        llMine.setOnClickListener(this);
        llStudy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Only the two container ids do anything. Clicks from any other id fall to default.
        switch (v.getId()) {

            case R.id.ll_mine:
                // The selected tab gets the 3D rounded shape and the other tab a transparent one.
                llMine.setBackgroundResource(R.drawable.shape_3d_radius18);
                llStudy.setBackgroundResource(R.drawable.shape_trans_radius18);

                ttvStudy.setTextColor(getResources().getColor(R.color.bbbbbb));
                Drawable draw_study = getResources().getDrawable(R.drawable.icon_tab_study_unselect);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first. Zero bounds would leave the icon invisible.
                draw_study.setBounds(0, 0, draw_study.getMinimumWidth(), draw_study.getMinimumHeight());
                ttvStudy.setCompoundDrawables(draw_study, null, null, null);

                Drawable draw_mine = getResources().getDrawable(R.drawable.icon_tab_mine_select);
                draw_mine.setBounds(0, 0, draw_mine.getMinimumWidth(), draw_mine.getMinimumHeight());
                ttvMine.setTextColor(getResources().getColor(R.color.c_ffdd31));
                ttvMine.setCompoundDrawables(draw_mine, null, null, null);

                break;
            case R.id.ll_study:
                // Mirror of the mine case: study gets the highlight colour and selected icon, and
                // mine gets grey with the unselected icon.
                llStudy.setBackgroundResource(R.drawable.shape_3d_radius18);
                llMine.setBackgroundResource(R.drawable.shape_trans_radius18);

                ttvStudy.setTextColor(getResources().getColor(R.color.c_ffdd31));
                Drawable draw_study2 = getResources().getDrawable(R.drawable.icon_tab_study_select);
                draw_study2.setBounds(0, 0, draw_study2.getMinimumWidth(), draw_study2.getMinimumHeight());
                ttvStudy.setCompoundDrawables(draw_study2, null, null, null);

                Drawable draw_mine2 = getResources().getDrawable(R.drawable.icon_tab_mine_unselect);
                draw_mine2.setBounds(0, 0, draw_mine2.getMinimumWidth(), draw_mine2.getMinimumHeight());
                ttvMine.setCompoundDrawables(draw_mine2, null, null, null);

                ttvMine.setTextColor(getResources().getColor(R.color.bbbbbb));
                ttvMine.setCompoundDrawables(draw_mine2, null, null, null);

                break;

            default:
                break;
        }


    }
}

/*
 * Hosts the app's two main tabs, study and mine, in a ViewPager. Callers launch it through
 * actionStart, and initView copies the launch extras into fields and into StudyFragment's
 * arguments. Both fragments are built once and held in mFragments, which the inner adapter serves
 * by position. Swipes (through checkedPosion) and taps on the two tab containers (through onClick)
 * both restyle the tab bar for the active page. Back presses go to the video player first, and
 * exiting then needs a second press within two seconds.
 */
package com.ixleria.newglish.study.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.study.ui.fragment.MineFragment;
import com.ixleria.newglish.study.ui.fragment.StudyFragment;
import com.ixleria.newglish.widget.TypeTextView;
import com.ixleria.newglish.widget.ViewPagerUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.vp_study)
    ViewPager vpStudy;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.ttv_study)
    TypeTextView ttvStudy;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ttv_mine)
    TypeTextView ttvMine;

    private StudyFragment studyFragment;
    private MineFragment mineFragment;
    /**
     * List order fixes the page positions: 0 is the study page and 1 is the mine page, which
     * checkedPosion and onClick both assume.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime = 0;
    private int unitId;
    private int userBuyId;
    private int levelId;
    private int unitSeq;
    private int status;

    /**
     * Launches without course extras, so initView falls back to 0 for the ids and -1 for status.
     */
    public static void actionStart(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing task's activities so this one becomes its
        // root; NEW_TASK is also what allows starting from a non-Activity context.
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra("needClearTop", true);
        context.startActivity(intent);
    }

    /**
     * Same launch, but it passes the course position through; StudyFragment receives these values
     * as arguments.
     */
    public static void actionStart(Context context, boolean isNewTask, int levelId, int unitId, int userBuyId, int unitSeq, int status) {
        Intent intent = new Intent(context, MainActivity.class);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra("needClearTop", true);
        intent.putExtra("unitId", unitId);
        intent.putExtra("userBuyId", userBuyId);
        intent.putExtra("levelId", levelId);
        intent.putExtra("unitSeq", unitSeq);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        unitId = getIntent().getIntExtra("unitId", 0);
        userBuyId = getIntent().getIntExtra("userBuyId", 0);
        levelId = getIntent().getIntExtra("levelId", 0);
        unitSeq = getIntent().getIntExtra("unitSeq", 0);
        // Status defaults to -1 rather than 0, so a missing status can be told apart from a passed
        // 0.
        status = getIntent().getIntExtra("status", -1);
        llMine.setOnClickListener(this);
        llStudy.setOnClickListener(this);
        studyFragment = new StudyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("unitId", unitId);
        bundle.putInt("userBuyId", userBuyId);
        bundle.putInt("levelId", levelId);
        bundle.putInt("unitSeq", unitSeq);
        bundle.putInt("status", status);
        // Only the study page gets the launch values; the mine page is created without arguments.
        studyFragment.setArguments(bundle);
        mFragments.add(studyFragment);

        mineFragment = new MineFragment();
        mFragments.add(mineFragment);

        ViewPagerUtil.clearGutterSize(vpStudy);
        StudyPagerAdapter adapter = new StudyPagerAdapter(getSupportFragmentManager());
        vpStudy.setAdapter(adapter);
        vpStudy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                vpStudy.setCurrentItem(i);
                checkedPosion(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        vpStudy.setCurrentItem(0);
    }

    /**
     * Any position other than 0 is treated as the mine page. The active tab gets the raised
     * background, yellow text with its label and the selected icon. The other tab gets a
     * transparent background, grey color, empty text and the unselected icon, so only the active
     * tab shows a label.
     */
    private void checkedPosion(int position) {
        if (position == 0) {
            vpStudy.setCurrentItem(0);
            llStudy.setBackgroundResource(R.drawable.shape_3d_radius18);
            llMine.setBackgroundResource(R.drawable.shape_trans_radius18);
            ttvStudy.setTextColor(getResources().getColor(R.color.c_ffdd31));
            ttvStudy.setText("学习");
            Drawable icon_study_select = getResources().getDrawable(R.drawable.icon_tab_study_select);
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // minimum size here; without this the icon would have no size to draw in.
            icon_study_select.setBounds(0, 0, icon_study_select.getMinimumWidth(), icon_study_select.getMinimumHeight());
            ttvStudy.setCompoundDrawables(icon_study_select, null, null, null);

            Drawable icon_mine_unselect = getResources().getDrawable(R.drawable.icon_tab_mine_unselect);
            icon_mine_unselect.setBounds(0, 0, icon_mine_unselect.getMinimumWidth(), icon_mine_unselect.getMinimumHeight());
            ttvMine.setCompoundDrawables(icon_mine_unselect, null, null, null);
            ttvMine.setTextColor(getResources().getColor(R.color.bbbbbb));
            ttvMine.setCompoundDrawables(icon_mine_unselect, null, null, null);
            ttvMine.setText("");
        } else {
            vpStudy.setCurrentItem(1);
            llMine.setBackgroundResource(R.drawable.shape_3d_radius18);
            llStudy.setBackgroundResource(R.drawable.shape_trans_radius18);
            ttvStudy.setTextColor(getResources().getColor(R.color.bbbbbb));
            ttvStudy.setText("");
            Drawable icon_study_select = getResources().getDrawable(R.drawable.icon_tab_study_unselect);
            icon_study_select.setBounds(0, 0, icon_study_select.getMinimumWidth(), icon_study_select.getMinimumHeight());
            ttvStudy.setCompoundDrawables(icon_study_select, null, null, null);

            Drawable icon_mine_unselect = getResources().getDrawable(R.drawable.icon_tab_mine_select);
            icon_mine_unselect.setBounds(0, 0, icon_mine_unselect.getMinimumWidth(), icon_mine_unselect.getMinimumHeight());
            ttvMine.setTextColor(getResources().getColor(R.color.c_ffdd31));
            ttvMine.setText("我的");
            ttvMine.setCompoundDrawables(icon_mine_unselect, null, null, null);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_study:
                vpStudy.setCurrentItem(0);
                llStudy.setBackgroundResource(R.drawable.shape_3d_radius18);
                llMine.setBackgroundResource(R.drawable.shape_trans_radius18);
                ttvStudy.setTextColor(getResources().getColor(R.color.c_ffdd31));
                ttvStudy.setText("学习");
                Drawable icon_study_select = getResources().getDrawable(R.drawable.icon_tab_study_select);
                icon_study_select.setBounds(0, 0, icon_study_select.getMinimumWidth(), icon_study_select.getMinimumHeight());
                ttvStudy.setCompoundDrawables(icon_study_select, null, null, null);

                Drawable icon_mine_unselect = getResources().getDrawable(R.drawable.icon_tab_mine_unselect);
                icon_mine_unselect.setBounds(0, 0, icon_mine_unselect.getMinimumWidth(), icon_mine_unselect.getMinimumHeight());
                ttvMine.setCompoundDrawables(icon_mine_unselect, null, null, null);
                ttvMine.setTextColor(getResources().getColor(R.color.bbbbbb));
                ttvMine.setCompoundDrawables(icon_mine_unselect, null, null, null);
                ttvMine.setText("");
                break;
            case R.id.ll_mine:
                vpStudy.setCurrentItem(1);
                llMine.setBackgroundResource(R.drawable.shape_3d_radius18);
                llStudy.setBackgroundResource(R.drawable.shape_trans_radius18);
                ttvStudy.setTextColor(getResources().getColor(R.color.bbbbbb));
                ttvStudy.setText("");
                Drawable icon_study_unselect = getResources().getDrawable(R.drawable.icon_tab_study_unselect);
                icon_study_unselect.setBounds(0, 0, icon_study_unselect.getMinimumWidth(), icon_study_unselect.getMinimumHeight());
                ttvStudy.setCompoundDrawables(icon_study_unselect, null, null, null);

                Drawable icon_mine_select = getResources().getDrawable(R.drawable.icon_tab_mine_select);
                icon_mine_select.setBounds(0, 0, icon_mine_select.getMinimumWidth(), icon_mine_select.getMinimumHeight());
                ttvMine.setTextColor(getResources().getColor(R.color.c_ffdd31));
                ttvMine.setText("我的");
                ttvMine.setCompoundDrawables(icon_mine_select, null, null, null);
                break;
        }
    }


    class StudyPagerAdapter extends FragmentPagerAdapter {

        StudyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The shared video player manager gets the first chance to handle back; when it
            // returns true, the press is consumed and no exit logic runs.
            if (NiceVideoPlayerManager.instance().onBackPressd()) {
                return true;
            }
            // Double-press exit: with exitTime at 0, the first press always passes the 2000 ms
            // check, shows the hint and records the time. A second press within 2000 ms, for
            // example 1500 ms later, finishes the activity and ends the process.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);

            }
            // A back key-down is always consumed once handled above; other keys and key-up events
            // go to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Lists the handout sections of one unit and opens a section's detail screen when one is tapped.
 * The unit id arrives as a string extra. initView sets up the title bar and list before initData
 * starts the request. getSectionsByUnit shows a loading view and then replaces it with the list,
 * an empty message, or a retry view that repeats the same request.
 */
package com.ixleria.newglish.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.UnitNotesAdapter;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.OneUnitHandOutBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackObserver;
import com.ixleria.newglish.widget.TitleBar;

public class OneUnitNotesActivity extends BaseTitleBarActivity {
    @BindView(R.id.ns_oneunit)
    NestedScrollView nsOneunit;
    @BindView(R.id.rv_unit_notes)
    RecyclerView rvUnitNotes;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    private UnitNotesAdapter unitNotesAdapter;
    /**
     * Empty list given to the adapter when it is constructed; loaded sections are passed in later
     * through setData.
     */
    private List<OneUnitHandOutBO.ObjectBean> data = new ArrayList<>();

    public static void actionStart(Context context, String unitId) {
        Intent intent = new Intent(context, OneUnitNotesActivity.class);
        // The key "UnitId" must match the one initData reads.
        intent.putExtra("UnitId", unitId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_one_unit_notes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册butterknife
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // This is null if the extra was not supplied.
        String unitId = getIntent().getStringExtra("UnitId");
        getSectionsByUnit(unitId);
    }

    private void getSectionsByUnit(String unitId) {
        emptyView.showLoadding();
        // The id is parsed before any request is made, so "12" becomes 12, while a null or
        // non-numeric string throws NumberFormatException here.
        KooService.getHandoutByUnit(Integer.parseInt(unitId), new CallbackObserver<OneUnitHandOutBO>(OneUnitNotesActivity.this) {
            @Override
            public void onNext(OneUnitHandOutBO oneUnitHandOutBO) {
                if (isFinishing()) {
                    return;
                }

                // Returns if the view binding has been cleared, so the callback never works on a
                // null view.
                if (emptyView == null) {
                    return;
                }
                emptyView.hide();

                // On a non-zero code the loading view has already been hidden and nothing else is
                // shown.
                if (oneUnitHandOutBO.getMeta().getCode() == 0) {
                    // Zero sections shows the empty message. Any other count hides emptyView and
                    // hands the sections to the adapter.
                    if (oneUnitHandOutBO.getObject().size() == 0) {
                        emptyView.showEmpty(R.drawable.icon_no_notes, "暂无讲义");
                    } else {
                        emptyView.setVisibility(View.GONE);
                        unitNotesAdapter.setData(oneUnitHandOutBO.getObject());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // The same two guards as onNext are combined here, so a closed screen or a cleared
                // binding gets no retry view.
                if (isFinishing() || emptyView == null) {
                    return;
                }
                emptyView.showLoadFail(R.drawable.icon_no_notes,
                        "获取讲义失败", "重试一下", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry reuses the unitId captured from the first call, and this
                                // call shows the loading view again first.
                                getSectionsByUnit(unitId);
                            }
                        });
            }
        });
    }

    private void initView() {
        getTitleBar().setTitleText("讲义");
        getTitleBar().getTitleView().setAlpha(0);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        // The title view starts transparent and fades with nsOneunit scrolling over the list, and
        // the status bar holder takes the same colour.
        TitleBarAlphaChangeHelper.handle(getTitleBar(),nsOneunit, rvUnitNotes, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
            @Override
            public void onChange(float alpha, int color) {
                setStatusBarHolderBackgroundColor(color);
            }
        });
        unitNotesAdapter = new UnitNotesAdapter(this,data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvUnitNotes.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list scrolls together with nsOneunit instead of on its
        // own.
        rvUnitNotes.setNestedScrollingEnabled(false);
        rvUnitNotes.setAdapter(unitNotesAdapter);

        unitNotesAdapter.setOnclick(new UnitNotesAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(String sectionId) {
                // The section id string is passed on unchanged to the detail screen.
                NoteDetailActivity.actionStart(OneUnitNotesActivity.this, sectionId);
            }
        });
    }
}

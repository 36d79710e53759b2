/*
 * Shows a two-column grid of the units for one level, loaded through KooService, and lets the user
 * switch level with a chooser dialog. onCreate binds views, then initView sets up the title bar,
 * grid and click handlers before initData reads the starting level and requests its units. A units
 * response also triggers getCourseList, which builds the list the chooser needs; until that list
 * has entries, taps on the level label do nothing. The current level is held in the static
 * choseLevel, which the first load, the retry button and the dialog all read or write, and which
 * other classes can read through getChoseLevel.
 */
package com.ixleria.newglish.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.MainNotesAdapter;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.CourseBO;
import com.ixleria.newglish.bean.ItemLevelBO;
import com.ixleria.newglish.bean.UnitBO;
import com.ixleria.newglish.fragment.ChoseLevelDialogFragment;
import com.ixleria.newglish.inteface.LevelButtonClickListener;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;
import com.ixleria.newglish.widget.TypeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackObserver;
import androidx.fragment.app.FragmentTransaction;
import com.ixleria.newglish.widget.TitleBar;

public class NotesActivity extends BaseTitleBarActivity implements View.OnClickListener {
    @BindView(R.id.rv_notes)
    RecyclerView rvNotes;
    @BindView(R.id.ns_notes)
    NestedScrollView nsNotes;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.tv_list)
    TypeTextView tvList;
    private MainNotesAdapter mainNotesAdapter;
    /**
     * Empty list given to the adapter when it is constructed; loaded units are passed in later
     * through mainNotesAdapter.setData.
     */
    private List<UnitBO.ObjectBean> data = new ArrayList<>();
    /**
     * Static, so one value is shared by all instances of this activity; initData sets it from the
     * intent and onSureClick sets it from the dialog. It holds the raw level id, and the label
     * shows it minus 10, so 11 is shown as "Lv.1".
     */
    public static int choseLevel;
    /**
     * Chooser entries, rebuilt by getCourseList after a course response with code 0; while it is
     * null or empty, onClick ignores taps on the level label.
     */
    private List<ItemLevelBO> list;

    public static void actionStart(Context context, int levelId) {
        Intent intent = new Intent(context, NotesActivity.class);
        // The extra key "levelId" must match the key initData reads.
        intent.putExtra("levelId", levelId);
        context.startActivity(intent);
    }

    public static int getChoseLevel() {
        return choseLevel;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_note;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The loading state stays up until the units callback hides or replaces it.
        emptyView.showLoadding();
        // Falls back to 11 when the extra is absent, which the next line turns into the label
        // "Lv.1".
        choseLevel = getIntent().getIntExtra("levelId", 11);
        tvList.setText("Lv." + (choseLevel - 10));
        getUnitsByLevel(NotesActivity.choseLevel);
    }

    private void initView() {
        getTitleBar().setTitleText("讲义");
        getTitleBar().getTitleView().setAlpha(0);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        // The title view starts fully transparent (alpha 0 above), and the helper watches nsNotes
        // scrolling over rvNotes. This listener copies each reported colour onto the status bar
        // holder so both bars change together.
        TitleBarAlphaChangeHelper.handle(getTitleBar(), nsNotes, rvNotes, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
            @Override
            public void onChange(float alpha, int color) {
                setStatusBarHolderBackgroundColor(color);
            }
        });
        tvList.setOnClickListener(this);
        mainNotesAdapter = new MainNotesAdapter(this, data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Items whose view type is 1 span both columns as full-width rows, and every other item
        // takes one of the two columns. The adapter is read from rvNotes, so this relies on
        // setAdapter having run before layout.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                RecyclerView.Adapter adapter = rvNotes.getAdapter();//获取RecyclerVIew的adpter
                if (adapter.getItemViewType(i) == 1) {
                    return 2;  //占据两个
                } else {
                    return 1;  //占据一个位置
                }
            }
        });
        rvNotes.setLayoutManager(gridLayoutManager);
        rvNotes.setAdapter(mainNotesAdapter);
        // With nested scrolling off, the grid scrolls as part of nsNotes, which is the view the
        // title bar helper tracks.
        rvNotes.setNestedScrollingEnabled(false);

        mainNotesAdapter.setOnclick(new LevelButtonClickListener() {
            @Override
            public void onItemClickListener(String unit) {
                // The unit id is passed on as a string, and OneUnitNotesActivity parses it with
                // Integer.parseInt.
                OneUnitNotesActivity.actionStart(NotesActivity.this, unit);
            }
        });
    }

    private void getUnitsByLevel(int choseLevel) {
        KooService.getUserByUnitsByLevel(choseLevel, new CallbackObserver<UnitBO>(this) {
            @Override
            public void onNext(UnitBO unitBO) {
                // A late result for a closing activity is dropped before any view is touched.
                if (isFinishing()) {
                    return;
                }
                emptyView.setVisibility(View.GONE);
                // The chooser list is refreshed whatever code this response carries.
                getCourseList();
                // A non-zero meta code gets the retry view. Code 0 with a null or empty list gets
                // the empty state, and only a non-empty list makes the grid visible.
                if (unitBO.getMeta().getCode() != 0) {
                    showUnitsLoadFail();
                } else {
                    if (unitBO.getObject() == null || unitBO.getObject().size() == 0) {
                        rvNotes.setVisibility(View.GONE);
                        emptyView.showEmpty(R.drawable.icon_no_notes, "暂无讲义,或您未购买该课程");
                    } else {
                        rvNotes.setVisibility(View.VISIBLE);
                        mainNotesAdapter.setData(unitBO.getObject());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The course list is requested even on failure, and before the finishing check, so
                // the chooser can still be filled after a units error.
                getCourseList();
                if (isFinishing()) {
                    return;
                }
                showUnitsLoadFail();
            }
        });
    }

    /** Hides the list and offers a retry, which reloads whatever level is current when tapped. */
    private void showUnitsLoadFail() {
        rvNotes.setVisibility(View.GONE);
        emptyView.showLoadFail(R.drawable.icon_no_notes,
                "获取讲义失败", "重试一下", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getUnitsByLevel(NotesActivity.choseLevel);
                    }
                });
    }

    private void getCourseList() {
        KooService.getCourseList(new CallbackObserver<CourseBO>(this) {
            @Override
            public void onNext(CourseBO courseBO) {
                // The list is rebuilt only on code 0. On any other code, or on error, the earlier
                // list, if there is one, is kept.
                if (courseBO.getMeta().getCode() == 0) {
                    // A new list each time means a repeat call replaces the earlier entries
                    // instead of appending to them.
                    list = new ArrayList<>();
                    // Copies six fields of each course, in response order, into an ItemLevelBO.
                    // The dialog receives the result as "levelList".
                    for (int i = 0; i < courseBO.getObject().size(); i++) {
                        ItemLevelBO itemLevelBO = new ItemLevelBO();
                        CourseBO.ObjectBean objectBean = courseBO.getObject().get(i);
                        itemLevelBO.setLevelId(objectBean.getLevelId());
                        itemLevelBO.setLevelName(objectBean.getLevelName());
                        itemLevelBO.setStatus(objectBean.getStatus());
                        itemLevelBO.setDate(objectBean.getDate());
                        itemLevelBO.setType(objectBean.getType());
                        itemLevelBO.setCourseId(objectBean.getCourseId());
                        list.add(itemLevelBO);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_list) {
            // There is nothing to choose from until getCourseList has produced at least one entry.
            if (list == null || list.size() == 0) {
                return;
            }
            final ChoseLevelDialogFragment dialogFragment = new ChoseLevelDialogFragment();
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.setOnClickListener(new ChoseLevelDialogFragment.OnClickListener() {
                @Override
                public void onCancelClick() {
                    dialogFragment.dismiss();
                }

                @Override
                public void onSureClick() {
                    // The dialog's pick becomes the shared level. The label is updated with the
                    // same minus-10 rule and the units are reloaded, so a later retry also uses
                    // this level.
                    choseLevel = dialogFragment.getChoseLevel();
                    tvList.setText("Lv." + (choseLevel - 10));
                    getUnitsByLevel(choseLevel);
                    dialogFragment.dismiss();
                }
            });
            Bundle bundle = new Bundle();
            bundle.putInt("Type", 1);
            // The dialog gets the display number, not the raw id: a raw 12 is passed as 2.
            bundle.putInt("Level", choseLevel - 10);
            // The cast works because list is always the ArrayList built in getCourseList.
            bundle.putSerializable("levelList", (Serializable) list);
            bundle.putBoolean("showStudyed", false);
            bundle.putBoolean("showRemmand", false);
            dialogFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.disallowAddToBackStack();
            dialogFragment.show(transaction, "ChoseLevelDialogFragment");
        }
    }

}

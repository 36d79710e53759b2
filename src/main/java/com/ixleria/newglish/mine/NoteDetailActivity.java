/*
 * Shows one course section's handout: it fetches the section by the id passed through actionStart,
 * then fills the header, the handout text and a vocabulary list. It plays three kinds of audio
 * through one shared MyPlayer: the whole-handout audio from the header icon, and word and example
 * audio from VocabularyAdapter callbacks. Every tap goes through checkPlay, which reads
 * SelectedPostion and SelectedExamplePostion to choose the source, toggles play or pause, and
 * rewrites the isPlaying flags on the KnowsBean items before handing the list back to the adapter.
 * ButterKnife.bind runs before initView because initView uses the bound views, and initData runs
 * last because its response fills the adapter that initView builds.
 */
package com.ixleria.newglish.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.VocabularyAdapter;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.HandOutBO;
import com.ixleria.newglish.manager.GlideManager;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.ScreenUtils;
import com.ixleria.newglish.utils.TextGraphUtils;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.widget.MyPlayer;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackObserver;
import com.ixleria.newglish.widget.TitleBar;

/**
 * 课程笔记详情
 */
public class NoteDetailActivity extends BaseTitleBarActivity implements View.OnClickListener {

    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_audio)
    ImageView imgAudio;
    @BindView(R.id.tv_note_type)
    TextView tvNoteType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_vocabulary)
    TextView tvVocabulary;
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.rv_vocabulary)
    RecyclerView rvVocabulary;
    @BindView(R.id.ns_content)
    NestedScrollView nsContent;
    @BindView(R.id.tv_note_detail_title)
    TextView tvNoteDetailTitle;
    @BindView(R.id.tv_note_level)
    TextView tvNoteLevel;

    /**
     * Built in initView over the same list instance as data, so appending to data and calling
     * setData refreshes what the list shows.
     */
    private VocabularyAdapter unitNotesAdapter;
    /**
     * The response appends into this list instead of replacing it, so the adapter and onClick
     * (handout mode) keep working with one shared instance.
     */
    private List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> data = new ArrayList<>();
    /**
     * Holds the last handout audio URL built in checkPlay; it is only written here, never read.
     */
    private String url;

    /**
     * Drives the play/pause toggle only for the handout audio; word and example taps decide from
     * the tapped item's own isPlaying flag instead.
     */
    private boolean isPlaying = false;
    /**
     * Created lazily on the first tap of any kind and reused for every later source, so its
     * onCompletion keeps the list that was passed on that first call.
     */
    private MyPlayer myPlayer;
    /**
     * Taken from the header icon the first time handout audio starts; it stays null until then,
     * which makes stopAnimation a no-op.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Together with SelectedExamplePostion this picks the audio source: both -1 means handout
     * audio, a word index with -1 means that word's audio, and both set means one example of that
     * word. For example, 2 and 1 play example 1 of word 2, both counted from zero.
     */
    private int SelectedPostion = -1;
    private int SelectedExamplePostion = -1;
    /**
     * Kept from the response so that checkPlay can build the handout audio URL; it is null until a
     * successful response arrives.
     */
    private HandOutBO.ObjectBean objectBean;

    /**
     * The extra key must match the one initData reads; a missing or empty id makes the page close
     * right away.
     */
    public static void actionStart(Context context, String sectionId) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra("sectionId", sectionId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_note_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        getTitleBar().getLeftIconView().setAlpha(1f);
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);

        // The colour each change reports is copied to the status bar holder, keeping it in step
        // with the title bar as nsContent scrolls.
        TitleBarAlphaChangeHelper.handle(getTitleBar(), nsContent, nsContent, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
            @Override
            public void onChange(float alpha, int color) {
                setStatusBarHolderBackgroundColor(color);
            }
        });

        // Header icon taps go through onClick, which switches checkPlay into handout mode.
        imgAudio.setOnClickListener(this);

        unitNotesAdapter = new VocabularyAdapter(this, data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvVocabulary.setLayoutManager(layoutManager);
        rvVocabulary.setAdapter(unitNotesAdapter);
        // The list sits inside nsContent, so its own nested scrolling is turned off and the whole
        // page scrolls as one.
        rvVocabulary.setNestedScrollingEnabled(false);
        unitNotesAdapter.setOnItemClickListener(new VocabularyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ImageView imageView, int position, List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> mDatas) {
                SelectedPostion = position;
                // Resetting the example index makes checkPlay take the word branch, even if an
                // example was the last thing tapped.
                SelectedExamplePostion = -1;
                checkPlay(imageView, mDatas);
            }

            @Override
            public void onExampleClick(ImageView imageView, int position, int ExamplePosition, List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> mDatas) {
                // Setting both indices sends checkPlay into the example branch for this word's
                // example.
                SelectedPostion = position;
                SelectedExamplePostion = ExamplePosition;
                checkPlay(imageView, mDatas);
            }
        });
    }

    private void initData() {
        String sectionId = getIntent().getStringExtra("sectionId");
        // With no section id the request is never made: the user gets a toast and the page closes.
        if (TextUtils.isEmpty(sectionId)) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "获取讲义失败，请返回重试");
            finish();
        } else {
            getHandout(sectionId);
        }
    }

    /**
     * 获取讲义内容
     */
    private void getHandout(String sectionId) {
        KooService.getHandout(sectionId, new CallbackObserver<HandOutBO>(this) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HandOutBO bo) {
                // Only meta code 0 fills the page; any other code leaves every view in its layout
                // state.
                if (bo.getMeta().getCode() == 0) {
                    // The response can arrive after the page has begun closing; returning here
                    // keeps it from touching the views of a finishing activity.
                    if (isFinishing()) {
                        return;
                    }
                    objectBean = bo.getObject();
                    // Both the picture path and the resource domain must be non-null; the URL is
                    // the domain followed by the path, and without them imgBg keeps its layout
                    // image.
                    if (bo.getObject().getSectionHomePic() != null && PreferencesUtil.getBaseResourcedomain() != null) {
                        GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + bo.getObject().getSectionHomePic(), imgBg, R.drawable.icon_notedetail_bg);
                    }
                    tvNoteDetailTitle.setText(bo.getObject().getSectionChineseName());
                    // The level shown is NotesActivity.choseLevel minus 10, followed by the
                    // English name; for example, choseLevel 12 and name X give "level 2·X".
                    tvNoteLevel.setText("level " + (NotesActivity.choseLevel - 10) + "·" + bo.getObject().getSectionEnglishName());
                    // A null knows list hides the vocabulary header and list; an empty but
                    // non-null list still shows both, with no rows.
                    if (bo.getObject().getHandoutModel().getKnows() != null) {
                        data.addAll(bo.getObject().getHandoutModel().getKnows());
                        unitNotesAdapter.setData(data);
                        tvVocabulary.setVisibility(View.VISIBLE);
                        rvVocabulary.setVisibility(View.VISIBLE);
                    } else {
                        tvVocabulary.setVisibility(View.GONE);
                        rvVocabulary.setVisibility(View.GONE);
                    }

                    // The handout block and the listen row appear only when a handout exists and
                    // its title is non-empty; that title is the text rendered into tvContent, with
                    // spacing values of 10 dp and 3 dp converted to pixels.
                    if (bo.getObject().getHandoutModel().getHandout() != null &&
                            !TextUtils.isEmpty(bo.getObject().getHandoutModel().getHandout().getHandoutTitle())) {
                        tvNoteType.setVisibility(View.VISIBLE);
                        llListen.setVisibility(View.VISIBLE);
                        TextGraphUtils.setParagraphSpacing(NoteDetailActivity.this, tvContent, bo.getObject().getHandoutModel()
                                .getHandout().getHandoutTitle(), ScreenUtils.dpToPxInt(10f), ScreenUtils.dpToPxInt(3f));
                    } else {
                        tvNoteType.setVisibility(View.GONE);
                        llListen.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio is released whenever the page leaves the foreground.
        if (myPlayer != null) {
            myPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }


    @Override
    public void onClick(View v) {
        // The header icon clears both indices to select handout mode, and passes the activity's
        // own list so that word flags can be cleared.
        if (v.getId() == R.id.img_audio) {
            SelectedPostion = -1;
            SelectedExamplePostion = -1;
            checkPlay(imgAudio, data);
        }
    }

    private void checkPlay(ImageView imgAudio, List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> mDatas) {
        // A null list returns before anything changes, so there is no playback and no flag or
        // animation update.
        if (mDatas == null) {
            return;
        }
        // Handout mode toggles on the shared isPlaying flag: play when it is false, pause when it
        // is true.
        if (SelectedPostion == -1 && SelectedExamplePostion == -1) {
            if (!isPlaying) {
                if (myPlayer == null) {
                    myPlayer = new MyPlayer() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            super.onCompletion(mp);
                            isPlaying = false;
                            stopAnimation();
                            if (mDatas.size() != 0) {
                                for (int i = 0; i < mDatas.size(); i++) {
                                    mDatas.get(i).isPlaying = false;
                                    // SelectedPostion is read when playback completes, not when it
                                    // started: handout mode (-1) clears only the word flags, while
                                    // the other modes also clear every example flag.
                                    if (SelectedPostion == -1) {
                                    } else {
                                        // A word without an example list is skipped.
                                        for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                            if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                                mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                            }
                                        }
                                    }
                                }
                                // The cleared flags are pushed back so that no row is left showing
                                // as playing.
                                unitNotesAdapter.setData(mDatas);
                            }
                        }
                    };
                }
                Uri uri;
                try {
                    // Any exception here, including a null handout before the response arrives, is
                    // swallowed, and the steps below still run.
                    url = PreferencesUtil.getBaseResourcedomain() + objectBean.getHandoutModel().getHandout().getHandoutAudio();
                    uri = Uri.parse(url);
                    myPlayer.play(OmeletteApplication.getInstance(), uri);
                } catch (Exception e) {
                }
                // The header icon's drawable must be an AnimationDrawable, or this cast throws.
                animationDrawable = (AnimationDrawable) imgAudio.getDrawable();
                animationDrawable.start();
                isPlaying = true;
                // Emptiness is checked on the adapter's list, but the flags are cleared on mDatas;
                // SelectedPostion is -1 here, so only word flags are reset.
                List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> mData = unitNotesAdapter.getData();
                if (mData.size() != 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).isPlaying = false;
                        if (SelectedPostion == -1) {
                        } else {
                            for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                    mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                }
                            }
                        }
                    }
                    unitNotesAdapter.setData(mData);
                }
            } else {
                // With no player yet, a pause tap changes nothing, not even isPlaying.
                if (myPlayer != null) {
                    myPlayer.pause();
                    isPlaying = false;
                    if (mDatas.size() != 0) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).isPlaying = false;
                            if (SelectedPostion == -1) {
                            } else {
                                for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                    if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                        mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                    }
                                }
                            }
                        }
                        unitNotesAdapter.setData(mDatas);
                    }
                    stopAnimation();
                }
            }
        } else if (SelectedExamplePostion == -1) {
            // Word mode toggles on the tapped word's own flag; SelectedPostion must be a valid
            // index into mDatas.
            if (!mDatas.get(SelectedPostion).isPlaying) {
                if (myPlayer == null) {
                    myPlayer = new MyPlayer() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            super.onCompletion(mp);
                            isPlaying = false;
                            stopAnimation();
                            if (mDatas.size() != 0) {
                                for (int i = 0; i < mDatas.size(); i++) {
                                    mDatas.get(i).isPlaying = false;
                                    if (SelectedPostion == -1) {
                                    } else {
                                        for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                            if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                                mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                            }
                                        }
                                    }
                                }
                                unitNotesAdapter.setData(mDatas);
                            }
                        }
                    };
                }
                Uri uri;
                try {
                    // The word's URL is the resource domain followed by its knowAudio path.
                    uri = Uri.parse(PreferencesUtil.getBaseResourcedomain() + mDatas.get(SelectedPostion).getKnowAudio());
                    myPlayer.play(OmeletteApplication.getInstance(), uri);
                } catch (Exception e) {
                }
                isPlaying = true;

                // All flags are cleared first and then only the selected word is marked, so at
                // most one row shows as playing.
                if (mDatas.size() != 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).isPlaying = false;
                        if (SelectedPostion == -1) {
                        } else {
                            for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                    mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                }
                            }
                        }
                    }
                    mDatas.get(SelectedPostion).isPlaying = true;
                    unitNotesAdapter.setData(mDatas);
                }
                // isPlaying was just set to true, so this always stops the header animation
                // whenever a word starts.
                if (isPlaying) {
                    stopAnimation();
                }
            } else {
                if (myPlayer != null) {
                    myPlayer.pause();
                    isPlaying = false;
                    if (mDatas.size() != 0) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).isPlaying = false;
                            if (SelectedPostion == -1) {
                            } else {
                                for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                    if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                        mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                    }
                                }
                            }
                        }
                        unitNotesAdapter.setData(mDatas);
                    }
                }
            }
        } else {
            // A null word, a null example list or a null example entry ends the tap without any
            // change.
            if (mDatas.get(SelectedPostion) == null || mDatas.get(SelectedPostion).getExampleList() == null || mDatas.get(SelectedPostion).getExampleList().get(SelectedExamplePostion) == null) {
                return;
            }

            // Example mode toggles on the tapped example's own flag.
            if (!mDatas.get(SelectedPostion).getExampleList().get(SelectedExamplePostion).isPlaying) {
                if (myPlayer == null) {
                    myPlayer = new MyPlayer() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            super.onCompletion(mp);
                            isPlaying = false;
                            stopAnimation();
                            if (mDatas.size() != 0) {
                                for (int i = 0; i < mDatas.size(); i++) {
                                    mDatas.get(i).isPlaying = false;
                                    if (SelectedPostion == -1) {
                                    } else {
                                        for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                            if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                                mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                            }
                                        }
                                    }
                                }
                                unitNotesAdapter.setData(mDatas);
                            }
                        }
                    };
                }
                Uri uri;
                try {
                    // The example's URL is the resource domain followed by its exampleAudio path.
                    uri = Uri.parse(PreferencesUtil.getBaseResourcedomain() + mDatas.get(SelectedPostion).getExampleList().get(SelectedExamplePostion).getExampleAudio());
                    myPlayer.play(OmeletteApplication.getInstance(), uri);
                } catch (Exception e) {
                }
                isPlaying = true;
                if (mDatas.size() != 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).isPlaying = false;
                        if (SelectedPostion == -1) {
                        } else {
                            for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                    mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                }
                            }
                        }
                    }
                }

                // Only the selected example is marked as playing; any exception from this lookup
                // is swallowed, which leaves all flags cleared.
                try {
                    mDatas.get(SelectedPostion).getExampleList().get(SelectedExamplePostion).isPlaying = true;
                } catch (Exception e) {
                }
                unitNotesAdapter.setData(mDatas);
                // As in word mode, this always runs here and stops the header animation.
                if (isPlaying) {
                    stopAnimation();
                }
            } else {
                if (myPlayer != null) {
                    myPlayer.pause();
                    isPlaying = false;
                    if (mDatas.size() != 0) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).isPlaying = false;
                            if (SelectedPostion == -1) {
                            } else {
                                for (int j = 0; mDatas.get(i).getExampleList() != null && j < mDatas.get(i).getExampleList().size(); j++) {
                                    if (mDatas.get(i).getExampleList() != null && mDatas.get(i).getExampleList().size() != 0) {
                                        mDatas.get(i).getExampleList().get(j).isPlaying = false;
                                    }
                                }
                            }
                        }
                        unitNotesAdapter.setData(mDatas);
                    }
                }
            }
        }
    }

    /**
     * Stopping the animation and selecting frame 0 returns the icon to its first frame; before the
     * first handout play the drawable is null and nothing happens.
     */
    private void stopAnimation() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }
}

/*
 * Walks the handout screens of a level down to one handout. First the unit list in NotesActivity,
 * then a unit's sections in OneUnitNotesActivity, then NoteDetailActivity with its vocabulary and
 * audio. The account confirms level 11 only, so switching the picker to level 12 must show the
 * empty view. The resource domain is saved before the screens open, and a media entry is
 * registered for the handout's audio URL so the shadow player can play it. chooseLevel drives
 * ChoseLevelDialogFragment and idles the looper so the reloaded list is in place before checks.
 */
package com.ixleria.newglish.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.CurrentInfoBO;
import com.ixleria.newglish.ViewTree;
import com.ixleria.newglish.fragment.ChoseLevelDialogFragment;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** J16: the handouts of a bought level, unit by unit, down to a handout's words and audio. */
@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void readsTheHandoutsOfABoughtLevelAndNoneOfAnother() throws Exception {
        AppTest.login("13900001601");
        // Level 11 becomes the account's level; level 12 stays unconfirmed and is used for the
        // empty case below.
        AppTest.<BaseResponseMode>call(o -> KooService.confirmLevel("11", o));
        // the study home keeps the resource domain of pictures and audio
        PreferencesUtil.setBaseResourcedomain(AppTest.<CurrentInfoBO>call(KooService::getCurrentInfo).getObject().getResourceDomain());
        // Audio addresses are the saved resource domain followed by the lesson path.
        String audioUrl = PreferencesUtil.getBaseResourcedomain() + "/lesson1/a1.mp3";
        // Gives ShadowMediaPlayer a 1000 ms clip for that URL, so playing the handout audio finds
        // known media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(audioUrl)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // opened as the Mine tab opens it
        NotesActivity.actionStart(Robolectric.setupActivity(Activity.class), 11);
        NotesActivity notes = AppTest.next(NotesActivity.class);
        RecyclerView units = notes.findViewById(R.id.rv_notes);
        // Level 1 has two units.
        assertEquals(2, units.getAdapter().getItemCount());

        // level 2 is not bought: the screen says so
        chooseLevel(notes, 12);
        assertEquals("Lv.2", ((TextView) notes.findViewById(R.id.tv_list)).getText().toString());
        // The empty view carries the not-bought message instead of a list.
        assertTrue(ViewTree.dump(notes.findViewById(R.id.empty_view)).contains("暂无讲义,或您未购买该课程"));

        // Switches back to level 11 before opening a unit, since level 12 has no units to tap.
        chooseLevel(notes, 11);
        units.getChildAt(0).performClick();
        OneUnitNotesActivity unit = AppTest.next(OneUnitNotesActivity.class);
        RecyclerView sections = unit.findViewById(R.id.rv_unit_notes);
        // The first unit holds three sections, one of them the 初次见面 handout.
        assertEquals(3, sections.getAdapter().getItemCount());
        assertTrue(ViewTree.dump(sections).contains("初次见面"));

        sections.getChildAt(0).performClick();
        NoteDetailActivity detail = AppTest.next(NoteDetailActivity.class);
        assertEquals("初次见面", ((TextView) detail.findViewById(R.id.tv_note_detail_title)).getText().toString());
        // The level line joins the level and the handout's English title with a middle dot.
        assertEquals("level 1·Nice to meet you", ((TextView) detail.findViewById(R.id.tv_note_level)).getText().toString());
        String words = ViewTree.dump(detail.findViewById(R.id.rv_vocabulary));
        assertTrue(words, words.contains("Nice to meet you.") && words.contains("Good morning, Amy!"));
        ImageView audio = detail.findViewById(R.id.img_audio);
        audio.performClick();
        // Tapping the speaker starts its frame animation along with the playback.
        assertTrue(((AnimationDrawable) audio.getDrawable()).isRunning());
    }

    private static void chooseLevel(NotesActivity notes, int levelId) {
        // Opens the level picker dialog.
        notes.findViewById(R.id.tv_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((ChoseLevelDialogFragment) notes.getSupportFragmentManager()
                .findFragmentByTag("ChoseLevelDialogFragment")).getDialog();
        // The picker's option views use the level ids 11 and 12 as their view ids, so the level id
        // finds its row.
        picker.findViewById(levelId).performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        // Lets the confirmed choice reload the list before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Tests two screens the Mine tab opens: the daily study reminder and the FAQ page. The reminder
 * test turns the switch on, picks a time in ChoseTimeDialogFragment, and checks both the shown
 * label and the values the server returns through getUserInfo. The helper open starts each screen
 * from a plain host activity. Each click is followed by idling the main looper, so dialogs and
 * server callbacks have finished before any assertion.
 */
package com.ixleria.newglish.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.fragment.ChoseTimeDialogFragment;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.widget.switchbutton.SwitchButton;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's daily reminder (J18) and FAQ. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @After
    public void tearDown() {
        // Removes any RxJava hooks the run installed, so they do not reach the next test.
        RxJavaPlugins.reset();
    }

    @Test
    public void switchesTheDailyReminderOnAndSetsItsTime() throws Exception {
        // A fresh account: the reminder is off and the default 20:00 is shown.
        AppTest.login("13900001801");
        TimerRemindActivity page = open(TimerRemindActivity.class);
        SwitchButton on = page.findViewById(R.id.sb_open);
        TextView time = page.findViewById(R.id.tv_time);
        assertFalse(on.isChecked());
        assertEquals("20:00", time.getText().toString());

        // while the reminder is off its time can't be picked
        page.findViewById(R.id.img_timer_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No picker fragment was added while the switch was off.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("ChoseTimeDialogFragment"));

        on.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the switch on saves the reminder on the server, which the success toast
        // confirms.
        assertEquals("学习提醒时间设置成功", AppTest.toast());
        page.findViewById(R.id.img_timer_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((ChoseTimeDialogFragment) page.getSupportFragmentManager().findFragmentByTag("ChoseTimeDialogFragment")).getDialog();
        // The picker opens on the hour of the time shown, 20.
        assertEquals(20, ((NumberPicker) picker.findViewById(R.id.np_hour)).getValue());
        ((NumberPicker) picker.findViewById(R.id.np_hour)).setValue(7);
        ((NumberPicker) picker.findViewById(R.id.np_min)).setValue(30);
        // Confirms hour 7 and minute 30; the label pads both to two digits, giving 07:30.
        picker.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07:30", time.getText().toString());
        // Reads the server's copy: the time and the switch value 1 were both stored, not just
        // shown.
        UserInfoBO me = AppTest.call(KooService::getUserInfo);
        assertEquals("07:30", me.getObject().getReminderTime());
        assertEquals(1, me.getObject().getReminderSwitch());
    }

    @Test
    public void faqShowsItsPage() throws Exception {
        FAQActivity faq = open(FAQActivity.class);
        assertEquals("常见问题", faq.getTitleBar().getTitleText());
        // The FAQ text comes with the app; no login or server call is needed.
        assertTrue(((TextView) faq.findViewById(R.id.tv_qa)).getText().toString().contains("Q：如何打卡？"));
    }

    /** Opens the screen as the Mine tab does. */
    private static <T extends Activity> T open(Class<T> screen) {
        // A plain activity stands in for the Mine tab as the starter of the intent.
        Activity mine = Robolectric.setupActivity(Activity.class);
        mine.startActivity(new Intent(mine, screen));
        return AppTest.next(screen);
    }
}

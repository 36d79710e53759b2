/*
 * Inflates join_class_layout through the data-binding runtime inside a bare activity and binds a
 * JoinClassViewModel and a click listener to it. The test then checks that the button's text
 * colour follows the model's clickStatue LiveData, starting white and changing to submint_click
 * after it is set to true. Finally it checks that tapping the button hands that same view to the
 * listener.
 */
package com.ixleria.newglish.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.JoinClassViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One of the app's binding layouts, bound to its view model through the data-binding runtime. */
@RunWith(RobolectricTestRunner.class)
public class JoinClassLayoutBindingTest {
    @Test
    public void liveDataChangesTheScreenAndClicksReachTheHandler() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JoinClassLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.join_class_layout, null, false);
        activity.setContentView(binding.getRoot());
        JoinClassViewModel model = new JoinClassViewModel();
        // The one-slot array lets the anonymous listener record the clicked view.
        View[] clicked = new View[1];
        binding.setJoinClass(model);
        binding.setClick(new BaseOnClickListener() {
            @Override
            public void onCheckDoubleClick(View v) {
                clicked[0] = v;
            }
        });
        // The binding observes LiveData only when it has a lifecycle owner, so the colour change
        // depends on this call.
        binding.setLifecycleOwner(activity);
        // Runs the pending binding work on the main looper so the views reflect the model before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContextCompat.getColor(activity, R.color.white), binding.joinClassBtn.getCurrentTextColor());

        model.getClickStatue().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContextCompat.getColor(activity, R.color.submint_click), binding.joinClassBtn.getCurrentTextColor());

        binding.joinClassBtn.performClick();
        assertSame(binding.joinClassBtn, clicked[0]);
    }
}

package com.ixleria.newglish;

import android.os.Bundle;

import com.ixleria.newglish.base.BaseActivity;

/**
 * 补课: opened from the H5 page (X5WebViewActivity's goToCounddownLearn). Lessons unlock one
 * after another and stay open, so a missed one is simply the next lesson on the study page.
 */
public class MissedClassActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setTitle(getString(R.string.missed_class));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_missed_class;
    }
}

/*
 * Shows a static FAQ page whose title text starts invisible and is driven by scrolling. initView
 * sets the title text, color and back-only mode, then hands the title bar, svContent and tvContent
 * to TitleBarAlphaChangeHelper. Each color the helper reports is copied to the status bar holder,
 * so both bars change together. It also applies two bundled fonts to the tvFaq and tvQa headings.
 */
package com.ixleria.newglish.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;

import androidx.core.content.res.ResourcesCompat;
import com.ixleria.newglish.widget.TitleBar;

public class FAQActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_faq)
    TextView tvFaq;
    @BindView(R.id.tv_qa)
    TextView tvQa;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_content)
    TextView tvContent;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.layout_faqavtivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        getTitleBar().setTitleText("常见问题");
        // Alpha 0 keeps the title hidden until the helper changes it as the content scrolls.
        getTitleBar().getTitleView().setAlpha(0);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        TitleBarAlphaChangeHelper.handle(getTitleBar(), svContent, tvContent, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
            @Override
            public void onChange(float alpha, int color) {
                // Keeps the status bar area matched to the title bar's current color.
                setStatusBarHolderBackgroundColor(color);
            }
        });
        Typeface typeface = ResourcesCompat.getFont(this, R.font.fzy4jw);
        Typeface typefaceTC = ResourcesCompat.getFont(this, R.font.fzy3jw);
        tvFaq.setTypeface(typeface);
        tvQa.setTypeface(typefaceTC);
    }
}

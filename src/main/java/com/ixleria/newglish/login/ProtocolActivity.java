/*
 * Shows the user agreement in a WebView: onCreate runs the base setup and then initView. initView
 * styles the title bar, ties the title's alpha to the WebView, and loads an HTML page bundled in
 * the app's assets.
 */
package com.ixleria.newglish.login;

import android.os.Bundle;

import butterknife.BindView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.ixleria.newglish.widget.TitleBar;

public class ProtocolActivity extends BaseTitleBarActivity {

    @BindView(R.id.wb_content)
    WebView wbContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        getTitleBar().setTitleText("用户协议");
        // The title starts fully transparent; TitleBarAlphaChangeHelper is handed the title bar
        // and the WebView, and its callback passes the integer offset on as the status-bar holder
        // colour.
        getTitleBar().getTitleView().setAlpha(0);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        TitleBarAlphaChangeHelper.handle(getTitleBar(), wbContent, wbContent,
                new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
                    @Override
                    public void onChange(float offsetF, int offsetI) {
                        setStatusBarHolderBackgroundColor(offsetI);
                    }
                });
        wbContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持内容重新布局
        wbContent.getSettings().setLoadWithOverviewMode(true);
        wbContent.loadUrl("file:///android_asset/protocol.html");

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_protocol;
    }
}

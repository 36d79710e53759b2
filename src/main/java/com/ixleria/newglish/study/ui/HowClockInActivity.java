/*
 * Shows a help screen about daily check-in. initView sets a left-icon title bar with a dark title,
 * then fills three bound text views: the first two get spans that recolor chosen character ranges,
 * and the third gets plain multi-line notes.
 */
package com.ixleria.newglish.study.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.widget.TypeTextView;
import com.ixleria.newglish.widget.TitleBar;

public class HowClockInActivity extends BaseTitleBarActivity {
    @BindView(R.id.ttv_text1)
    TypeTextView ttvText1;
    @BindView(R.id.ttv_text2)
    TypeTextView ttvText2;
    @BindView(R.id.ttv_text3)
    TypeTextView ttvText3;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_howclockin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        getTitleBar().setTitleText("如何打卡");
        setTitleColor(getResources().getColor(R.color.c_494949));

        // Span offsets count characters of this exact string. The 6-character heading plus 32 more
        // puts the quoted button label, quotes included, at 38–42, and 46–50 is the last four
        // characters, ending at length 50. Editing the text means recounting both ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder("打卡说明：\n完成每日的全部学习内容，回到课程页面后，你也可以点击页面右上方的“打卡”按钮进入打卡页面");
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_494949)), 38, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_494949)), 46, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ttvText1.setText(builder);

        SpannableStringBuilder builder2 = new SpannableStringBuilder("点击“分享到朋友圈打卡”。完成分享后你将收到打卡成功的提示。");
        // Range 2–12 covers the quoted share-button label with both quote marks, starting right
        // after the first two characters.
        builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_494949)), 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ttvText2.setText(builder2);

        ttvText3.setText("注：\n" +
                "1.当天的完成学习的打卡要在北京时间晚上12点之前完成\n" +
                "哦~否则系统将只能记录下一天的打卡了~\n" +
                "2.如果在打卡页面提示打卡失败，可能是网络信号不稳定，可尝试换个环境，重新手动打卡~");
    }
}

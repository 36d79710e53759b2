/*
 * Shows the course catalogue: onCreate sets up a vertical list and asks KooService for the course
 * list once, and the reply fills the list through ContentsAdapter. A reply with meta code 0
 * becomes the adapter's data behind a blank first entry. Any other code shows the server's message
 * as a centered toast, and the list stays empty.
 */
package com.ixleria.newglish.login;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.ContentsAdapter;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.CourseBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackObserver;

/**
 * 课程目录：各级别卡片，展开为单元列表，点单元回到首页学习该单元
 */
public class ContentsActivity extends BaseTitleBarActivity {

    private RecyclerView rvContents;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_contents;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        rvContents = findViewById(R.id.rv_contents);
        // The layout manager is set before any adapter arrives, because RecyclerView lays out
        // nothing without one.
        rvContents.setLayoutManager(new LinearLayoutManager(this));
        getCourseList();
    }

    private void getCourseList() {
        KooService.getCourseList(new CallbackObserver<CourseBO>(this) {
            @Override
            public void onNext(CourseBO courseBO) {
                // The reply can arrive after the screen has been closed, and then it is dropped
                // rather than building an adapter for a finishing activity.
                if (isFinishing()) {
                    return;
                }
                if (courseBO.getMeta().getCode() == 0) {
                    // ContentsAdapter shows its first entry as the header, so the levels follow an
                    // empty one.
                    List<CourseBO.ObjectBean> data = new ArrayList<>();
                    data.add(new CourseBO.ObjectBean());
                    data.addAll(courseBO.getObject());
                    // A new adapter is built from the finished list, so the blank header and every
                    // level are in place before the first layout.
                    rvContents.setAdapter(new ContentsAdapter(ContentsActivity.this, data));
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), courseBO.getMeta().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}

/*
 * Shows the product of the user's current level. On create it sets up an empty picture list, asks
 * the server for the product detail, and fills in the title and pictures when a valid answer
 * arrives. The buy button opens a WeChat mini program, and the other two buttons open
 * PublicNumberDiscountActivity and FocusWXActivity.
 */
package com.ixleria.newglish.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.ProductPicAdapter;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.ProductDetailBO;
import com.ixleria.newglish.mine.PublicNumberDiscountActivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.wxapi.WXEntryActivity;

import java.util.ArrayList;

import unnamed.CallbackObserver;

/**
 * 课程详情：当前级别课程的介绍图片；购买走微信小程序或公众号
 */
public class ClassDetailActivity extends BaseTitleBarActivity implements View.OnClickListener {

    private ProductPicAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_class_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        RecyclerView rvPic = findViewById(R.id.rv_pic);
        rvPic.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductPicAdapter(this, new ArrayList<String>());
        rvPic.setAdapter(adapter);
        findViewById(R.id.tv_buy).setOnClickListener(this);
        findViewById(R.id.tv_discount).setOnClickListener(this);
        findViewById(R.id.tv_focus).setOnClickListener(this);
        // This runs last so that the adapter exists before the answer can reach onNext.
        getProductDetail();
    }

    private void getProductDetail() {
        KooService.getProductDetial(PreferencesUtil.getCurrentLevelId(), new CallbackObserver<ProductDetailBO>(this) {
            @Override
            public void onNext(ProductDetailBO bo) {
                // Skips the update when the screen is closing, the meta code is not 0 or the
                // object is missing; the page then keeps its empty list and default title.
                if (isFinishing() || bo.getMeta().getCode() != 0 || bo.getObject() == null) {
                    return;
                }
                getTitleBar().setTitleText(bo.getObject().getProductName());
                adapter.setData(bo.getObject().getPicList());
            }

            // Errors leave the page as it was, with no pictures and no message.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler serves all three buttons, chosen by view id.
        switch (v.getId()) {
            case R.id.tv_buy://小程序内购买
                WXEntryActivity.startMiniProgram("YOUR_MINI_PROGRAM_ID", null);
                break;
            case R.id.tv_discount:
                startActivity(new Intent(this, PublicNumberDiscountActivity.class));
                break;
            case R.id.tv_focus:
                startActivity(new Intent(this, FocusWXActivity.class));
                break;
        }
    }
}

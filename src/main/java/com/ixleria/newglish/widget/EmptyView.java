/*
 * A FrameLayout that inflates one layout holding three panels (loading, load failure and empty)
 * and switches between them. Each show method sets exactly one panel VISIBLE and the other two
 * GONE, fills in that panel's views, then makes the frame itself visible. The child setters tie
 * each view's visibility to its input: null text, a null drawable or a resource id of 0 hides that
 * view. XML attributes can pick a starting panel at inflation, with loading winning over failure
 * and failure over empty.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixleria.newglish.R;

/**
 * 加载中，加载失败，空view
 */

public class EmptyView extends FrameLayout {
    /**
     * Panel shown while loading. isLoading reports this layout's visibility.
     */
    private RelativeLayout mLoadLayout;
    private RelativeLayout mfailLayout;
    private RelativeLayout meptyLayout;
    private ProgressBar mLoadingView;
    private TextView mloadhint;
    private TextView mDetailTextView;
    private ImageView mFailImageView;
    /**
     * Action button on the failure panel. It is a TextView rather than a Button, and it is
     * protected so subclasses can reach it.
     */
    protected TextView mButton;
    private ImageView mEmptyImageView;
    private TextView mEmptyTextView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The child views must exist before attributes are applied, so init runs first and only then
     * may a show method run.
     */
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Attributes are read by raw index into the emptyView styleable rather than by named
        // constant. These indexes therefore depend on the order of entries in that generated
        // array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.emptyView);
        Boolean isLoading = a.getBoolean(8, false);
        Boolean isFail = a.getBoolean(7, false);
        Boolean isEmpty = a.getBoolean(6, false);
        String loadHint = a.getString(5);
        Drawable failImage = a.getDrawable(4);
        String failDetail = a.getString(3);
        String buttonText = a.getString(2);
        Drawable emptyImage = a.getDrawable(1);
        String emptyText = a.getString(0);
        // Only the first true flag applies, so with both loading and fail set the loading panel
        // wins. With no flag set, no panel is forced and the inflated layout's own visibilities
        // remain.
        if (isLoading) {
            showLoadding(loadHint);
        } else if (isFail) {
            // XML cannot supply a listener, so the button starts with none. Callers attach one
            // later through setButton or showLoadFail.
            showLoadFail(failImage, failDetail, buttonText, null);
        } else if (isEmpty) {
            showEmpty(emptyImage, emptyText);
        }
        // Recycled only after every value has been pulled out; the TypedArray must not be read
        // after this.
        a.recycle();
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this frame and the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this, true);
        mLoadLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        mfailLayout = (RelativeLayout) findViewById(R.id.rl_loadfail);
        meptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
        mLoadingView = (ProgressBar) findViewById(R.id.empty_view_loading);
        mloadhint = (TextView) findViewById(R.id.empty_hint_text);
        mDetailTextView = (TextView) findViewById(R.id.fail_view_detail);
        mFailImageView = (ImageView) findViewById(R.id.fail_view_image);
        mButton = (TextView) findViewById(R.id.fail_view_button);
        mEmptyTextView = (TextView) findViewById(R.id.empty_view_title);
        mEmptyImageView = (ImageView) findViewById(R.id.empty_view_image);
    }

    public void showLoadding(String loadhint) {
        setLoadingShowing(loadhint);
        show();
    }

    /**
     * Uses a fixed hint string. To hide the hint line instead, pass null to the other overload.
     */
    public void showLoadding() {
        setLoadingShowing("加载中...");
        show();
    }

    /**
     * Resource-id variant. An id of 0 hides the failure image, a null detail hides the text, and a
     * null buttonText hides the button, though the listener is still attached.
     */
    public void showLoadFail(int imageId, String detail, String buttonText, OnClickListener listener) {
        mLoadLayout.setVisibility(View.GONE);
        mfailLayout.setVisibility(View.VISIBLE);
        meptyLayout.setVisibility(View.GONE);
        setFailImageView(imageId);
        setFailText(detail);
        setButton(buttonText, listener);
        show();
    }

    public void showLoadFail(Drawable failImage, String failDetail, String buttonText, OnClickListener listener) {
        mLoadLayout.setVisibility(View.GONE);
        mfailLayout.setVisibility(View.VISIBLE);
        meptyLayout.setVisibility(View.GONE);
        setFailImageView(failImage);
        setFailText(failDetail);
        setButton(buttonText, listener);
        show();
    }

    public void showEmpty(Drawable Image, String text) {
        mLoadLayout.setVisibility(View.GONE);
        mfailLayout.setVisibility(View.GONE);
        meptyLayout.setVisibility(View.VISIBLE);
        setmEmptyImageView(Image);
        setEmptyText(text);
        show();
    }

    public void showEmpty(int image, String text) {
        mLoadLayout.setVisibility(View.GONE);
        mfailLayout.setVisibility(View.GONE);
        meptyLayout.setVisibility(View.VISIBLE);
        setmEmptyImageView(image);
        setEmptyText(text);
        show();
    }

    /**
     * Changes only the frame's own visibility. Which panel appears depends on the show or set call
     * made before this.
     */
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Collapses all three panels but leaves the frame's own visibility as it was.
     */
    public void hide() {
        mLoadLayout.setVisibility(View.GONE);
        mfailLayout.setVisibility(View.GONE);
        meptyLayout.setVisibility(View.GONE);
    }

    /**
     * Reflects only the frame's visibility, which show or any outside setVisibility call sets.
     */
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public boolean isLoading() {
        return mLoadLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Switches panels without making the frame visible; the showLoadding overloads add the show
     * call.
     */
    public void setLoadingShowing(String text) {
        mLoadLayout.setVisibility(View.VISIBLE);
        mfailLayout.setVisibility(View.GONE);
        meptyLayout.setVisibility(View.GONE);
        mloadhint.setText(text);
        // Only a null text hides the hint line; any non-null string keeps it visible.
        mloadhint.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setFailImageView(Drawable imageDrawable) {
        mFailImageView.setImageDrawable(imageDrawable);
        mFailImageView.setVisibility(imageDrawable != null ? View.VISIBLE : View.GONE);
    }

    public void setFailImageView(int imageDrawable) {
        mFailImageView.setImageResource(imageDrawable);
        // A resource id of 0 is treated as no image and hides the view.
        mFailImageView.setVisibility(imageDrawable != 0 ? View.VISIBLE : View.GONE);
    }

    public void setmEmptyImageView(Drawable imageDrawable) {
        mEmptyImageView.setImageDrawable(imageDrawable);
        mEmptyImageView.setVisibility(imageDrawable != null ? View.VISIBLE : View.GONE);
    }

    public void setmEmptyImageView(int imageDrawable) {
        mEmptyImageView.setImageResource(imageDrawable);
        mEmptyImageView.setVisibility(imageDrawable != 0 ? View.VISIBLE : View.GONE);
    }

    public void setFailText(String detail) {
        mDetailTextView.setText(detail);
        mDetailTextView.setVisibility(detail != null ? View.VISIBLE : View.GONE);
    }

    public void setEmptyText(String detail) {
        mEmptyTextView.setText(detail);
        mEmptyTextView.setVisibility(detail != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the listener on every call, including with null, so a later call without a listener
     * drops the earlier one.
     */
    public void setButton(String text, OnClickListener listener) {
        mButton.setText(text);
        mButton.setVisibility(text != null ? View.VISIBLE : View.GONE);
        mButton.setOnClickListener(listener);
    }

}

package com.ixleria.newglish.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixleria.newglish.utils.statusbar.StatusBarHelper;
import com.ixleria.newglish.widget.LoadingDialog;
import com.ixleria.newglish.widget.TopbarView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's activities: sets the layout named by getContentViewLayoutID and binds its
 * ButterKnife fields, wraps the layout's top bar, keeps the screen's Rx subscriptions until
 * onDestroy and shows a loading dialog on request.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * When false, onCreate neither sets the content view nor binds it; a subclass that inflates
     * its own layout (data binding) clears it before super.onCreate.
     */
    protected boolean isSetContentView = true;

    /**
     * When set before onCreate, the content is laid out under a translucent status bar, whose
     * icons the screen's pages then make light or dark.
     */
    protected boolean statusColor = false;

    private TopbarView mToolbar;
    private CompositeDisposable mCompositeDisposable;
    private LoadingDialog mLoadingDialog;

    /**
     * 布局id
     */
    public abstract int getContentViewLayoutID();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is laid out under the translucent bar from the
        // start; statusColor must be set before super.onCreate.
        if (statusColor) {
            StatusBarHelper.translucent(this);
        }
        if (isSetContentView) {
            setContentView(getContentViewLayoutID());
            // Bound right after the layout is set; ButterKnife fields stay null until then.
            ButterKnife.bind(this);
        }
    }

    /**
     * The top bar of the current layout (views with the topbar_* ids). Its back image finishes the
     * screen; whether it shows is left to the layout and to setLeftImage.
     */
    public TopbarView getToolbar() {
        // Created once and cached. The first call must come after the layout is set, because the
        // views are looked up in the decor view.
        if (mToolbar == null) {
            mToolbar = new TopbarView(getWindow().getDecorView());
            ImageView back = mToolbar.getLeftImage();
            // A layout without the back image gets no listener.
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
        return mToolbar;
    }

    /**
     * Keeps the subscription so that it is disposed when the screen is destroyed.
     */
    public void addSubscrebe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void showLoading() {
        // A finishing activity shows no dialog; hideLoading in onDestroy closes one shown earlier.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setOnDismissListener(mLoadingDialog);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction, so the dialog does not outlive its activity's window.
        hideLoading();
        if (mCompositeDisposable != null) {
            // clear disposes every kept subscription and leaves the container usable.
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }
}

/*
 * Base for QMUI activities. onCreate sets the status-bar mode, stores the context fields and plays
 * the enter animation, then calls preInit, setContentView(getLayoutId()), ButterKnife.bind and
 * initViews in that order, so bound views exist only from initViews on. It also manages a loading
 * dialog and a self-closing success tip. Results with request code 1025 go to
 * onSystemPermissionBack. onDestroy unregisters from EventBus and cancels both dialogs.
 */
package com.pelvilio.oyisuxh.niuax.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.reading.chasing.books.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    protected Context context;
    protected BaseActivity activity;

    private QMUITipDialog loadingDialog;

    private QMUITipDialog messageDialog;

    protected void preInit() {
    }

    //布局ID
    protected abstract int getLayoutId();

    //判断状态栏是否亮色主题
    protected boolean useLightStatusBar() {
        // Subclasses return false to get the dark status-bar mode in onCreate.
        return true;
    }

    protected void showLoading(String tip) {
        // A dialog still shown from an earlier call is closed before it is replaced.
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(tip);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * The tip uses the success icon and closes about one second later, through a runnable posted
     * on the given view.
     */
    protected void showTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(msg);
        messageDialog = builder.create();
        messageDialog.show();
        view.postDelayed(() -> dismissMessageDialog(), 1000);
    }

    private void dismissMessageDialog() {
        if ((messageDialog != null) && (messageDialog.isShowing())) {
            messageDialog.dismiss();
        }
    }

    /**
     * The reference is kept after dismiss, so onDestroy can still cancel it and drop it.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    //初始化控件
    protected abstract void initViews();

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish() so the back animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code get only the superclass handling.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        // This is called right after super.onCreate so the push-left animation becomes this
        // activity's entry transition.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        preInit();//初始化前的操作
        setContentView(getLayoutId());
        // This must follow setContentView, because binding looks up the annotated views in the
        // content that was just set.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check lets activities that never registered skip unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The dialogs are cancelled after super.onDestroy and their fields set to null.
        if (messageDialog != null) {
            messageDialog.cancel();
            messageDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}

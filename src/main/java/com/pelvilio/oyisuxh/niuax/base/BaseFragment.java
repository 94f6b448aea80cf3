/*
 * Base for QMUI fragments. onCreateView stores the host activity and context, inflates
 * getLayoutId() with no parent, binds ButterKnife to the fragment and calls initViews before
 * returning the view. onViewCreated then runs lazyLoad only once per fragment instance. The class
 * also shows a self-closing failure tip and sends request code 1025 results to
 * onSystemPermissionBack. onDestroy unregisters from EventBus and cancels its dialogs.
 */
package com.pelvilio.oyisuxh.niuax.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;
    protected Context context;
    //是否第一次加载fragment
    private boolean isFirstLoad = true;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog messageDialog;

    //布局ID
    protected abstract int getLayoutId();

    //初始化控件
    protected void initViews() {
    }

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // With a null parent, the root element's layout params are not applied against any
        // container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        //仅在fragment初次加载时调用lazyLoad
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    /**
     * 加载页面
     */
    protected void lazyLoad() {

    }

    /**
     * This tip uses the failure icon, while BaseActivity.showTip uses the success icon. It closes
     * about one second later through the given view.
     */
    protected void showTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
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


    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 reaches onSystemPermissionBack; every other code gets the
        // superclass handling alone.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        // This is checked first, so fragments that never registered with EventBus skip unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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

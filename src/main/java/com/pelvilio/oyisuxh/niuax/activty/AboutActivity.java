/*
 * Shows a static about screen: initViews sets the top-bar title and a fixed version label, and
 * adds a right-side image button that closes the activity through onBackClick.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvilio.oyisuxh.niuax.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        // The button shows the back icon but sits on the right of the bar, and its click only
        // finishes the activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V2.2");
    }
}

/*
 * Settings screen: initView sets up the title, the personalised-recommendation toggle and an
 * optional record-number label, and viewClick routes taps from five views by id. The toggle's icon
 * mirrors AdSdkManager.isRecommendEnabled(), both at start and after each tap. The toggle is
 * visible only for three specific values of the channel string resource.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvilio.oyisuxh.niuax.activty.AboutActivity;
import com.pelvilio.oyisuxh.niuax.activty.FeedbackActivity;
import com.pelvilio.oyisuxh.niuax.activty.PrivacyActivity;
import com.pelvilio.oyisuxh.niuax.ad.AdConfig;
import com.pelvilio.oyisuxh.niuax.ad.AdFragment;
import com.pelvilio.oyisuxh.niuax.ad.AdSdkManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        bindFeedContainer(fl);
        topBar.setTitle("我的");
        // 初始化开关状态
        qib_user_notice.setImageResource(AdSdkManager.isRecommendEnabled() ?
                R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // 控制开关显示
        String channel = getString(R.string.channel);
        // Any channel other than the three listed hides the toggle with GONE, so it also takes no
        // layout space; its click binding stays in place.
        qib_user_notice.setVisibility(
                "vivo".equals(channel) || "xiaomi".equals(channel) || "baidu".equals(channel) ?
                        View.VISIBLE : View.GONE
        );
        // AdConfig.recordNumber is shown only when it is neither null nor empty; otherwise the
        // label keeps the text from its layout.
        if(!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }


    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout,
            R.id.qib_user_notice})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            // Both privacy entries open PrivacyActivity and differ only in the 0 or 1 argument.
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.qib_user_notice:
                // Flips the stored setting from its current value. For example, when it is
                // enabled, the icon switches to the closed image, the flag is set to false and a
                // toast confirms it; the next tap reverses each step.
                if (AdSdkManager.isRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkManager.setRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkManager.setRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}

/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the integer "type"
 * extra that start() puts on the intent. Each loader asks the server for a page path and loads it
 * under the server_url resource. It falls back to a bundled HTML asset when the reply code is not
 * a success or the request fails. After every page finishes loading, two JavaScript functions in
 * the page are called with the company name and the app name.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pelvilio.oyisuxh.niuax.base.BaseActivity;
import com.pelvilio.oyisuxh.niuax.entity.ChannelIdConfig;
import com.pelvilio.oyisuxh.niuax.entity.PolicyInfoModel;
import com.pelvilio.oyisuxh.niuax.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * Shows a loading dialog that is dismissed in onError or onComplete. The two loaders differ
     * only in the "umengid" value and the fallback asset.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttpFormParam baseRequest = RxHttp.postForm("api/getPolicyInfo");
        baseRequest.add("umengid", "com.reading.chasing.books");
        baseRequest.add("channelId", ChannelIdConfig.getValue());
        baseRequest.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<PolicyInfoModel>() {

            @Override
            public void onNext(PolicyInfoModel t) {
                System.out.println("onNext: " + t);
                // On success the page URL is server_url + "m/" + pageUrl; any other code loads the
                // bundled privacy asset.
                if (t.getCode() == PolicyModel.SUCCESSCODE) {
                    webView.loadUrl(getString(R.string.server_url) + "m/" + t.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request never reaches onComplete, so the dialog is dismissed here as
                // well.
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/privacy_policy.html");
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Same flow as loadPrivacyPolicy, with the user-agreement identifier and fallback asset.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam baseRequest = RxHttp.postForm("api/getPolicyInfo");
        baseRequest.add("umengid", "com.reading.chasing.books.UserRule");
        baseRequest.add("channelId", ChannelIdConfig.getValue());
        baseRequest.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {

                    @Override
                    public void onNext(PolicyInfoModel t) {
                        System.out.println("onNext: " + t);
                        if (t.getCode() == PolicyModel.SUCCESSCODE) {
                            webView.loadUrl(getString(R.string.server_url) + "m/" + t.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }
                });

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Entry point for other screens: type 0 opens the privacy policy, and any other value opens
     * the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {

        // A missing extra defaults to 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript is enabled because each finished page is scripted through evaluateJavascript
        // below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, including the asset fallback. Each name is placed
                // inside single quotes in the script, and the returned values are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });

        // 通过 TYPE 来判断，加载用户协议还是隐私政策
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        // topbar back
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }
}

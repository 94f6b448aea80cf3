/*
 * Runs the launch screen. It asks the server for ad settings, stores them in the static AdConfig,
 * then starts analytics and the ad SDK, and either shows a splash ad or goes straight to
 * MainActivity. Control runs fetchAdConfig → startSplashFlow → (500 ms later) initAdSdk →
 * loadSplashAd, and every exit path ends in navigateToMain. The response handler writes the
 * AdConfig flags (adClosed, showSplashAd, umengAppKey, recordNumber) that the later steps read, so
 * the fetch has to finish before they run.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelvilio.oyisuxh.niuax.App;
import com.pelvilio.oyisuxh.niuax.MainActivity;
import com.pelvilio.oyisuxh.niuax.ad.AdActivity;
import com.pelvilio.oyisuxh.niuax.ad.AdConfig;
import com.pelvilio.oyisuxh.niuax.ad.AdSdkManager;
import com.pelvilio.oyisuxh.niuax.ad.AdSizeHelper;
import com.pelvilio.oyisuxh.niuax.base.BaseActivity;
import com.pelvilio.oyisuxh.niuax.entity.AdConfigModel;
import com.pelvilio.oyisuxh.niuax.entity.PolicyModel;
import com.reading.chasing.books.R;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

  @BindView(R.id.splash_container) FrameLayout mSplashContainer;
  @BindView(R.id.tvRecordNumber) TextView tvRecordNumber;

  /**
   * Counts fetch attempts, starting at 1. onError retries while it is at most 2, so the request is
   * tried three times in all (1→2, 2→3, then 3 > 2 gives up) before the flow continues.
   */
  private int retryCount = 1;

  /**
   * Single exit from the launcher: opens MainActivity, empties the splash container so the ad view
   * is dropped, and finishes this activity.
   */
  private void navigateToMain() {
    startActivity(new Intent(this, MainActivity.class));
    if (null != mSplashContainer) {
      mSplashContainer.removeAllViews();
    }
    finish();
  }

  /**
   * Starts the analytics SDK with the key held in AdConfig, which the server response may have
   * replaced, and the channel string resource.
   */
  private void initAnalytics() {
    UMConfigure.init(this, AdConfig.umengAppKey, this.getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
  }

  /**
   * Analytics and the ad SDK are started only when ads are not closed; with ads closed the user
   * goes straight to MainActivity. An SDK init failure also sets adClosed so later screens skip
   * ads. The failure path and the no-splash path both hop to the UI thread because the callback
   * may arrive on another thread.
   */
  private void initAdSdk() {
    if (!AdConfig.adClosed) {
      initAnalytics();
      Log.i("广告TAG", "开始初始化");
      AdSdkManager.init(new
          TTAdSdk.Callback() {
            @Override public void fail(int code, String msg) {
              Log.i("广告TAG", "初始化失败");
              AdConfig.adClosed = true;
              runOnUiThread(new Runnable() {
                @Override public void run() {
                  navigateToMain();
                }
              });
            }

            @Override public void success() {
              Log.i("广告TAG", "初始化成功");
              if (AdConfig.showSplashAd) {
                loadSplashAd();
              }else {
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    navigateToMain();
                  }
                });
              }

            }
          });
    } else {
      navigateToMain();
    }
  }

  /**
   * Requests an ad sized to the whole screen: pixel width and height for image ads, and the same
   * size in dp for express ads.
   */
  private void loadSplashAd() {
    int width = AdSizeHelper.getScreenWidthPx(this);
    int height = AdSizeHelper.getScreenHeightPx(this);
    float expressViewWidth = AdSizeHelper.getScreenWidthDp(this);
    float expressViewHeight = AdSizeHelper.px2dp(this, height);
    //AdSlot参数配置
    AdSlot adSlot = new AdSlot.Builder()
        .setCodeId(AdConfig.getSplashCodeId())
        .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
        .setImageAcceptedSize(width, height)
        .build();
    TTAdNative ttAdNative = AdSdkManager.getAdManager().createAdNative(this);
    //load开屏广告
    ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
      // Nothing happens on load; the ad is shown only once it has also rendered.
      @Override public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
      }

      // A load failure goes on to MainActivity, so the launcher never waits for an ad that will
      // not come.
      @Override public void onSplashLoadFail(CSJAdError csjAdError) {
        navigateToMain();
      }

      @Override public void onSplashRenderSuccess(CSJSplashAd ad) {
          if (ad == null) {
              return;
          }
          mSplashContainer.setVisibility(View.VISIBLE);
          ad.showSplashView(mSplashContainer);
          // Only the close event leaves the launcher; show and click are just logged.
          ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
              @Override
              public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                  //展示广告的回调

                  Log.d("广告TAG", "onAdShow");
              }

              @Override
              public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                  //展示广告被点击的回调

                  Log.d("广告TAG", "onAdClicked");
              }

              @Override
              public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                  //广告关闭的回调
                  navigateToMain();
              }
          });
      }

      @Override public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        navigateToMain();
      }

    }, 3500);
  }

  /**
   * Posts the package name, built from a fixed prefix plus the channel string resource, and maps
   * the reply to AdConfigModel. RxLife.toMain delivers the callbacks on the main thread and ties
   * the subscription to this activity's lifecycle.
   */
  private void fetchAdConfig() {
    RxHttpFormParam baseRequest = RxHttp.postForm("api/queryAdIdByPackage");
    baseRequest.add("packageName", "com.reading.chasing.books." + App.getContext().getString(R.string.channel));
    baseRequest.asClass(AdConfigModel.class)
        .to(RxLife.toMain(this))
        .subscribe(new DefaultObserver<AdConfigModel>() {
          @Override
          public void onNext(AdConfigModel t) {
            // The reply is applied only when the code matches PolicyModel.SUCCESSCODE and status
            // is 1. Otherwise only the closeAd flag is read, and all ad ids keep their previous
            // values.
            if (t.getCode() == PolicyModel.SUCCESSCODE && 1 == t.getStatus()) {
                AdConfig.setAdAppId(t.getAdAppId());
                AdConfig.setSplashCodeId(t.getSplashCodeId());
                AdConfig.setVideoCodeId(t.getVideoCodeId());
                AdConfig.setDialogCodeId(t.getDialogCodeId());
                AdConfig.setBannerCodeId(t.getBannerCodeId());
                AdConfig.setFeedCodeId(t.getFeedCodeId());
                AdConfig.setBannerCodeId600x150(t.getBannerCodeId_600x150());
                AdConfig.setSplashCodeIdOther(t.getSplashCodeId_other());
                String channel = App.getContext().getString(R.string.channel);
                // Each listed channel reads its own field, and ads are closed for that channel
                // when the field equals "2.2" ignoring case. A channel not listed leaves adClosed
                // unchanged here.
                switch (channel) {
                  case "baidu": AdConfig.adClosed = ("2.2".equalsIgnoreCase(t.getBaidu()));
                    break;
                  case "tecent": AdConfig.adClosed = ("2.2".equalsIgnoreCase(t.getTencent()));
                    break;
                  case "huawei": AdConfig.adClosed = ("2.2".equalsIgnoreCase(t.getHuawei()));
                    break;
                  case "oppo": AdConfig.adClosed = ("2.2".equalsIgnoreCase(t.getOppo()));
                    break;
                  case "vivo": AdConfig.adClosed = ("2.2".equalsIgnoreCase(t.getVivo()));
                    break;
                  case "xiaomi": AdConfig.adClosed = ("2.2".equalsIgnoreCase(t.getXiaomi()));
                    break;
                  case "honor": AdConfig.adClosed = ("2.2".equalsIgnoreCase(t.getHonor()));
                    break;
                  case "three": AdConfig.adClosed = ("2.2".equalsIgnoreCase(t.getThree()));
                    break;
                }

                /* 关闭广告 */
                if (t.getCloseAd() == 1) {
                  AdConfig.adClosed = true;
                }

                AdConfig.adMode = t.getVacation();

                /* 广告模式 */
                AdConfig.adMode = t.getAdMode();

                // isShowSplashAd uses 1 to mean no splash; any other value, including 0, enables
                // it.
                AdConfig.showSplashAd = t.getIsShowSplashAd() != 1;

                /* 友盟id */
                if (t.getUmengId() != null && t.getUmengId().length() > 5) {
                  AdConfig.umengAppKey = t.getUmengId();
                }

               /* 备案号 */
                if (!TextUtils.isEmpty(t.getRecordNumber())){
                  AdConfig.recordNumber = t.getRecordNumber();
                }
            } else {

                /* 如果广告关闭 */
                AdConfig.adClosed = 1 == t.getCloseAd();
            }

            // Runs after both success and non-success replies, so the launch goes on even when the
            // server turns ads off.
            startSplashFlow();
          }

          @Override
          public void onError(Throwable e) {
            // After the third failed attempt the flow goes on with the AdConfig values already in
            // memory.
            if (retryCount > 2){
              startSplashFlow();
            }else {
              retryCount++;
              fetchAdConfig();
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Shows the record number if one is known, forces ads off when no splash code id is set, then
   * starts ad setup half a second later on the current thread's looper.
   */
  private void startSplashFlow() {
    if (!TextUtils.isEmpty(AdConfig.recordNumber)){
      tvRecordNumber.setText(AdConfig.recordNumber);
    }
    if (TextUtils.isEmpty(AdConfig.getSplashCodeId()))
      AdConfig.adClosed = true;
    new Handler().postDelayed(() -> initAdSdk(), 500);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_launcher;
  }

  @Override
  protected void initViews() {
    // When the launcher intent only brings an existing task forward, the activity closes at once,
    // so the config and ad flow does not run again over the running app.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }
    // Resets AdActivity's static timing and first-launch state so ad scheduling starts fresh for
    // this launch.
    AdActivity.lastShowTime = 0;
    AdActivity.lastLoadTime = 0;
    AdActivity.firstLaunch = true;
    fetchAdConfig();
  }

  @Override public void finish() {
    super.finish();
    // Passing 0 for both animations removes the transition when the launcher closes.
    overridePendingTransition(0,0);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    // requestWindowFeature has to run before any content view is set, so the no-title and
    // full-screen setup both come ahead of super.onCreate.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
  }
}

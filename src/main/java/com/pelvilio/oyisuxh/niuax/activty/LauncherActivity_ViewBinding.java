/*
 * Binds LauncherActivity's splash container and record-number text to the views with those ids in
 * the given root. findRequiredViewAsType fails when a view is missing or has another type, and
 * unbind leaves both fields set.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reading.chasing.books.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  @UiThread public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}

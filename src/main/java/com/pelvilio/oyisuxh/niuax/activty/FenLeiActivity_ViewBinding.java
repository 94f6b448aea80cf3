/*
 * Binds FenLeiActivity's top bar and RecyclerView from the root view; each lookup throws if the id
 * is missing or the view has another class, and unbind leaves the fields set.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class FenLeiActivity_ViewBinding implements Unbinder {
  @UiThread
  public FenLeiActivity_ViewBinding(FenLeiActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Binds CheckFileActivity's top bar, list, banner container and empty-state view from the root
 * view. The top bar is looked up by id topBar, not topbar as on the other screens, so this layout
 * must use that spelling; a missing id or a wrong view class throws at bind time.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class CheckFileActivity_ViewBinding implements Unbinder {
  @UiThread
  public CheckFileActivity_ViewBinding(CheckFileActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.empty_picker_media = Utils.findRequiredViewAsType(source, R.id.empty_picker_media, "field 'empty_picker_media'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
  }
}

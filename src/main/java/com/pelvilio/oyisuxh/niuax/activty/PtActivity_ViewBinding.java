/*
 * Binds PtActivity's top bar, game view and banner container from the given root by id. Each
 * lookup fails if the view is missing or has another type, and unbind does not clear the fields.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvilio.oyisuxh.niuax.view.GameView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class PtActivity_ViewBinding implements Unbinder {
  @UiThread public PtActivity_ViewBinding(PtActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}

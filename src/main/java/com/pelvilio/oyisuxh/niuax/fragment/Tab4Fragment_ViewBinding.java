/*
 * Finds four views of Tab4Fragment's layout by id under source and stores them in the fragment's
 * fields topbar, img, rv and fl. Those fields therefore cannot be private.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
    /**
     * Must run on the main thread, since it touches views.
     */
    @UiThread
    public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view is of another type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

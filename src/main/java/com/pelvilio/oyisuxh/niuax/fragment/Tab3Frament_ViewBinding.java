/*
 * Binds Tab3Frament's topbar, rv and fl fields by id from source with no click wiring, since grid
 * taps use the adapter's listener.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    @UiThread
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        // findRequiredView代替findViewById()方法寻找控件
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topbar\'", QMUITopBarLayout.class);
        // A missing id or a view of another type makes the lookup throw, and the message names the
        // field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field \'rv\'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field \'fl\'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

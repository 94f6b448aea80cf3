package com.pelvilio.oyisuxh.niuax.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    @UiThread
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        // findRequiredView代替findViewById()方法寻找控件
        target.topbar = c.c(source, R.id.topbar, "field \'topbar\'", QMUITopBarLayout.class);
        target.rv = c.c(source, R.id.rv, "field \'rv\'", RecyclerView.class);
        target.fl = c.c(source, R.id.fl_feed, "field \'fl\'", FrameLayout.class);
    }
}

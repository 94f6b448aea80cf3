/*
 * Binds HomeFrament's views by id into its topbar, rv and fl fields, and routes taps on the
 * chakan_btn, img1 and img2 views to target.onClick, matching the fragment's binding and click
 * annotations.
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

public class HomeFrament_ViewBinding implements Unbinder {
    @UiThread
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        // findRequiredView代替findViewById()方法寻找控件
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topbar\'", QMUITopBarLayout.class);
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and names the field in the message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field \'rv\'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field \'fl\'", FrameLayout.class);
        // Each listener is a DebouncingOnClickListener, which ignores taps that arrive before the
        // previous one has been handled. It then forwards the view so onClick can switch on its
        // id.
        Utils.findRequiredView( source, R.id.chakan_btn, "method 'onClick'" ).setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick( v );
            }
        } );
        Utils.findRequiredView( source, R.id.img1, "method 'onClick'" ).setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick( v );
            }
        } );
        Utils.findRequiredView( source, R.id.img2, "method 'onClick'" ).setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick( v );
            }
        } );
    }

    @Override
    public void unbind() {
    }
}

/*
 * Fills SettingFragment's four view fields from source by id and wires five views to
 * target.viewClick through debouncing listeners. Only qib_user_notice is both a field and a click
 * target; feedback, policy, layoutPrivacy and layoutAbout get listeners without fields. Every
 * lookup is required, so the layout must contain all of these ids.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class SettingFragment_ViewBinding implements Unbinder {
    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        // findRequiredView代替findViewById()方法寻找控件
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
        View view;
        // One findRequiredView lookup serves both roles: castView then checks the type for the
        // field, and the same view gets the listener. If the id is missing, the message names both
        // uses.
        view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // DebouncingOnClickListener ignores taps that arrive before the previous one has been
        // handled, which keeps a quick double tap from toggling the setting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // These lookups throw if the id is absent or the view has another type, with the field
        // name in the message.
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field \'fl\'", FrameLayout.class);
        target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tvRecordNumber, "field \'tvRecordNumber\'", TextView.class);
        // These four views have no fields; viewClick tells them apart by their view id.
        Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.viewClick(v);
                    }
                });
        Utils.findRequiredView(source, R.id.policy, "method 'viewClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.viewClick(v);
                    }
                });
        Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.viewClick(v);
                    }
                });
        Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.viewClick(v);
                    }
                });
    }

    @Override
    public void unbind() {
    }
}

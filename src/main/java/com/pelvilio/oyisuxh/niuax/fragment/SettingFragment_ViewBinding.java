package com.pelvilio.oyisuxh.niuax.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class SettingFragment_ViewBinding implements Unbinder {
    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        // findRequiredView代替findViewById()方法寻找控件
        target.topBar = c.c(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
        View view;
        // qib_user_notice is both a field and a click target, so it is looked up once into view
        // and reused for the listener.
        view = c.b(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = c.a(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.viewClick(v);
            }
        });
        target.fl = c.c(source, R.id.fl, "field \'fl\'", FrameLayout.class);
        target.tvRecordNumber = c.c(source, R.id.tvRecordNumber, "field \'tvRecordNumber\'", TextView.class);
        // feedback, policy, layoutPrivacy and layoutAbout have no fields and are only click
        // targets. viewClick tells them apart by id.
        c.b(source, R.id.feedback, "method 'viewClick'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View v) {
                        target.viewClick(v);
                    }
                });
        c.b(source, R.id.policy, "method 'viewClick'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View v) {
                        target.viewClick(v);
                    }
                });
        c.b(source, R.id.layoutPrivacy, "method 'viewClick'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View v) {
                        target.viewClick(v);
                    }
                });
        c.b(source, R.id.layoutAbout, "method 'viewClick'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View v) {
                        target.viewClick(v);
                    }
                });
    }
}

/*
 * start() carries the book's title and file path as the extras "title" and "path", and initViews
 * reads them back under the same keys. It fills the top bar and shows the whole file as text.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelvilio.oyisuxh.niuax.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows a book from the shelf: its title in the top bar and the text of its .txt file below.
 */
public class TurnBookActivity extends BaseActivity {

    /**
     * The extra keys here must match the ones initViews reads.
     */
    public static void start(Context context, String title, String path) {
        Intent intent = new Intent(context, TurnBookActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        TextView content = findViewById(R.id.tv_content);
        // try-with-resources closes the file on both the normal and the error path.
        try (InputStream in = new FileInputStream(getIntent().getStringExtra("path"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is read in 8 KB chunks into memory and decoded only once at the end, so a
            // multi-byte UTF-8 character split across two chunks still decodes correctly.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            content.setText(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // On a read failure the screen stays open and shows the error message in place of the
            // text.
            content.setText("无法打开这本书：" + e.getMessage());
        }
    }
}

// Stand-in for the media picker's activity result contract, written for this app: it opens the
// platform's content picker (ACTION_GET_CONTENT) and returns the picked uris.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quexin.pickmedialib.b.c;
import com.quexin.pickmedialib.c.a;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<c, a> {
    private int max = 1;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, c options) {
        max = Math.max(1, options.getMax());
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (options.isPicturesOnly()) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        if (max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public a parseResult(int resultCode, @Nullable Intent intent) {
        List<String> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri.toString());
                    }
                }
            }
            if (uris.isEmpty() && intent.getData() != null) {
                uris.add(intent.getData().toString());
            }
        }
        return new a(uris);
    }
}

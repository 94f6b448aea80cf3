// Stand-in for the media picker's activity result contract, written for this app: it opens the
// platform's content picker (ACTION_GET_CONTENT) and returns the first picked uri.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, MediaPickerParameter options) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (options.isPicturesOnly()) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        if (options.getMax() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, @Nullable Intent intent) {
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            uri = intent.getData();
            if (uri == null && clip != null && clip.getItemCount() > 0) {
                uri = clip.getItemAt(0).getUri();
            }
        }
        return new MediaPickerResult(uri == null ? null : uri.toString());
    }
}

// Stand-in for the media library's permission helper, written for this app: explains the
// reason in a dialog, then asks for the permissions (all-files access through its settings
// screen) and answers onGranted() when they are all held, else onDenied().
package com.quexin.pickmedialib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionListener {
        void onDenied();

        void onGranted();
    }

    public static void requestPermissions(Activity activity, String reason,
            PermissionListener callback, String... permissions) {
        if (missing(activity, permissions).isEmpty()) {
            callback.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(reason)
                .setNegativeButton("取消", (dialog, which) -> callback.onDenied())
                .setPositiveButton("确定",
                        (dialog, which) -> request(activity, callback, permissions))
                .setOnCancelListener(dialog -> callback.onDenied())
                .show();
    }

    private static void request(Activity activity, PermissionListener callback, String[] permissions) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied();
            return;
        }
        Asker asker = new Asker();
        asker.callback = callback;
        asker.permissions = permissions;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(asker, "permission-asker").commitAllowingStateLoss();
    }

    private static List<String> missing(Activity activity, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!XXPermissions.isGranted(activity, p)) {
                list.add(p);
            }
        }
        return list;
    }

    /** Headless fragment that asks and waits for the answer. */
    public static class Asker extends Fragment {
        PermissionListener callback;
        String[] permissions;

        private final ActivityResultLauncher<Intent> settings = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> next());
        private final ActivityResultLauncher<String[]> runtime = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            List<String> todo = missing(requireActivity(), permissions);
            if (todo.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } else {
                next();
            }
        }

        private void next() {
            if (callback == null) {
                return;
            }
            List<String> todo = missing(requireActivity(), permissions);
            todo.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            if (todo.isEmpty()) {
                finish();
            } else {
                runtime.launch(todo.toArray(new String[0]));
            }
        }

        private void finish() {
            if (callback == null) {
                return;
            }
            boolean granted = missing(requireActivity(), permissions).isEmpty();
            PermissionListener answer = callback;
            callback = null;
            remove();
            if (granted) {
                answer.onGranted();
            } else {
                answer.onDenied();
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

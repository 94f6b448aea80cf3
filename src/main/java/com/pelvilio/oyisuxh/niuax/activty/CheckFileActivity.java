/*
 * Lets the user pick one file with a given extension from external storage and returns its path to
 * the caller. initView reads the extension ("kind") and a type tag from the intent, then shows
 * either a permission prompt or the scan. loadFiles posts startScan, which walks the storage tree
 * on a worker thread into documents and then shows the list on the main thread. Tapping an item
 * stores it in selected and shows an ad. finishWithResult then posts returnSelection, which sets
 * RESULT_OK with the path and closes the screen.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilio.oyisuxh.niuax.ad.AdActivity;
import com.pelvilio.oyisuxh.niuax.adapter.CheckFileAdapter;
import com.pelvilio.oyisuxh.niuax.entity.DocumentModel;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PermissionUtils;
import com.reading.chasing.books.R;

import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckFileActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.empty_picker_media)
    QMUIEmptyView empty_picker_media;

    /**
     * Filled by the worker-thread scan and read in showResult, which runs only after scanFiles has
     * returned.
     */
    private List<DocumentModel> documents;
    private CheckFileAdapter adapter;
    private String fileSuffix;
    private int fileType;
    private DocumentModel selected;
    private File storageDir;

    /**
     * Depth-first walk; listFiles returns null for unreadable entries, which are skipped. Matching
     * is case-sensitive on the name, so suffix "txt" accepts "a.txt" but not "A.TXT" or a file
     * named just "txt".
     */
    private void scanFiles(File root, String suffix, int fileType) {
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    scanFiles(file, suffix, fileType);
                } else {
                    if (file.getName().endsWith("." + suffix)) {
                        documents.add(new DocumentModel(file.getName(), file.getPath(), fileType));
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        fileSuffix = getIntent().getStringExtra("kind");
        fileType = getIntent().getIntExtra("type", -1);

        topBar.setTitle("文本");

        showBanner(bannerView, findViewById(R.id.bannerView2));

        documents = new ArrayList<>();
        adapter = new CheckFileAdapter();

        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);

        storageDir = Environment.getExternalStorageDirectory();
        // Either all-files access or legacy write access is enough to run the scan.
        if (!XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) &&
                !XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            empty_picker_media.show(false, "未授予存储权限，无法使用该功能，是否需要去授权？存储权限用于本地书籍添加。", "", "去授权", this::onPermissionClick);
        } else {
            loadFiles();
        }
    }

    @Override
    protected void finishWithResult() {
        super.finishWithResult();

        // The posted call runs after super.finishWithResult returns, and with nothing selected it
        // does nothing.
        topBar.post(this::returnSelection);
    }

    private void returnSelection() {
        if (selected != null) {
            Intent intent = new Intent();
            intent.putExtra("path", selected.getPath());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selected = this.adapter.getItem(position);
        showAd();
    }

    private void onPermissionClick(View view) {
        PermissionUtils.requestPermissions(activity, "获取本地文件", new PermissionUtils.PermissionListener() {
            @Override
            public void onDenied() {

            }

            @Override
            public void onGranted() {
                empty_picker_media.show(true, "正在加载...", null, null, null);
                loadFiles();
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private void showResult() {
        dismissLoadingDialog();
        // A scan that finds no files shows the empty layout instead of the list.
        if (documents.size() > 0) {
            adapter.setList(documents);
        } else {
            adapter.setEmptyView(R.layout.empty);
        }
    }

    private void scanInBackground() {
        scanFiles(storageDir, fileSuffix, fileType);
        runOnUiThread(this::showResult);
    }

    private void startScan() {
        new Thread(this::scanInBackground).start();
    }

    /**
     * Hides the permission prompt, then starts the scan from a later main-thread message rather
     * than inside this call.
     */
    private void loadFiles() {
        empty_picker_media.hide();
        topBar.post(this::startScan);
    }
}

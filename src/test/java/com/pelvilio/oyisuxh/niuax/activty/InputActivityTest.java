/*
 * Drives the add-book screen and its file picker under Robolectric, then checks what reaches the
 * LitePal table and the shelf. The first test follows the full path: pick a text file through the
 * picker's result, pick a cover through a content chooser, type a name, and save. The second
 * checks the two validation prompts and their order, name first and then file, and checks that
 * nothing is stored. The last two tests start the picker screen directly: once with files placed
 * on external storage, and once with storage access refused.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvilio.oyisuxh.niuax.MainActivity;
import com.pelvilio.oyisuxh.niuax.TestSupport;
import com.pelvilio.oyisuxh.niuax.entity.BookModel;
import com.reading.chasing.books.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class InputActivityTest extends TestSupport {

    @Test
    public void savedBookWithFileAndCoverReachesTheShelf() {
        // The main screen is started first so that the final assertion can check that its shelf
        // picks up the saved book.
        MainActivity main = start(MainActivity.class, null);
        InputActivity input = start(InputActivity.class, null);

        click(input, R.id.btn_book);
        // The file button must start the picker for a result and ask it for the "txt" kind.
        Intent pick = shadowOf(input).getNextStartedActivityForResult().intent;
        assertEquals(CheckFileActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("txt", pick.getStringExtra("kind"));
        // The result is delivered by calling onActivityResult directly with code 100, so the
        // button label is expected to show only the last path segment, 新书.txt.
        input.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/书/新书.txt"));
        assertEquals("新书.txt", ((Button) input.findViewById(R.id.btn_book)).getText().toString());

        click(input, R.id.iv_fenmian);
        ShadowActivity.IntentForResult cover = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, cover.intent.getAction());
        // receiveResult matches the cover request by its intent, so the test does not need the
        // request code the activity chose for it.
        shadowOf(input).receiveResult(cover.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/cover.png")));

        ((TextView) input.findViewById(R.id.tv_name)).setText("新书");
        click(input, R.id.save);
        assertEquals("添加新书成功", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isFinishing());
        // The table already holds one row before the save: the shelf's add entry, whose image
        // HomeFramentTest checks. The new book is therefore the second row, at index 1.
        List<BookModel> books = LitePal.findAll(BookModel.class);
        assertEquals(2, books.size());
        assertEquals("/sdcard/书/新书.txt", books.get(1).getPath());
        assertEquals("content://media/cover.png", books.get(1).getImg());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void missingNameOrFileIsAskedForAndNothingIsSaved() {
        InputActivity input = start(InputActivity.class, null);
        // With both fields empty the name prompt appears, which shows that the name check runs
        // before the file check.
        click(input, R.id.save);
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.tv_name)).setText("新书");
        click(input, R.id.save);
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
        // Neither rejected save may write a row.
        assertTrue(LitePal.findAll(BookModel.class).isEmpty());
    }

    @Test
    public void fileListFindsNestedTxtFilesAndReturnsTheTappedOne() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File nested = new File(root, "小说/武侠");
        // Asserting mkdirs and createNewFile makes the test fail at once if the directory or a
        // file already exists.
        assertTrue(nested.mkdirs());
        // Only two files qualify: a.txt at the root and b.txt two folders down. c.pdf has another
        // extension, and d.txt.bak only contains ".txt" in the middle, so the list must match on
        // the ending and must search subfolders.
        for (File file : new File[]{new File(root, "a.txt"), new File(nested, "b.txt"),
                new File(root, "c.pdf"), new File(nested, "d.txt.bak")}) {
            assertTrue(file.createNewFile());
        }
        CheckFileActivity files = start(CheckFileActivity.class, new Intent().putExtra("kind", "txt").putExtra("type", 3));
        RecyclerView list = files.findViewById(R.id.list);
        // The list fills after start returns, so the test polls until exactly the two text files
        // are shown.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        clickItem(list, 0, false);
        String path = shadowOf(files).getResultIntent().getStringExtra("path");
        assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());
        // The test does not fix the scan order, so row 0 may be either qualifying file.
        assertTrue(path, path.endsWith("/a.txt") || path.endsWith("/小说/武侠/b.txt"));
        assertTrue(files.isFinishing());
    }

    @Test
    public void withoutStoragePermissionTheListOffersTheRequest() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Both routes to storage access are closed here: the all-files access op is set to
        // errored, and the write permission is denied below. The picker should then show its empty
        // view instead of a list.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckFileActivity files = start(CheckFileActivity.class, new Intent().putExtra("kind", "txt").putExtra("type", 3));
        View empty = files.findViewById(R.id.empty_picker_media);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Tapping the grant button must open an alert dialog whose text includes the explanation
        // label.
        clickText(empty, "去授权");
        assertTrue(shownTexts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView())
                .contains("获取本地文件"));
    }
}

/*
 * Tests the shelf on the home tab, together with the reader and the list screens it opens.
 * openShelfWithOneBook writes a small UTF-8 text file, saves a BookModel pointing at it and posts
 * AddBookSuccessEvent so the shelf reloads. The shelf then shows the add entry at row 0 and the
 * book at row 1. The last test checks what the buttons open against ArticleRepository.getAll, by
 * index.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvilio.oyisuxh.niuax.MainActivity;
import com.pelvilio.oyisuxh.niuax.TestSupport;
import com.pelvilio.oyisuxh.niuax.activty.ArticleDetailActivity;
import com.pelvilio.oyisuxh.niuax.activty.FenLeiActivity;
import com.pelvilio.oyisuxh.niuax.activty.InputActivity;
import com.pelvilio.oyisuxh.niuax.activty.TurnBookActivity;
import com.pelvilio.oyisuxh.niuax.adapter.HomeAdapter;
import com.pelvilio.oyisuxh.niuax.data.ArticleRepository;
import com.pelvilio.oyisuxh.niuax.entity.AddBookSuccessEvent;
import com.pelvilio.oyisuxh.niuax.entity.BookModel;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;
import com.reading.chasing.books.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;

public class HomeFramentTest extends TestSupport {

    private MainActivity main;
    private RecyclerView shelf;

    private void openShelfWithOneBook() throws Exception {
        main = start(MainActivity.class, null);
        shelf = main.findViewById(R.id.rv);
        File file = File.createTempFile("book", ".txt");
        Files.write(file.toPath(), "第一章 启程\n少年离开了家乡。".getBytes(StandardCharsets.UTF_8));
        BookModel book = new BookModel();
        book.setTitle("远行");
        book.setPath(file.getPath());
        book.save();
        // The event is posted after the save so that whatever reloads the shelf finds the new row;
        // idle lets that work run.
        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        idle();
    }

    @Test
    public void shelfOpensTheAddEntryAndShowsABook() throws Exception {
        openShelfWithOneBook();
        assertEquals(2, shelf.getAdapter().getItemCount());
        // Row 0 of the table is the add entry, recognised by its add_btn image.
        assertEquals(R.mipmap.add_btn, LitePal.findAll(BookModel.class).get(0).getImage());
        // a holder that showed the add entry, recycled for the book, shows the book's title
        HomeAdapter adapter = (HomeAdapter) shelf.getAdapter();
        // Calling the adapter directly guarantees that both binds reach the same holder; the view
        // type comes from row 0.
        BaseViewHolder holder = adapter.createViewHolder(shelf, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.title).getVisibility());

        clickItem(shelf, 0, false);
        assertEquals(InputActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        clickItem(shelf, 1, false);
        Intent intent = nextStarted(main);
        TurnBookActivity reader = start(TurnBookActivity.class, intent);
        assertEquals("远行", title(reader.findViewById(R.id.topbar)));
        // The reader shows the file's whole text unchanged, newline included, so the UTF-8 bytes
        // must be read back as UTF-8.
        assertEquals("第一章 启程\n少年离开了家乡。", ((TextView) reader.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void longPressDeletesABookButNeverTheAddEntry() throws Exception {
        openShelfWithOneBook();
        clickItem(shelf, 0, true);
        // A long press on the add entry must not open any dialog.
        assertNull(ShadowDialog.getLatestDialog());

        clickItem(shelf, 1, true);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Deleting removes the book from both the adapter and the table, leaving only the add
        // entry.
        assertEquals(1, shelf.getAdapter().getItemCount());
        List<BookModel> rows = LitePal.findAll(BookModel.class);
        assertEquals(1, rows.size());
        assertEquals(R.mipmap.add_btn, rows.get(0).getImage());
    }

    @Test
    public void buttonsOpenTheRecommendationAndBothLists() {
        main = start(MainActivity.class, null);
        List<DataModel> articles = ArticleRepository.getAll();
        click(main, R.id.chakan_btn);
        Intent detail = nextStarted(main);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The recommendation button opens article 181 of the repository list.
        assertEquals(articles.get(181).title, ((DataModel) detail.getSerializableExtra("model")).title);

        click(main, R.id.img1);
        FenLeiActivity hot = start(FenLeiActivity.class, nextStarted(main));
        RecyclerView list = hot.findViewById(R.id.rv);
        // Both lists show 90 articles, and the hot list's row 0 is article 0.
        assertEquals(90, list.getAdapter().getItemCount());
        assertEquals("热门榜", title(hot.findViewById(R.id.topbar)));
        clickItem(list, 0, false);
        assertEquals(articles.get(0).title, ((DataModel) nextStarted(hot).getSerializableExtra("model")).title);

        click(main, R.id.img2);
        FenLeiActivity classic = start(FenLeiActivity.class, nextStarted(main));
        list = classic.findViewById(R.id.rv);
        assertEquals(90, list.getAdapter().getItemCount());
        clickItem(list, 89, false);
        // Row 89 of the classic list is article 179, 90 further on than its row number.
        assertEquals(articles.get(179).title, ((DataModel) nextStarted(classic).getSerializableExtra("model")).title);
    }
}

/*
 * Tests the quote and treasure tabs and the article detail screen. tapEntry switches to a tab by
 * its label, taps a row and returns the intent the main screen started. shownHtml waits for the
 * detail WebView's loadDataWithBaseURL call and returns the HTML it was given. The last test
 * builds its own DataModel to check how article HTML is cleaned before display.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvilio.oyisuxh.niuax.MainActivity;
import com.pelvilio.oyisuxh.niuax.TestSupport;
import com.pelvilio.oyisuxh.niuax.activty.ArticleDetailActivity;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;
import com.reading.chasing.books.R;

import org.junit.Test;

public class ArticleTabsTest extends TestSupport {

    private static String shownHtml(ArticleDetailActivity detail) throws InterruptedException {
        WebView web = detail.findViewById(R.id.webView);
        // The HTML may reach the WebView after start returns, so the test polls for it.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static Intent tapEntry(MainActivity main, String tabLabel, Class<?> tab, int position) {
        clickText(main.findViewById(R.id.tab_bar), tabLabel);
        View view = tab(main, tab);
        clickItem(view.findViewById(R.id.rv), position, false);
        return nextStarted(main);
    }

    @Test
    public void quoteOpensItsTextAsParagraphs() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        Intent intent = tapEntry(main, "小说名言", Tab2Frament.class, 0);
        assertEquals(10, ((RecyclerView) tab(main, Tab2Frament.class).findViewById(R.id.rv)).getAdapter().getItemCount());
        // Quotes open with type 1, and their text ends up wrapped in <p> elements.
        assertEquals(1, intent.getIntExtra("type", -1));
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, intent);
        assertEquals("百年孤独", title(detail.findViewById(R.id.topbar)));
        assertTrue(shownHtml(detail).contains("<p>无论走到哪里，都应该记住，过去都是假的"));
    }

    @Test
    public void treasuresAreATwoColumnGridOpeningTheirText() {
        MainActivity main = start(MainActivity.class, null);
        Intent intent = tapEntry(main, "法宝介绍", Tab3Frament.class, 4);
        RecyclerView grid = tab(main, Tab3Frament.class).findViewById(R.id.rv);
        assertEquals(20, grid.getAdapter().getItemCount());
        // The treasure list is a grid of two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(1, intent.getIntExtra("type", -1));
        // Position 4 opens 法宝/5.txt, one more than the position.
        assertEquals("法宝/5.txt", ((DataModel) intent.getSerializableExtra("model")).content);
    }

    @Test
    public void articleHtmlLosesImageStylesLinksAndReplyBlocks() throws Exception {
        // The HTML holds one of each case the cleaning must handle: an image with a fixed width
        // style, a link, and a reply-read block.
        DataModel model = new DataModel("文章", "", "<p>正文</p><img style=\"width:900px\" src=\"a.png\">"
                + "<a href=\"http://example.com/x\">作者</a><div class=\"reply-read\">回复可见</div>");
        ArticleDetailActivity detail = start(ArticleDetailActivity.class,
                new Intent().putExtra("model", model));
        String html = shownHtml(detail);
        // The link text stays while its href goes, and the image width becomes 100% in place of
        // the 900px style.
        assertTrue(html, html.contains("<p>正文</p>") && html.contains("作者") && html.contains("width=\"100%\""));
        assertFalse(html, html.contains("href") || html.contains("回复可见") || html.contains("900px"));
    }
}

/*
 * Displays one DataModel's HTML content in a ProgressWebView, with the model's title in the top
 * bar. Callers go through start or startWithType, which put the model, and optionally a type, in
 * the intent. initView reads them and runs the content through TextFormatter when the type is 1.
 * loadContent then cleans the HTML on a worker thread and posts the result back to the main thread
 * for the WebView.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelvilio.oyisuxh.niuax.util.TextFormatter;
import com.pelvilio.oyisuxh.niuax.ad.AdActivity;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;
import com.pelvilio.oyisuxh.niuax.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Parsing and cleaning run off the main thread while a loading dialog is shown; the dialog is
     * dismissed only in the posted runnable, once the cleaned markup is ready.
     */
    private void loadContent(final String html) {
        showLoading("加载中...");

        new Thread() {
            @Override
            public void run() {
                super.run();
                Document doc = Jsoup.parse(html);
                // Images lose their inline styles and are sized to the full view width with
                // automatic height, so wide pictures do not overflow the page.
                for (Element element : doc.getElementsByTag("img")) {
                    element.removeAttr("style");
                    element.attr("width", "100%").attr("height", "auto");
                }

                Elements links = doc.getElementsByTag("a");
                // Without href the link text stays visible, but tapping it goes nowhere inside the
                // WebView.
                for (Element element : links) {
                    element.removeAttr("href");
                }

                Elements replys = doc.getElementsByClass("reply-read");
                if (replys != null) replys.remove();

                final String result = doc.html();

                // WebView and dialog calls must run on the main thread, so the worker hands the
                // finished markup over through the top bar's message queue.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    }
                });

            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }


    public static void startWithType(Context context, DataModel model, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the intent has no model extra, the cast yields null and the title line throws; type
        // defaults to -1, which skips formatting.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        int type = getIntent().getIntExtra("type", -1);

        topBar.setTitle(model.title);

        String result = model.content;
        loadContent(type == 1 ? TextFormatter.format(result) : result);
    }

}

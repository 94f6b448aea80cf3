/*
 * Shows a three-column grid of articles from ArticleRepository for the ranking chosen by the type
 * extra, and opens ArticleDetailActivity for the tapped item. start is the entry point that sets
 * the type.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvilio.oyisuxh.niuax.data.ArticleRepository;
import com.pelvilio.oyisuxh.niuax.ad.AdActivity;
import com.pelvilio.oyisuxh.niuax.adapter.FenLeiAdapter;
import com.pelvilio.oyisuxh.niuax.decoration.GridSpaceItemDecoration;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class FenLeiActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private FenLeiAdapter adapter;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, FenLeiActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenlei;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        rv.setLayoutManager(new GridLayoutManager(context, 3));

        // Both spacing values are given in dp and converted to pixels for the device's density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 12)));

        adapter = new FenLeiAdapter(null);
        rv.setAdapter(adapter);

        // Any type other than 1 or 2, including the -1 default, falls through the switch, so no
        // title is set and setList is never called.
        int type = getIntent().getIntExtra("type", -1);

        switch (type) {
            case 1: {
                //热门
                topbar.setTitle("热门榜");
                // Takes items 0 to 89 of the full list; subList throws if fewer than 90 articles
                // exist.
                adapter.setList(ArticleRepository.getAll().subList(0, 90));
                break;
            }

            case 2: {
                //经典
                topbar.setTitle("经典榜");
                // Takes items 90 to 179, so this case needs at least 180 articles.
                adapter.setList(ArticleRepository.getAll().subList(90, 180));
                break;
            }
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DataModel model = FenLeiActivity.this.adapter.getItem(position);
                // The detail screen is started without a type, so its content is shown
                // unformatted.
                ArticleDetailActivity.start(context, model);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

}

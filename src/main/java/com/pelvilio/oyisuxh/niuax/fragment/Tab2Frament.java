/*
 * Shows the DataModel.getData() entries in a vertical list under an ad feed container. A tap
 * stores the item and calls showAd. dispatchPendingAction later opens ArticleDetailActivity for
 * that item with type 1 and clears it, so the stored item is the only state the two steps share.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvilio.oyisuxh.niuax.activty.ArticleDetailActivity;
import com.pelvilio.oyisuxh.niuax.ad.AdFragment;
import com.pelvilio.oyisuxh.niuax.adapter.Tab2Adapter;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout fl;
    private Tab2Adapter adapter;
    /**
     * Pending tapped item; null means dispatchPendingAction has nothing to open.
     */
    private DataModel selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        // 绑定广告容器
        bindFeedContainer(fl);
        topbar.setTitle("小说名言");
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Tab2Adapter(DataModel.getData());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tab2Frament.this.adapter is used because the callback's parameter named adapter
                // shadows the field.
                selectedItem = Tab2Frament.this.adapter.getItem(position);
                showAd();
            }
        });
    }

    @Override
    protected void dispatchPendingAction() {
        // Posts to topbar's queue so the launch runs as a later UI message. Clearing the item
        // afterwards stops a repeat dispatch from reopening the same item.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    // 启动下一个 Activity
                     ArticleDetailActivity.startWithType(context,selectedItem, 1);
                }
                // 使用完毕，清除数据
                selectedItem = null;
            }
        });
    }

}

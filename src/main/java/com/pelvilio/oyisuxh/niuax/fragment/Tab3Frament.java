/*
 * Shows the DataModel.getFaBao() entries as a two-column grid with spacing decoration, above an ad
 * feed container. Item taps take two steps: the tap stores the item and calls showAd.
 * dispatchPendingAction then opens ArticleDetailActivity for that item with type 1 and clears the
 * stored item.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvilio.oyisuxh.niuax.activty.ArticleDetailActivity;
import com.pelvilio.oyisuxh.niuax.ad.AdFragment;
import com.pelvilio.oyisuxh.niuax.adapter.Tab3Adapter;
import com.pelvilio.oyisuxh.niuax.decoration.GridSpaceItemDecoration;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout fl;
    private Tab3Adapter adapter;
    /**
     * Pending tapped item shared between the tap listener and dispatchPendingAction; null means
     * there is nothing to open.
     */
    private DataModel selectedItem;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        // 绑定广告容器
        bindFeedContainer(fl);
        topbar.setTitle("法宝介绍");
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The decoration gets the same span count as the layout manager, 2, with 16 dp and 18 dp
        // spacings converted to pixels. Keep the two counts equal if the column count changes.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 18)));
        adapter = new Tab3Adapter(DataModel.getFaBao());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedItem = Tab3Frament.this.adapter.getItem(position);
                showAd();
            }
        });
    }

    @Override
    protected void dispatchPendingAction() {
        // Posted to topbar's queue. selectedItem is reset even when it is already null, so each
        // tap launches at most once.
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

/*
 * Puzzle screen: a header image loaded with Glide, an ad feed container and a two-column staggered
 * grid of PtModel rows that onResume reloads from LitePal on every resume. A tap stores the item
 * and its position and calls showAd. dispatchPendingAction then shows a tip for an item whose
 * getIsLock() is 0, or otherwise starts PtActivity with the position and the item as extras.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvilio.oyisuxh.niuax.activty.PtActivity;
import com.pelvilio.oyisuxh.niuax.ad.AdFragment;
import com.pelvilio.oyisuxh.niuax.adapter.Tab4Adapter;
import com.pelvilio.oyisuxh.niuax.entity.PtModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;

import java.util.List;

import org.litepal.LitePal;

public class Tab4Fragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;
    private Tab4Adapter adapter;
    private PtModel selectedItem;
    /**
     * Position of the tapped item, passed to PtActivity as the pos extra; it is -1 until the first
     * tap.
     */
    private int selectedPosition =-1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        // 绑定广告容器
        bindFeedContainer(fl);
        topbar.setTitle("小说拼图");
        // Loads the header image from a fixed remote address into img.
        Glide.with(getContext())
                .load( "https://img.youxi369.com/article/contents/2020/06/12/20200612101548284.jpg" )
                .into(img);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        // The adapter is created empty and onResume supplies the rows, so initView must run before
        // onResume uses adapter.
        adapter = new Tab4Adapter(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedItem = Tab4Fragment.this.adapter.getItem(position);
                selectedPosition = position;
                showAd();
            }
        });
    }

    @Override
    protected void dispatchPendingAction() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    // A getIsLock() value of 0 blocks the launch and shows a tip anchored on rv;
                    // any other value opens PtActivity. PtActivity receives the item itself as an
                    // extra, so PtModel must be a type that Intent extras accept.
                    if(selectedItem.getIsLock()==0){
                        showTip(rv,"请先通关上一关卡");
                    }else{
                        Intent intent = new Intent(activity,PtActivity.class);
                        intent.putExtra("pos",selectedPosition);
                        intent.putExtra("item",selectedItem);
                        startActivity(intent);
                    }
                }
                // 使用完毕，清除数据
                selectedItem = null;
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the table on every resume makes changes saved while another screen was open
        // show up when the user returns.
        List<PtModel> ptModels = LitePal.findAll(PtModel.class);
        adapter.setList(ptModels);
    }
}

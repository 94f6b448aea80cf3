/*
 * Binds each DataModel to an item_tab2_adapter row: Glide loads image into img, and the miaoshu
 * text goes into the miaoshu view.
 */
package com.pelvilio.oyisuxh.niuax.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;
import com.reading.chasing.books.R;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Tab2Adapter(@Nullable List<DataModel> data) {
        super(R.layout.item_tab2_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        Glide.with(getContext())
                .load(item.image)
                .into((ImageView) helper.findView(R.id.img));
        // This row type shows only miaoshu, not title; the other DataModel adapters here show
        // title instead.
        helper.setText(R.id.miaoshu, item.miaoshu);
    }
}

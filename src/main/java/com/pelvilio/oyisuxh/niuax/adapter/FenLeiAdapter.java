/*
 * Binds each DataModel to an item_home_adapter row: Glide loads image into img, and title is
 * written to the title view.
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

public class FenLeiAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public FenLeiAdapter(@Nullable List<DataModel> data) {
        super(R.layout.item_home_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        // The load runs asynchronously and is tied to the adapter's context, so the image may
        // appear after the row is already on screen.
        Glide.with(getContext())
                .load(item.image)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}

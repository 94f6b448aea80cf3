/*
 * Binds each DataModel to an item_tab3_adapter row: Glide loads image into img, and title is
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

public class Tab3Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Tab3Adapter(@Nullable List<DataModel> data) {
        super(R.layout.item_tab3_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        // The image arrives asynchronously through Glide, bound to getContext(), while the title
        // text is set at once.
        Glide.with(getContext())
                .load(item.image)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}

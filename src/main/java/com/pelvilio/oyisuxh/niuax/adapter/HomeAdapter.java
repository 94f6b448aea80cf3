package com.pelvilio.oyisuxh.niuax.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvilio.oyisuxh.niuax.entity.BookModel;
import com.reading.chasing.books.R;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    public HomeAdapter(@Nullable List<BookModel> data) {
        super(R.layout.item_home_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookModel item) {
        // Only the item at position 0 shows the local drawable from getImage() and hides its
        // title; every other item loads getImg() through Glide and shows its title again, since a
        // recycled holder may come from position 0.
        if (getItemPosition(item) == 0) {
            helper.setImageResource(R.id.img, item.getImage());
            helper.findView(R.id.title).setVisibility(View.GONE);
        } else {
            Glide.with(getContext())
                    .load(item.getImg())
                    .into((ImageView) helper.findView(R.id.img));
            helper.setText(R.id.title, item.getTitle());
            helper.findView(R.id.title).setVisibility(View.VISIBLE);
        }
    }
}

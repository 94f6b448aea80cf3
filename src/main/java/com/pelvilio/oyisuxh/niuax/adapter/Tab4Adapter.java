package com.pelvilio.oyisuxh.niuax.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvilio.oyisuxh.niuax.entity.PtModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.reading.chasing.books.R;

import java.util.List;

/**
 * Background height alternates with the row's position, giving a staggered grid of PtModel cells.
 */
public class Tab4Adapter extends BaseQuickAdapter<PtModel, BaseViewHolder> {

    public Tab4Adapter(@Nullable List<PtModel> data) {
        super(R.layout.item_pt, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PtModel item) {
        ImageView bg = helper.findView(R.id.bg);
        Glide.with(getContext())
                .load(item.getIcon())
                .into((ImageView) helper.findView(R.id.iv));
        helper.setText(R.id.tv, item.getLevel());
        ViewGroup.LayoutParams params = bg.getLayoutParams();
        // Even positions get 175 and odd positions 150, each passed through QMUIDisplayHelper.dp2px with the
        // context. A negative position gives a negative remainder in Java, matches neither branch
        // and keeps the current height.
        if (getItemPosition(item) % 2 == 0) {
            params.height = QMUIDisplayHelper.dp2px(getContext(), 175);
        } else if (getItemPosition(item) % 2 == 1) {
            params.height = QMUIDisplayHelper.dp2px(getContext(), 150);
        }
        // Setting the params again makes the view lay itself out with the new height.
        bg.setLayoutParams(params);
    }
}

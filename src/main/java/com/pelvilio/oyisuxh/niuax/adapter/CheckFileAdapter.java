/*
 * Binds each DocumentModel to a check_file_item row, setting an icon picked from the model's
 * integer type and showing its title.
 */
package com.pelvilio.oyisuxh.niuax.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvilio.oyisuxh.niuax.entity.DocumentModel;
import com.reading.chasing.books.R;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        // Types 0 to 5 each choose their own icon. Any other value matches no case and keeps this
        // default, so type 7 shows the same cell_doc icon as type 0.
        int icon = R.mipmap.cell_doc;
        switch (item.getType()) {
            case 0:
                icon = R.mipmap.cell_doc;
                break;
            case 1:
                icon = R.mipmap.cell_ppt;
                break;
            case 2:
                icon = R.mipmap.cell_xls;
                break;
            case 3:
                icon = R.mipmap.cell_txt;
                break;
            case 4:
                icon = R.mipmap.cell_pdf;
                break;
            case 5:
                icon = R.mipmap.cell_exe;
                break;
        }
        helper.setImageResource(R.id.img, icon);
        helper.setText(R.id.title, item.getTitle());
    }
}

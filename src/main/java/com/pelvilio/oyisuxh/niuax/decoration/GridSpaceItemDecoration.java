/*
 * Gives each cell left, right and top offsets in pixels, worked out from its adapter position
 * alone. It assumes every item takes exactly one column.
 */
package com.pelvilio.oyisuxh.niuax.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: rowSpacingPx above every row but the first, and
 * columnSpacingPx shared out between the columns.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacingPx;
    private final int columnSpacingPx;

    public GridSpaceItemDecoration(int spanCount, int rowSpacingPx, int columnSpacingPx) {
        this.spanCount = spanCount;
        this.rowSpacingPx = rowSpacingPx;
        this.columnSpacingPx = columnSpacingPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3 and columnSpacingPx 30: columns get left/right of 0/20, 10/10
        // and 20/0. Each gap between neighbours is 30, and each cell gives up the same 20 px.
        int column = position % spanCount;
        outRect.left = column * columnSpacingPx / spanCount;
        outRect.right = columnSpacingPx - (column + 1) * columnSpacingPx / spanCount;
        // Positions below spanCount are the first row and get no top offset.
        if (position >= spanCount) {
            outRect.top = rowSpacingPx;
        }
    }
}

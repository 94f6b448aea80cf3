/*
 * The child at index i always sits in cell i (row i / level, column i % level). A piece's home is
 * the cell its picture belongs in. A swap exchanges home and bitmap between two views without
 * moving the views, so the board is solved when child i has home i. setmBitmap must come before
 * setLevel, which builds the pieces.
 */
package com.pelvilio.oyisuxh.niuax.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The picture puzzle: the picture cut into level x level pieces, laid out shuffled. A tap on one
 * piece and then on another swaps them; once every piece is back in its home cell the listener's
 * onFinish() runs.
 */
public class GameView extends ViewGroup {

    public interface OnFinishListener {
        void onFinish();
    }

    private Bitmap mBitmap;
    /**
     * No pieces exist until setLevel runs, even at this default.
     */
    private int level = 3;
    private Piece selected;
    private OnFinishListener onFinishListener;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect only at the next setLevel; the pieces are not rebuilt here.
     */
    public void setmBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setLevel(int level) {
        this.level = level;
        // initPieces reads mBitmap, so calling this before setmBitmap fails.
        initPieces();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    private void initPieces() {
        removeAllViews();
        // Any earlier selection belonged to the views just removed.
        selected = null;
        // Integer division drops the remainder: a 601 px wide picture at level 3 gives 200 px
        // pieces, and its last pixel column is never shown.
        int width = mBitmap.getWidth() / level;
        int height = mBitmap.getHeight() / level;
        List<Integer> homes = new ArrayList<>();
        for (int i = 0; i < level * level; i++) {
            homes.add(i);
        }
        // Shuffled again until at least one piece is out of place, so a level never starts solved.
        do {
            Collections.shuffle(homes);
        } while (homes.size() > 1 && isInOrder(homes));
        // The i-th shuffled home becomes child i, and so is drawn in cell i.
        for (int home : homes) {
            Piece piece = new Piece(getContext());
            // Example: 600×600 picture, level 3, home 5 cuts the 200×200 square at x 400, y 200.
            piece.set(home, Bitmap.createBitmap(mBitmap, home % level * width, home / level * height, width, height));
            piece.setOnClickListener(this::onPieceClick);
            addView(piece);
        }
    }

    private static boolean isInOrder(List<Integer> homes) {
        for (int i = 0; i < homes.size(); i++) {
            if (homes.get(i) != i) {
                return false;
            }
        }
        return true;
    }

    private void onPieceClick(View view) {
        Piece piece = (Piece) view;
        // The first tap only selects the piece and marks it with half transparency.
        if (selected == null) {
            selected = piece;
            piece.setAlpha(0.5f);
            return;
        }
        selected.setAlpha(1f);
        // A second tap on the same piece just deselects it.
        if (selected != piece) {
            int home = selected.home;
            Bitmap bitmap = selected.bitmap;
            selected.set(piece.home, piece.bitmap);
            piece.set(home, bitmap);
        }
        selected = null;
        // Checked after every second tap, whether or not anything was swapped.
        if (isSolved() && onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    private boolean isSolved() {
        for (int i = 0; i < getChildCount(); i++) {
            if (((Piece) getChildAt(i)).home != i) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Cells are square and sized by the shorter side, for example 900×1200 at level 3 gives
        // 300 px cells. The extra height stays empty, since the group still takes the full size.
        int cell = Math.min(width, height) / level;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputes the same cell size from the final bounds, so the layout matches the measured
        // children.
        int cell = Math.min(r - l, b - t) / level;
        for (int i = 0; i < getChildCount(); i++) {
            int left = i % level * cell;
            int top = i / level * cell;
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * One piece: the cell it belongs in and its part of the picture.
     */
    private static class Piece extends ImageView {
        /**
         * The cell this piece's picture belongs in, not the cell it sits in now.
         */
        private int home;
        private Bitmap bitmap;

        Piece(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_XY);
        }

        void set(int home, Bitmap bitmap) {
            this.home = home;
            this.bitmap = bitmap;
            setImageBitmap(bitmap);
        }
    }
}

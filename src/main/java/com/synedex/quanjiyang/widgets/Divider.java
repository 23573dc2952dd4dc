/*
 * Item decoration for RecyclerView that leaves a gap to the right of each item and below it,
 * paints those gaps with one drawable, and leaves out the gaps at the last row and the last
 * column. The builder sets the colour, the bottom gap (height), the right gap (width) and an end
 * inset for the lines below items. getItemOffsets reserves the space. onDraw paints horizontal
 * lines below items through drawVertical and vertical lines beside them through drawHorizontal.
 * All three rely on isLastRow and isLastColumn, which read rows and columns from the layout
 * manager type and orientation, and on the header and footer counts, which exclude leading and
 * trailing adapter positions.
 */
package com.synedex.quanjiyang.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class Divider extends RecyclerView.ItemDecoration {

    /**
     * Each builder wraps one Divider; every setter changes that same instance.
     */
    public static class DividerBuilder {

        public final Divider divider = new Divider();

        public DividerBuilder() {
        }

        public DividerBuilder setColor(int color) {
            divider.setColor(color);
            return this;
        }

        /**
         * Sets the gap below each item and the thickness of the line painted there.
         */
        public DividerBuilder setHeight(int height) {
            divider.setBottomHeight(height);
            return this;
        }

        /**
         * Sets the gap to the right of each item and the thickness of the line painted there.
         */
        public DividerBuilder setWidth(int width) {
            divider.setItemWidth(width);
            return this;
        }

        /**
         * Insets the painted line below each item by margin at its left and right end; the gap
         * itself stays full width.
         */
        public DividerBuilder setMargin(int margin) {
            divider.setMargin(margin);
            return this;
        }


        /**
         * Returns the wrapped instance itself, so calling build twice yields the same decoration,
         * and later setter calls still change it.
         */
        public RecyclerView.ItemDecoration build() {
            return divider;
        }
    }

    public static DividerBuilder newBuilder() {
        return new DividerBuilder();
    }

    /**
     * Defaults in pixels, used directly as offsets: a 10 px right gap and a 20 px bottom gap.
     */
    public int dividerWidth = 10;
    public int dividerHeight = 20;

    public int margin = 0;
    /**
     * Number of leading and trailing adapter positions that get no gap and no line; both stay 0
     * unless these public fields are set.
     */
    public int headerCount = 0;
    public int footerCount = 0;
    /**
     * Gray until setColor replaces the drawable.
     */
    public Drawable divider = new ColorDrawable(Color.GRAY);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints beneath the item views, so the lines show only in the gaps that
        // getItemOffsets reserved.
        drawVertical(c, parent, dividerWidth, dividerHeight);
        drawHorizontal(c, parent, dividerWidth, dividerHeight);
    }

    public final void drawVertical(Canvas c, RecyclerView parent, int width, int height) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean staggered = false;
        // In a horizontal staggered grid the spans are rows, so items outside the first span also
        // get a line above them.
        if (layoutManager instanceof StaggeredGridLayoutManager
              && ((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.HORIZONTAL) {
            staggered = true;
        }

        int left;
        int right;
        int top;
        int bottom;

        // save and restore keep the clip from reaching later drawing on the same canvas.
        c.save();
        final int spanCount = getSpanCount2(parent);
        final int childCount = parent.getChildCount();
        // The RecyclerView must have an adapter here; getAdapter is dereferenced directly.
        final int itemCount = parent.getAdapter().getItemCount();
        // With clipToPadding on, lines are cut at the padding edge and are not painted into the
        // padding.
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                  parent.getWidth() - parent.getPaddingRight(),
                  parent.getHeight() - parent.getPaddingBottom());
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // A view being removed has adapter position −1; −1 is below the header count of 0, so
            // isHeaderOrFooter skips it.
            final int index = parent.getChildAdapterPosition(child);
            if (!isHeaderOrFooter(parent, child)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                      child.getLayoutParams();
                // The line is drawn only when a bottom gap exists. It reaches past the item's
                // right edge by the gap width to fill the corner where the two gaps cross, except
                // in the last column, which has no right gap.
                if (!isLastRow(child, parent, index, spanCount, itemCount)) {
                    int rightWidth = width;
                    if (isLastColumn(child, parent, index, spanCount, itemCount)) {
                        rightWidth = 0;
                    }
                    // margin insets both ends of this line only. Example: with a child spanning 0
                    // to 300, no layout margins, width 10 and margin 16, the line runs from 16 to
                    // 294.
                    left = child.getLeft() - params.leftMargin + margin;

                    top = child.getBottom() + params.bottomMargin;
                    right = child.getRight() + params.rightMargin + rightWidth - margin;

                    bottom = top + height;

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (staggered) {
                    if (isNotFirstSpan(child, spanCount)) {
                        left = child.getLeft() - params.leftMargin;
                        // The line sits in the space just above the item's top, height pixels
                        // thick.
                        top = child.getTop() + params.topMargin - height;
                        right = child.getRight() + params.rightMargin + width;
                        bottom = top + height;
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                }
            }
        }
        c.restore();
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent, int width, int height) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean staggered = false;
        if (layoutManager instanceof StaggeredGridLayoutManager
              && ((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            staggered = true;
        }
        int left;
        int right;
        int top;
        int bottom;

        c.save();
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                  parent.getWidth() - parent.getPaddingRight(),
                  parent.getHeight() - parent.getPaddingBottom());
        }
        final int spanCount = getSpanCount2(parent);
        final int childCount = parent.getChildCount();
        final int itemCount = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int index = parent.getChildAdapterPosition(child);
            if (!isHeaderOrFooter(parent, child)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                      child.getLayoutParams();
                // A vertical line fills the right gap unless the item is in the last column. It
                // extends down by height to cover the crossing unless the item is in the last row,
                // and margin is not applied.
                if (!isLastColumn(child, parent, index, spanCount, itemCount)) {
                    int bottomHeight = height;
                    if (isLastRow(child, parent, index, spanCount, itemCount)) {
                        bottomHeight = 0;
                    }
                    left = child.getRight() + params.rightMargin;
                    top = child.getTop() - params.topMargin;
                    right = left + width;
                    bottom = child.getBottom() + params.bottomMargin + bottomHeight;

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (staggered) {
                    if (isNotFirstSpan(child, spanCount)) {
                        // In a vertical staggered grid the bar is placed in the width just left of
                        // the item.
                        left = child.getLeft() + params.leftMargin - width;
                        top = child.getTop() - params.topMargin;
                        right = left + width;
                        bottom = child.getBottom() + params.bottomMargin + height;
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                }
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Headers and footers keep the zero offsets set by the superclass.
        if (isHeaderOrFooter(parent, view)) {
            return;
        }
        final int index = parent.getChildAdapterPosition(view);
        final int spanCount = getSpanCount2(parent);
        final int itemCount = parent.getAdapter().getItemCount();
        int bottom;
        int right;

        bottom = dividerHeight;
        right = dividerWidth;

        // Example: vertical LinearLayoutManager with 5 items and height 20. Items 0–3 get a 20 px
        // bottom gap and item 4 gets 0. Every item gets a right gap of 0, because each counts as
        // the last column.
        if (isLastRow(view, parent, index, spanCount, itemCount)) {
            final int i = 0;
            bottom = i;
        }

        if (isLastColumn(view, parent, index, spanCount, itemCount)) {
            final int i = 0;
            right = i;
        }
        outRect.set(0, 0, right, bottom);
    }

    /**
     * 判断是否是头部 FOOTER
     */
    public final boolean isHeaderOrFooter(RecyclerView parent, View view) {
        final int position = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();
        // Example: with one header, one footer and 10 items, positions 0 and 9 are excluded.
        return position < getHeaderCount() || position >= (itemCount - getFooterCount());
    }

    /**
     * 是否是最后一行
     */
    public final boolean isLastRow(View view, RecyclerView parent, int position, int spanCount,
                              int itemCount) {
        boolean isLastRow = false;
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Positions are made relative to the first non-header item, and the count excludes
            // headers and footers.
            final int itemCount2 = position - getHeaderCount();
            final int factItemCount = itemCount - (getHeaderCount() + getFooterCount());
            final int orientation =
                  ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == GridLayoutManager.VERTICAL) {
                // Vertical grid: the last row holds the trailing partial row, or the whole final
                // row when the count divides evenly. With 3 spans, 7 items leave a remainder of 1,
                // so only index 6 qualifies; with 6 items, indices 3–5 do.
                final int remindCount = factItemCount % spanCount;
                if (remindCount == 0) {
                    if (itemCount2 >= factItemCount - spanCount) {
                        isLastRow = true;
                    }
                } else {
                    if (itemCount2 >= factItemCount - remindCount) {
                        isLastRow = true;
                    }
                }
            } else {
                // Horizontal grid: spans are rows, so an item whose index + 1 is a multiple of
                // spanCount sits in the bottom row; with 3 spans that is 2, 5, 8 and so on.
                if ((itemCount2 + 1) % spanCount == 0) {
                    isLastRow = true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            final int orientation =
                  ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Vertical list: only the last item before the footers is in the last row. In a
                // horizontal list every item shares the single row.
                if (position == itemCount - getFooterCount() - 1) {
                    isLastRow = true;
                }
            } else {
                isLastRow = true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager.LayoutParams layoutParams =
                  (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            final int orientation =
                  ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            // Only a horizontal staggered grid can report a last row. A vertical one never does,
            // so every item there keeps its bottom gap.
            if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                if ((layoutParams.getSpanIndex() + 1) % spanCount == 0) {
                    isLastRow = true;
                }
            }
        }
        return isLastRow;
    }

    /**
     * 是否是最后一列
     */
    public final boolean isLastColumn(View view, RecyclerView parent, int position, int spanCount,
                                 int itemCount) {
        boolean isLastColumn = false;
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final int itemCount2 = position - getHeaderCount();
            final int factItemCount = itemCount - (getHeaderCount() + getFooterCount());
            final int orientation =
                  ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == GridLayoutManager.VERTICAL) {
                // Mirrors isLastRow with the orientations swapped. In a vertical grid with 3
                // spans, indices 2, 5, 8 are in the last column.
                if ((itemCount2 + 1) % spanCount == 0) {
                    isLastColumn = true;
                }
            } else {
                final int remindCount = factItemCount % spanCount;
                if (remindCount == 0) {
                    if (itemCount2 >= factItemCount - spanCount) {
                        isLastColumn = true;
                    }
                } else {
                    if (itemCount2 >= factItemCount - remindCount) {
                        isLastColumn = true;
                    }
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            final int orientation =
                  ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // A vertical list is a single column, so every item is the last column: no right
                // gap and no vertical line.
                isLastColumn = true;
            } else {
                if (position == itemCount - getFooterCount() - 1) {
                    isLastColumn = true;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager.LayoutParams layoutParams =
                  (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            final int orientation =
                  ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((layoutParams.getSpanIndex() + 1) % spanCount == 0) {
                    isLastColumn = true;
                }
            }
        }
        return isLastColumn;
    }

    public final boolean isNotFirstSpan(View view, int spanCount) {
        // The cast holds because callers use this only when the layout manager is a
        // StaggeredGridLayoutManager.
        final StaggeredGridLayoutManager.LayoutParams layoutParams =
              (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        final int spanIndex = layoutParams.getSpanIndex();
        return spanIndex != 0;
    }

    public final int getSpanCount2(RecyclerView parent) {
        // −1 for a missing or other layout manager. GridLayoutManager must be tested before
        // LinearLayoutManager, because it extends it and would otherwise get a span count of 1.
        int spanCount = -1;
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount =
                  ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    public final int getHeaderCount() {
        return headerCount;
    }

    public final int getFooterCount() {
        return footerCount;
    }

    public void setColor(int color) {
        // Replaces the whole drawable, so only the last colour set takes effect.
        divider = new ColorDrawable(color);
    }

    public void setBottomHeight(int height) {
        dividerHeight = height;
    }

    public void setItemWidth(int width) {
        dividerWidth = width;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }
}

/*
 * Adds horizontal spacing around RecyclerView items: horizontalSpaceMargin is treated as dp and
 * converted to pixels with the system display density. Every item gets a right offset, and only
 * the adapter's first item also gets a left offset, so the row has equal gaps between items and at
 * both ends.
 */
package br.com.garrora.customer.customcarouselproducts;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Defaults to 0, which gives no offsets until it is set.
     */
    public int horizontalSpaceMargin;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int spacingInDp = this.horizontalSpaceMargin;
        // Returns -1 (NO_POSITION) for a view being removed, so such a view gets only the right
        // offset.
        int i = parent.getChildAdapterPosition(view);

        // Only the first item gets a left margin; every item gets a right margin
        if (i == 0) {
            // Example: margin 5 at density 2.75 gives 13.75, which the int cast truncates to 13
            // px.
            outRect.left = (int) (spacingInDp * Resources.getSystem().getDisplayMetrics().density);
        }
        outRect.right = (int) (spacingInDp * Resources.getSystem().getDisplayMetrics().density);
    }

}

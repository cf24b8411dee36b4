/*
 * Holder for the trailing "see more" cell. bind ignores the item's fields and the position and
 * only sets a click listener that calls onViewMoreClick with no arguments. The item must still be
 * non-null, as checked on entry.
 */
package br.com.garrora.customer.customcarouselproducts;

import android.view.View;

import br.com.garrora.customer.model.marketplace.ProductSearchListItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class CarouselViewMoreHolder extends CarouselViewHolder {
    public final Function0 onViewMoreClick;

    public CarouselViewMoreHolder(View itemView, Function0 onViewMoreClick) {
        super(itemView);
        this.onViewMoreClick = onViewMoreClick;
    }

    @Override
    public final void bind(ProductSearchListItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        itemView.setOnClickListener(v -> onViewMoreClick.invoke());
    }

}

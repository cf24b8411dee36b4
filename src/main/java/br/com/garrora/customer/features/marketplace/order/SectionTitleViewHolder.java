/*
 * Binds a section-title row in the orders list by setting its header text and deciding whether a
 * top margin view shows. It reads only the item's status group and the row's position.
 */
package br.com.garrora.customer.features.marketplace.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.garrora.customer.model.marketplace.order.OrderResponse;
import br.com.garrora.customer.model.marketplace.order.OrderStatusGroup;
import br.com.garrora.customer.moocaplaza.R;

import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SectionTitleViewHolder extends ViewHolder {
    public SectionTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(OrderResponse item, int position) {
        View view = this.view;
        // Only a title at position 0 hides the margin view; a title at any later position, such as
        // 3, shows it. Both branches set visibility, because recycled rows may come from another
        // position.
        if (position == 0) {
            View sectionMarginView = view.findViewById(R.id.sectionMarginView);
            Intrinsics.checkNotNullExpressionValue(sectionMarginView, "sectionMarginView");
            ViewExtesionsKt.hide(sectionMarginView);
        } else {
            View sectionMarginView = view.findViewById(R.id.sectionMarginView);
            Intrinsics.checkNotNullExpressionValue(sectionMarginView, "sectionMarginView");
            ViewExtesionsKt.show(sectionMarginView);
        }
        // Canceled and finished groups get the historic title; any other group gets the
        // in-progress title.
        if (item.getStatus().getStatusGroup().getGroup() == OrderStatusGroup.CANCELED || item.getStatus().getStatusGroup().getGroup() == OrderStatusGroup.FINISHED) {
            ((AppCompatTextView) view.findViewById(R.id.tvOrderTitle)).setText(view.getContext().getString(R.string.historic_title));
        } else {
            ((AppCompatTextView) view.findViewById(R.id.tvOrderTitle)).setText(view.getContext().getString(R.string.in_progress_title));

        }
    }
}

/*
 * Holds one benefit row for a RecyclerView: the row view, the selection tracker, a two-argument
 * callback for selection changes, and the item details that the selection library reads for this
 * row.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.selection.DefaultSelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.checkout.benefit.tracker.BenefitCheckoutItemDetails;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class BenefitCheckoutViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final DefaultSelectionTracker selectionTracker;
    public final Function2 onSelectionChangedListener;
    /**
     * The constructor does not set this field, so it is null until something assigns it.
     */
    public BenefitCheckoutItemDetails benefitCheckoutItemDetails;

    public BenefitCheckoutViewHolder(View view, DefaultSelectionTracker selectionTracker, Function2 onSelectionChangedListener) {
        super(view);
        // Only the listener is null-checked here. selectionTracker may be stored as null.
        Intrinsics.checkNotNullParameter(onSelectionChangedListener, "onSelectionChangedListener");
        this.view = view;
        this.selectionTracker = selectionTracker;
        this.onSelectionChangedListener = onSelectionChangedListener;
    }
}

/*
 * Describes one benefit row to the RecyclerView selection library by giving its adapter position
 * and a selection key taken from the benefit's coupon code.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit.tracker;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;

import br.com.garrora.customer.model.marketplace.benefit.Benefit;

import kotlin.jvm.internal.Intrinsics;

public final class BenefitCheckoutItemDetails extends ItemDetailsLookup.ItemDetails<String> {

    public final Benefit benefit;
    public final int adapterPosition;

    public BenefitCheckoutItemDetails(Benefit benefit, int adapterPosition) {
        this.benefit = benefit;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public final int getPosition() {
        return this.adapterPosition;
    }

    @Override
    public final String getSelectionKey() {
        // This key matches what BenefitCheckoutKeyProvider.getKey returns, which lets the tracker
        // map a selection back to a position.
        return this.benefit.getCouponCode();
    }

    @Override
    public final boolean inSelectionHotspot(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returning true for every event treats any touch on the row as a selection hotspot, so a
        // single tap can select the row without a long press.
        return true;
    }
}

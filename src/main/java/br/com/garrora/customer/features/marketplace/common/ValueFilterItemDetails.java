/*
 * Describes one filter row to the selection library: its adapter position and a string key taken
 * from the wrapped Value's getValue, the same key ValueFilterKeyProvider.getKey yields.
 */
package br.com.garrora.customer.features.marketplace.common;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;

import br.com.garrora.customer.model.marketplace.Value;

import kotlin.jvm.internal.Intrinsics;

public final class ValueFilterItemDetails extends ItemDetailsLookup.ItemDetails<String> {
    public final int adapterPosition;
    public final Value item;

    public ValueFilterItemDetails(Value item, int adapterPosition) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public int getPosition() {
        return this.adapterPosition;
    }

    @Override
    public boolean inSelectionHotspot(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returning true for every event puts the whole row in the hotspot, so a single tap
        // toggles selection instead of needing a long press first.
        return true;
    }

    @Override
    public String getSelectionKey() {
        return this.item.getValue();
    }
}

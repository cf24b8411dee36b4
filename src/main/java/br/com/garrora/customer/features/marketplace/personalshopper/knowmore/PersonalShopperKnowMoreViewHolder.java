/*
 * Holds a section row and a lazily created nested adapter. The outer adapter's bind creates it on
 * the first getValue, and the holder reuses it for every later bind.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore;

import kotlin.LazyKt;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

public final class PersonalShopperKnowMoreViewHolder extends RecyclerView.ViewHolder {
    public final Lazy personalShopperKnowMoreDataAdapterDelegate;

    public PersonalShopperKnowMoreViewHolder(View view) {
        super(view);
        // Kotlin's lazy is synchronized by default, so the nested adapter is created at most once
        // per holder.
        this.personalShopperKnowMoreDataAdapterDelegate = LazyKt.lazy(() -> new PersonalShopperKnowMoreDataAdapter());
    }
}

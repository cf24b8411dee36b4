package br.com.garrora.customer.features.marketplace.personalshopper.knowmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.SynchronizedLazyImpl;

public final class PersonalShopperKnowMoreViewHolder extends RecyclerView.ViewHolder {
    public final SynchronizedLazyImpl personalShopperKnowMoreDataAdapter$delegate;

    public PersonalShopperKnowMoreViewHolder(View view) {
        super(view);
        // The lazy delegate builds this holder's nested detail adapter on the first getValue and
        // returns that same instance afterwards.
        this.personalShopperKnowMoreDataAdapter$delegate = new SynchronizedLazyImpl(PersonalShopperKnowMoreActivity$personalShopperKnowMoreAdapter$2.INSTANCE$1);
    }
}

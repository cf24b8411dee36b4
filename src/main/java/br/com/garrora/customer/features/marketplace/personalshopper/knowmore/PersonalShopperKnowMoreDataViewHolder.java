/*
 * A bare holder for a detail row; the data adapter finds child views through itemView at bind
 * time.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PersonalShopperKnowMoreDataViewHolder extends RecyclerView.ViewHolder {

    public PersonalShopperKnowMoreDataViewHolder(View view) {
        super(view);
    }
}

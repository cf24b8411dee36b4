/*
 * Abstract RecyclerView holder base that adds nothing beyond storing the item view it is given.
 */
package br.com.garrora.customer.benefitcomponent.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBenefitViewHolder extends RecyclerView.ViewHolder {

    public BaseBenefitViewHolder(View itemView) {
        super(itemView);
    }
}

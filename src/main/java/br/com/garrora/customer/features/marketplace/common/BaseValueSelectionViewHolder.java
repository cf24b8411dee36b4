/*
 * Base row for value-selection lists: each subclass implements bind to draw a Value with its
 * selected flag and carries a mutable itemDetails field of type ValueFilterItemDetails.
 */
package br.com.garrora.customer.features.marketplace.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.Value;

public abstract class BaseValueSelectionViewHolder extends RecyclerView.ViewHolder {

    public BaseValueSelectionViewHolder(View itemView) {
        super(itemView);
    }

    public ValueFilterItemDetails itemDetails;

    public abstract void bind(Value value, boolean isSelected);
}

/*
 * Holds a filter row view and has no binding logic of its own.
 */
package br.com.garrora.customer.features.marketplace.productdetails.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final public class FilterViewHolder extends RecyclerView.ViewHolder {

    public FilterViewHolder(View itemView) {
        super(itemView);
    }
}

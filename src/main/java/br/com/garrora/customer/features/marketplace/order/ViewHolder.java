/*
 * The base holder for the order list keeps its item view in a field and requires each subclass to
 * implement bind(item, position), which OrderAdapter calls.
 */
package br.com.garrora.customer.features.marketplace.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.order.OrderResponse;

public abstract class ViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public ViewHolder(View view) {
        super(view);
        this.view = view;
    }

    /**
     * position is the adapter position passed by onBindViewHolder; SectionTitleViewHolder uses it
     * to detect the first row.
     */
    public abstract void bind(OrderResponse item, int position);

}

/*
 * Common base for carousel holders so the adapter can bind any cell through one bind(item,
 * position) call, whatever its view type.
 */
package br.com.garrora.customer.customcarouselproducts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.ProductSearchListItem;

public abstract class CarouselViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ProductSearchListItem item, int position);

    public CarouselViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Shows collapsible product information sections, each with a title and a nested list of contents.
 * Expanded or collapsed state is kept on each ProductInfoItem, and the view holder's expand and
 * collapse apply it.
 */
package br.com.garrora.customer.features.marketplace.productdetails.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.productdetails.item.ProductInfoItem;
import br.com.garrora.customer.features.marketplace.productdetails.viewholder.ProductInfoViewHolder;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductInfoAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the RecyclerView asks for the item count, since getItemCount
     * dereferences it.
     */
    public List<ProductInfoItem> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductInfoViewHolder productInfoViewHolder = (ProductInfoViewHolder) viewHolder;
        ProductInfoItem productInfoItem = (ProductInfoItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(productInfoItem, "item");
        View view = productInfoViewHolder.view;
        ((AppCompatTextView) view.findViewById(R.id.tvProductInfoTitle)).setText(productInfoItem.title);
        ((RecyclerView) view.findViewById(R.id.rvProductInfoContent)).setAdapter(new ProductInfoContentAdapter(productInfoItem.contents));
        // Restores the stored state on bind, so a recycled view does not keep the previous row's
        // expansion.
        if (productInfoItem.isExpanded) {
            productInfoViewHolder.expand(productInfoItem);
        } else {
            productInfoViewHolder.collapse(productInfoItem);
        }
        ((ConstraintLayout) view.findViewById(R.id.layoutTitle)).setOnClickListener(v -> {
            // Reads isExpanded when tapped rather than when bound, so the toggle direction follows
            // the item's current flag.
            if (productInfoItem.isExpanded) {
                productInfoViewHolder.collapse(productInfoItem);
            } else {
                productInfoViewHolder.expand(productInfoItem);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_product_info, recyclerView, false);
        return new ProductInfoViewHolder(view);
    }
}

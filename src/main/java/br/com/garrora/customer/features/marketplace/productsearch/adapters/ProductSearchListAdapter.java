/*
 * Shows paged product search results as product cards and lets the paging library diff each new
 * page against the old one. Each row is built from item_product with the click callback stored in
 * the adapter. It is bound by handing the item and its position to the card holder.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.customcarouselproducts.CarouselProductViewHolder;
import br.com.garrora.customer.model.marketplace.ProductSearchListItem;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSearchListAdapter extends PagedListAdapter<ProductSearchListItem, RecyclerView.ViewHolder> {
    public Function2<ProductSearchListItem, Integer, Unit> itemClickListener;
    /**
     * Two entries count as the same item only when both productId and itemId match. Their contents
     * are then compared with equals, so any difference that equals detects causes a rebind.
     */
    public static final DiffUtil.ItemCallback<ProductSearchListItem> ProductSearchListDiffCallback = new DiffUtil.ItemCallback<ProductSearchListItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull ProductSearchListItem oldItem, @NonNull ProductSearchListItem newItem) {
            return oldItem.getProductId().equals(newItem.getProductId()) && oldItem.getItemId().equals(newItem.getItemId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProductSearchListItem oldItem, @NonNull ProductSearchListItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        // The listener is read when each holder is created, so assigning itemClickListener later
        // reaches only holders created after that.
        return new CarouselProductViewHolder(view, this.itemClickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarouselProductViewHolder productHolder = (CarouselProductViewHolder) holder;
        ProductSearchListItem item = this.getItem(position);
        // getItem returns null for placeholders that have not loaded yet, and such rows are left
        // unbound.
        if (item != null) {
            productHolder.bind(item, position);
        }
    }

    public ProductSearchListAdapter(Function2<ProductSearchListItem, Integer, Unit> itemClickListener) {
        super(ProductSearchListDiffCallback);
        this.itemClickListener = itemClickListener;
    }

    public ProductSearchListAdapter() {
        this(null);
    }
}

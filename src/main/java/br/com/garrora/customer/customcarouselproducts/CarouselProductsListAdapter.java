/*
 * Adapts a product list for the carousel, optionally appending one extra "see more" cell at the
 * end. The constructor copies the input list, and getItemViewType marks the last position as type
 * 1 only when showSeeMore is set, so onCreateViewHolder builds a CarouselViewMoreHolder there and
 * a CarouselProductViewHolder everywhere else. onBindViewHolder casts every holder to
 * CarouselViewHolder and lets each subtype decide how it uses the item and position.
 */
package br.com.garrora.customer.customcarouselproducts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.ProductSearchListItem;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarouselProductsListAdapter extends RecyclerView.Adapter {
    public final Function2 onProductClick;
    public final Function0 onViewMoreClick;
    public final boolean showSeeMore;
    public final ArrayList<ProductSearchListItem> itemList;

    public CarouselProductsListAdapter(List<ProductSearchListItem> items,
                                       Function2 onProductClick,
                                       Function0 onViewMoreClick, boolean showSeeMore) {
        super();
        this.onProductClick = onProductClick;
        this.onViewMoreClick = onViewMoreClick;
        this.showSeeMore = showSeeMore;
        this.itemList = showSeeMore
                ? new ArrayList<>(items)
                : new ArrayList<>(items);
        if (showSeeMore) {
            // Empty placeholder item rendered as the "see more" cell
            itemList.add(new ProductSearchListItem());
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: 3 products with showSeeMore give 4 items, so position 3 is type 1 and positions
        // 0 to 2 are type 0; without showSeeMore every position is type 0.
        return showSeeMore && position == itemList.size() - 1
                ? 1
                : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return viewType == 0
                ? new CarouselProductViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false), onProductClick)
                : new CarouselViewMoreHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_more, parent, false), onViewMoreClick);
    }

    /**
     * The appended placeholder item reaches CarouselViewMoreHolder, whose bind does not read its
     * fields.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CarouselViewHolder) holder).bind(itemList.get(position), position);
    }

    @Override
    public final int getItemCount() {
        return itemList.size();
    }

}

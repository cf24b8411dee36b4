/*
 * Shows favorite products in a RecyclerView, one FavoriteProductViewHolder per entry.
 * onCreateViewHolder inflates the row and hands the holder the item-click callback and a
 * remove-click listener built over this adapter. onBindViewHolder fills the row from the product's
 * first SKU, switches the discount badge and "from" price, loads the first image and wires both
 * click listeners. The backing favoriteProductsList starts empty, and the item count always
 * follows its size.
 */
package br.com.garrora.customer.features.marketplace.favoriteproducts;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.text.SpannableString;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.webview.SkuPriceTextProvider;
import br.com.garrora.customer.launcher.navigation.BenefitListener;
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails;
import br.com.garrora.customer.model.marketplace.productdetails.Sku;
import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.tapume.BenefitSelectionCallback;

import com.bumptech.glide.Glide;

import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoriteProductsAdapter extends RecyclerView.Adapter {
    /**
     * Raw ArrayList that holds ProductDetails and is cast on bind; an element of any other type
     * fails with ClassCastException.
     */
    public final ArrayList favoriteProductsList;
    public final Function1 onItemClick;
    public final BenefitListener onRemoveItemClick;
    public final Function2 onRemoveItem;

    public FavoriteProductsAdapter(ProductClickCallback onItemClick, BenefitSelectionCallback onRemoveItem) {
        this.onItemClick = onItemClick;
        this.onRemoveItem = onRemoveItem;

        this.favoriteProductsList = new ArrayList();
        // The remove listener is created once per adapter and shared by every holder this adapter
        // creates.
        this.onRemoveItemClick = new BenefitListener(this, 8);
    }

    @Override
    public final int getItemCount() {
        return this.favoriteProductsList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final FavoriteProductViewHolder holder = (FavoriteProductViewHolder) viewHolder;
        // position indexes favoriteProductsList directly, so the list must not change without the
        // adapter being notified.
        final ProductDetails item = (ProductDetails) this.favoriteProductsList.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        // first throws NoSuchElementException when a product has no SKUs, so every bound product
        // needs at least one; the seller, price and image all come from this SKU.
        Sku sku = (Sku) CollectionsKt.first(item.getSkus());
        ((AppCompatTextView) holder.tvStoreTitle$delegate.getValue()).setText(sku.getSeller());
        ((AppCompatTextView) holder.tvProductDescription$delegate.getValue()).setText(item.getName());
        ((AppCompatTextView) holder.tvProductPriceFinal$delegate.getValue()).setText(sku.getDiscountPriceFormated());

        // With a discount, the badge shows the percentage through the localized pattern and the
        // "from" price shows text built from the SKU; for example, a getDiscountPercentage() of 15
        // is formatted into the pattern's placeholder as 15.
        if (sku.hasDiscount()) {
            AppCompatTextView tvBadgeDiscount = (AppCompatTextView) holder.tvBadgeDiscount$delegate
                    .getValue();
            Intrinsics.checkNotNullExpressionValue(tvBadgeDiscount, "tvBadgeDiscount");
            Contexts.show(tvBadgeDiscount);
            AppCompatTextView badgeView = (AppCompatTextView) holder.tvBadgeDiscount$delegate.getValue();
            String pattern = badgeView.getContext().getString(R.string.product_label_percentage_pattern);
            Intrinsics.checkNotNullExpressionValue(pattern, "context.getString(core.b\u2026label_percentage_pattern)");
            // String.format runs with the default locale, and Arrays.copyOf only copies the
            // one-element argument array.
            String discountLabel = String.format(pattern,
                    Arrays.copyOf(new Object[]{Integer.valueOf(sku.getDiscountPercentage())}, 1));
            Intrinsics.checkNotNullExpressionValue(discountLabel, "format(format, *args)");
            badgeView.setText(discountLabel);
            Contexts.show((AppCompatTextView) holder.tvProductPriceFrom$delegate.getValue());
            ((AppCompatTextView) holder.tvProductPriceFrom$delegate.getValue())
                    .setText((SpannableString) new SkuPriceTextProvider(sku, 6).invoke());
        } else {
            // Without a discount, both views go to Contexts.invisible; holders are recycled, so
            // this branch must reset whatever the discount branch set for an earlier item.
            AppCompatTextView tvBadgeDiscount = (AppCompatTextView) holder.tvBadgeDiscount$delegate
                    .getValue();
            Intrinsics.checkNotNullExpressionValue(tvBadgeDiscount, "tvBadgeDiscount");
            Contexts.invisible(tvBadgeDiscount);
            AppCompatTextView tvProductPriceFrom = (AppCompatTextView) holder.tvProductPriceFrom$delegate
                    .getValue();
            Intrinsics.checkNotNullExpressionValue(tvProductPriceFrom, "tvProductPriceFrom");
            Contexts.invisible(tvProductPriceFrom);
        }

        // Glide loads the first image URL, or null when the SKU has none; with no fallback set, a
        // null model shows the ic_bag error drawable, and centerCrop fills the image view.
        Glide.with((AppCompatImageView) holder.ivProduct$delegate.getValue())
                .load((String) CollectionsKt.firstOrNull(sku.getImages()))
                .placeholder(R.drawable.ic_bag)
                .centerCrop()
                .error(R.drawable.ic_bag)
                .into((AppCompatImageView) holder.ivProduct$delegate.getValue());

        // Listeners are set on every bind and replace those of the previous item, so each click
        // reports the ProductDetails captured for this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FavoriteProductViewHolder holder2 = holder;
                ProductDetails productDetails = item;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(productDetails, "$item");
                holder2.onItemClick.invoke(productDetails);
            }
        });
        ((AppCompatImageView) holder.ivRemove$delegate.getValue()).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FavoriteProductViewHolder holder2 = holder;
                ProductDetails productDetails = item;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(productDetails, "$item");
                // A remove tap goes to the holder's onRemoveItemClick, the shared adapter-level
                // listener, not straight to onRemoveItem.
                holder2.onRemoveItemClick.invoke(productDetails);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored because every row uses the same layout; attachToRoot false lets
        // RecyclerView attach the row itself while the parent's layout params still apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_product, parent, false);
        return new FavoriteProductViewHolder(inflate, this.onItemClick, this.onRemoveItemClick);
    }
}

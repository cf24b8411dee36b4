/*
 * Renders one product card in the carousel and forwards taps to onProductClick with the bound item
 * and its adapter position. Child views are found once each through lazy delegates, so repeated
 * binds on a recycled holder reuse the same references. bind fills seller, product name and final
 * price, then shows or hides the discount badge and the struck-through list price according to the
 * discount, and finally loads the first product image with Glide or falls back to the ic_bag
 * drawable. Each branch sets every view it controls, so state left from an earlier item is
 * overwritten.
 */
package br.com.garrora.customer.customcarouselproducts;

import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.garrora.customer.model.marketplace.ProductSearchListItem;
import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.Glide;

import br.com.garrora.customer.extensions.SpanExtensionsKt;
import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class CarouselProductViewHolder extends CarouselViewHolder {
    /**
     * Called with (item, position) when the card is tapped.
     */
    public final Function2 onProductClick;
    /**
     * Each delegate runs findViewById on its first getValue and caches the result; LazyKt.lazy
     * defaults to synchronized initialization.
     */
    public final Lazy tvStoreTitleDelegate;
    public final Lazy tvProductDescriptionDelegate;
    public final Lazy tvProductPriceFinalDelegate;
    public final Lazy tvBadgeDiscountDelegate;
    public final Lazy tvProductPriceFromDelegate;
    public final Lazy ivProductDelegate;

    public CarouselProductViewHolder(
            View itemView,
            Function2 onProductClick) {
        super(itemView);
        this.onProductClick = onProductClick;

        this.tvStoreTitleDelegate = LazyKt.lazy(
                () -> itemView.findViewById(R.id.tvStoreTitle)
        );

        this.tvProductDescriptionDelegate = LazyKt.lazy(
                () -> itemView.findViewById(R.id.tvProductDescription)
        );

        this.tvProductPriceFinalDelegate = LazyKt.lazy(
                () -> itemView.findViewById(R.id.tvProductPriceFinal)
        );

        this.tvBadgeDiscountDelegate = LazyKt.lazy(
                () -> itemView.findViewById(R.id.tvBadgeDiscount)
        );

        this.tvProductPriceFromDelegate = LazyKt.lazy(
                () -> itemView.findViewById(R.id.tvProductPriceFrom)
        );

        this.ivProductDelegate = LazyKt.lazy(
                () -> itemView.findViewById(R.id.ivProduct)
        );
    }

    @Override
    public final void bind(ProductSearchListItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");

        // A new listener replaces the previous one on every bind, so the captured item and
        // position match the data last bound to this holder.
        itemView.setOnClickListener(
                v -> onProductClick.invoke(item, position)
        );

        ((TextView) tvStoreTitleDelegate.getValue()).setText(item.getSellerName());
        ((TextView) tvProductDescriptionDelegate.getValue()).setText(item.getProductName());
        ((TextView) tvProductPriceFinalDelegate.getValue()).setText(item.getSellerPrice());

        // A discount above zero shows both badge and list price; zero or below hides both.
        if (item.getSellerPercentDiscount() > 0) {
            TextView badgeDiscount = (TextView) tvBadgeDiscountDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(badgeDiscount, "tvBadgeDiscount");
            ViewExtesionsKt.show(badgeDiscount);
            String format = badgeDiscount.getContext().getString(
                    R.string.product_label_percentage_pattern);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(core.b…label_percentage_pattern)");
            // The discount is the single format argument of the product_label_percentage_pattern
            // string.
            String percentage = String.format(format, Arrays.copyOf(
                    new Object[]{item.getSellerPercentDiscount()}, 1));
            Intrinsics.checkNotNullExpressionValue(percentage, "format(format, *args)");
            badgeDiscount.setText(percentage);
            TextView priceFrom = (TextView) tvProductPriceFromDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(priceFrom, "tvProductPriceFrom");
            ViewExtesionsKt.show(priceFrom);
            // The list price is drawn with a strikethrough span to set it apart from the final
            // price.
            priceFrom.setText(SpanExtensionsKt.span(item.getSellerListPrice(), new StrikethroughSpan()));
        } else {
            // No discount: both views are hidden again, since a recycled holder may still show
            // them from a discounted item.
            TextView badgeDiscount = (TextView) tvBadgeDiscountDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(badgeDiscount, "tvBadgeDiscount");
            ViewExtesionsKt.invisible(badgeDiscount);
            TextView priceFrom = (TextView) tvProductPriceFromDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(priceFrom, "tvProductPriceFrom");
            ViewExtesionsKt.invisible(priceFrom);
        }

        // Only the first image is loaded. ic_bag shows while it loads and again if loading fails.
        // With no images, any earlier request is cleared and ic_bag is shown.
        if (!item.getItemImages().isEmpty()) {
            ImageView productImage = (ImageView) ivProductDelegate.getValue();
            // Glide.with ties the request to the view's lifecycle, and into replaces any earlier
            // request on the same view.
            Glide.with(productImage)
                    .load(CollectionsKt.first(item.getItemImages()))
                    .placeholder(ContextCompat.getDrawable(productImage.getContext(),
                            R.drawable.ic_bag))
                    .centerCrop()
                    .error(R.drawable.ic_bag)
                    .into(productImage);
        } else {
            ImageView productImage = (ImageView) ivProductDelegate.getValue();
            // Clearing first stops an earlier request from completing later and overwriting the
            // ic_bag image.
            Glide.with(productImage).clear(productImage);
            productImage.setImageResource(R.drawable.ic_bag);
        }
    }

}

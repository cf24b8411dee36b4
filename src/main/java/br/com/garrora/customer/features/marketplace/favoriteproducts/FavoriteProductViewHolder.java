/*
 * Row holder for a favorite product that keeps the two click callbacks and defers every child view
 * lookup. Each view field is a Kotlin Lazy built from a ViewIdLazyInitializer over the row. The
 * lookup runs on the first getValue call, which the adapter makes while binding, and its result is
 * cached after that.
 */
package br.com.garrora.customer.features.marketplace.favoriteproducts;

import kotlin.LazyKt;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.benefitcomponent.ViewIdLazyInitializer;
import br.com.garrora.customer.launcher.navigation.BenefitListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class FavoriteProductViewHolder extends RecyclerView.ViewHolder {
    public final Lazy ivProduct$delegate;
    public final Lazy ivRemove$delegate;
    /**
     * onItemClick and onRemoveItemClick each receive the bound ProductDetails from the click
     * listeners that the adapter sets.
     */
    public final Function1 onItemClick;
    public final Function1 onRemoveItemClick;
    public final Lazy tvBadgeDiscount$delegate;
    public final Lazy tvProductDescription$delegate;
    public final Lazy tvProductPriceFinal$delegate;
    public final Lazy tvProductPriceFrom$delegate;
    public final Lazy tvStoreTitle$delegate;

    /**
     * Both callbacks are checked for null up front; the view is passed to the superclass without a
     * check here.
     */
    public FavoriteProductViewHolder(View view, Function1 onItemClick, BenefitListener onRemoveItemClick) {
        super(view);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onRemoveItemClick, "onRemoveItemClick");
        this.onItemClick = onItemClick;
        this.onRemoveItemClick = onRemoveItemClick;
        this.ivProduct$delegate = LazyKt.lazy(new ViewIdLazyInitializer(view, 14));
        this.tvStoreTitle$delegate = LazyKt.lazy(new ViewIdLazyInitializer(view, 20));
        this.ivRemove$delegate = LazyKt.lazy(new ViewIdLazyInitializer(view, 15));
        this.tvProductDescription$delegate = LazyKt.lazy(new ViewIdLazyInitializer(view, 17));
        this.tvProductPriceFrom$delegate = LazyKt.lazy(new ViewIdLazyInitializer(view, 19));
        this.tvProductPriceFinal$delegate = LazyKt.lazy(new ViewIdLazyInitializer(view, 18));
        this.tvBadgeDiscount$delegate = LazyKt.lazy(new ViewIdLazyInitializer(view, 16));
    }

}

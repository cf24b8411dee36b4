package br.com.garrora.customer.features.marketplace.favoriteproducts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import br.com.garrora.customer.benefitcomponent.ViewIdLazyInitializer;
import br.com.garrora.customer.launcher.navigation.BenefitListener;

import io.grpc.Deadline$1;

import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.functions.Function1;

public final class FavoriteProductViewHolder extends RecyclerView$ViewHolder {
    public final SynchronizedLazyImpl ivProduct$delegate;
    public final SynchronizedLazyImpl ivRemove$delegate;
    public final Function1 onItemClick;
    public final Function1 onRemoveItemClick;
    public final SynchronizedLazyImpl tvBadgeDiscount$delegate;
    public final SynchronizedLazyImpl tvProductDescription$delegate;
    public final SynchronizedLazyImpl tvProductPriceFinal$delegate;
    public final SynchronizedLazyImpl tvProductPriceFrom$delegate;
    public final SynchronizedLazyImpl tvStoreTitle$delegate;

    /**
     * Both callbacks must be non-null or construction throws.
     */
    public FavoriteProductViewHolder(View view, Function1 onItemClick, BenefitListener onRemoveItemClick) {
        super(view);
        Deadline$1.checkNotNullParameter(onItemClick, "onItemClick");
        Deadline$1.checkNotNullParameter(onRemoveItemClick, "onRemoveItemClick");
        this.onItemClick = onItemClick;
        this.onRemoveItemClick = onRemoveItemClick;
        // Each view is found on first getValue and then cached by the lazy wrapper, so rebinding
        // does not search the view tree again.
        this.ivProduct$delegate = new SynchronizedLazyImpl(new ViewIdLazyInitializer(view, 14));
        this.tvStoreTitle$delegate = new SynchronizedLazyImpl(new ViewIdLazyInitializer(view, 20));
        this.ivRemove$delegate = new SynchronizedLazyImpl(new ViewIdLazyInitializer(view, 15));
        this.tvProductDescription$delegate = new SynchronizedLazyImpl(new ViewIdLazyInitializer(view, 17));
        this.tvProductPriceFrom$delegate = new SynchronizedLazyImpl(new ViewIdLazyInitializer(view, 19));
        this.tvProductPriceFinal$delegate = new SynchronizedLazyImpl(new ViewIdLazyInitializer(view, 18));
        this.tvBadgeDiscount$delegate = new SynchronizedLazyImpl(new ViewIdLazyInitializer(view, 16));
    }

}

package br.com.garrora.customer.customhorizontallist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import br.com.garrora.customer.benefitcomponent.BenefitViewHolder$expirationDateFormat$2;

import kotlin.SynchronizedLazyImpl;

/**
 * Holds lazily resolved child views. Each lazy runs once per holder on its first getValue, so
 * later binds of a recycled holder reuse the lookup.
 */
public final class HorizontalListViewHolder extends RecyclerView$ViewHolder {
    public final SynchronizedLazyImpl badgeImage$delegate;
    public final SynchronizedLazyImpl footerText$delegate;
    public final SynchronizedLazyImpl imageBackground$delegate;
    public final SynchronizedLazyImpl imageFooter$delegate;
    public final SynchronizedLazyImpl imageOutline$delegate;
    public final SynchronizedLazyImpl titleText$delegate;

    public HorizontalListViewHolder(View view) {
        super(view);
        View view2 = this.itemView;
        // The adapter null-checks every value, so a layout may leave out any of these views.
        this.imageBackground$delegate = new SynchronizedLazyImpl(new BenefitViewHolder$expirationDateFormat$2(view2, 9));
        this.imageFooter$delegate = new SynchronizedLazyImpl(new BenefitViewHolder$expirationDateFormat$2(view2, 10));
        this.footerText$delegate = new SynchronizedLazyImpl(new BenefitViewHolder$expirationDateFormat$2(view2, 8));
        this.imageOutline$delegate = new SynchronizedLazyImpl(new BenefitViewHolder$expirationDateFormat$2(view2, 11));
        this.badgeImage$delegate = new SynchronizedLazyImpl(new BenefitViewHolder$expirationDateFormat$2(view2, 7));
        this.titleText$delegate = new SynchronizedLazyImpl(new BenefitViewHolder$expirationDateFormat$2(view2, 12));
    }
}

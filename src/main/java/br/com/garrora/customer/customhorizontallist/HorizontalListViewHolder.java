package br.com.garrora.customer.customhorizontallist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds lazily resolved child views. Each lazy runs once per holder on its first getValue, so
 * later binds of a recycled holder reuse the lookup.
 */
public final class HorizontalListViewHolder extends RecyclerView.ViewHolder {
    public final Lazy badgeImage$delegate;
    public final Lazy footerText$delegate;
    public final Lazy imageBackground$delegate;
    public final Lazy imageFooter$delegate;
    public final Lazy imageOutline$delegate;
    public final Lazy titleText$delegate;

    public HorizontalListViewHolder(View view) {
        super(view);
        View itemView = this.itemView;
        // The adapter null-checks every value, so a layout may leave out any of these views.
        this.imageBackground$delegate = LazyKt.lazy(() -> itemView.findViewById(R.id.imageBackground));
        this.imageFooter$delegate = LazyKt.lazy(() -> itemView.findViewById(R.id.imageFooter));
        this.footerText$delegate = LazyKt.lazy(() -> itemView.findViewById(R.id.footerText));
        this.imageOutline$delegate = LazyKt.lazy(() -> itemView.findViewById(R.id.imageOutline));
        this.badgeImage$delegate = LazyKt.lazy(() -> itemView.findViewById(R.id.badgeImage));
        this.titleText$delegate = LazyKt.lazy(() -> itemView.findViewById(R.id.titleText));
    }
}

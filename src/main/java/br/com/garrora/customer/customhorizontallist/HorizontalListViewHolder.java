/*
 * Holds one card view and finds its optional children by id on first use. This lets the adapter
 * work with layouts that leave some of them out.
 */
package br.com.garrora.customer.customhorizontallist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HorizontalListViewHolder extends RecyclerView.ViewHolder {
    public final Lazy badgeImageDelegate;
    public final Lazy footerTextDelegate;
    public final Lazy imageBackgroundDelegate;
    public final Lazy imageFooterDelegate;
    public final Lazy imageOutlineDelegate;
    public final Lazy titleTextDelegate;

    public HorizontalListViewHolder(View view) {
        super(view);
        // Each lazy runs its findViewById once, on the first getValue, and keeps the result, null
        // included, for later binds of this recycled view.
        View itemView = this.itemView;
        this.imageBackgroundDelegate = LazyKt.lazy(() -> itemView.findViewById(R.id.imageBackground));
        this.imageFooterDelegate = LazyKt.lazy(() -> itemView.findViewById(R.id.imageFooter));
        this.footerTextDelegate = LazyKt.lazy(() -> itemView.findViewById(R.id.footerText));
        this.imageOutlineDelegate = LazyKt.lazy(() -> itemView.findViewById(R.id.imageOutline));
        this.badgeImageDelegate = LazyKt.lazy(() -> itemView.findViewById(R.id.badgeImage));
        this.titleTextDelegate = LazyKt.lazy(() -> itemView.findViewById(R.id.titleText));
    }
}

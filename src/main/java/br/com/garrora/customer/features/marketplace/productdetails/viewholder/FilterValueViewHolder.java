/*
 * Common base for filter value rows. It lets one adapter call bind on either the colour holder or
 * the plain text holder, passing the item and a click callback that receives the tapped value.
 */
package br.com.garrora.customer.features.marketplace.productdetails.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.productdetails.item.FilterValueItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FilterValueViewHolder extends RecyclerView.ViewHolder {

    public abstract void bind(final FilterValueItem filterValue, final Function1<? super FilterValueItem, Unit> onItemClickListener);

    public FilterValueViewHolder(View itemView) {
        super(itemView);
    }

}

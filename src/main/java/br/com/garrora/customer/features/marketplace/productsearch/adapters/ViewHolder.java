/*
 * An abstract row holder whose subclasses implement bind, which receives a text, the row position
 * and two lists named values and selectedValues.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(String text, int position, ArrayList values, ArrayList selectedValues);

    public ViewHolder(View itemView) {
        super(itemView);
    }
}

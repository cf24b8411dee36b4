package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps its adapter so a row's click handler can reach it.
 */
public final class AutocompletionAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public final AutocompletionAdapter adapter;

  public AutocompletionAdapter$ViewHolder(AutocompletionAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}

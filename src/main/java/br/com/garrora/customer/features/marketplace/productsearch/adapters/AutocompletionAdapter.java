/*
 * Shows suggestion strings as clickable text rows; clicking a row passes that row's string to the
 * caller's listener. Callers fill the public items list and notify the adapter themselves, since
 * nothing here does.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.moocaplaza.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AutocompletionAdapter extends RecyclerView.Adapter<AutocompletionAdapter.ViewHolder> {
  public final Function1 onItemClickListener;
  public final ArrayList<String> items;

  public AutocompletionAdapter(Function1<String, kotlin.Unit> onItemClickListener) {
    super();
    this.onItemClickListener = onItemClickListener;
    items = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    String text = items.get(position);
    View itemView = holder.itemView;
    // The click listener is set again on every bind and captures the text at bind time, so a
    // recycled row reports its current string rather than the one it first showed.
    itemView.setOnClickListener(v -> onItemClickListener.invoke(text));
    ((AppCompatTextView) itemView.findViewById(R.id.tvTitle)).setText(text);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewHolder viewHolder;
    View view;
    view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_autocompletion, parent, false);
    viewHolder = new ViewHolder(this, view);
    return viewHolder;
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public final AutocompletionAdapter adapter;

    public ViewHolder(AutocompletionAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
    }
  }
}

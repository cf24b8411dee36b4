package br.com.garrora.customer.horizontaltimeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item view for the adapter and adds no state.
 */
public final class TimelineItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TimelineItemAdapter$ViewHolder(View view) {
        super(view);
    }
}

package br.com.garrora.customer.features.cinema.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the spotlight header row, which binds no data.
 */
public final class MovieSearchAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {

    public MovieSearchAdapter$HeaderViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Feeds a RecyclerView one row per MovieSection. It inflates item_movie_section for each new
 * holder and binds the section at each position with the callback given at construction. The list
 * reference is stored, not copied, so changes to it need a matching adapter notification before
 * RecyclerView shows them.
 */
package br.com.garrora.customer.features.cinema.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.cinema.MovieSection;
import br.com.garrora.customer.moocaplaza.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MoviesSectionsListAdapter extends RecyclerView.Adapter<MoviesSectionListViewHolder> {

    public final Function1 call;
    public final List<MovieSection> movieSection;

    public MoviesSectionsListAdapter(List<MovieSection> movieSection, Function1 call) {
        this.movieSection = movieSection;
        this.call = call;
    }

    @Override
    public int getItemCount() {
            return this.movieSection.size();
        }

    @Override
    public void onBindViewHolder(MoviesSectionListViewHolder holder, int position) {
        MovieSection section = this.movieSection.get(position);
        // Every row receives the same callback instance.
        holder.bind(section, this.call);

    }

    @Override
    public MoviesSectionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View binding = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_section, parent, false);

        return new MoviesSectionListViewHolder(binding);
    }

}

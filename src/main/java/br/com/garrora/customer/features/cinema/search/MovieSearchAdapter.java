package br.com.garrora.customer.features.cinema.search;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.cinema.Movie;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Search results list with an optional spotlight header row; view type 1 is the header and 0 is a
 * movie.
 */
public final class MovieSearchAdapter extends RecyclerView.Adapter {
    public final ArrayList<Movie> movies;

    public final Function1 onMovieClickListener;
    /**
     * Toggling this shifts every movie's adapter position by one.
     */
    public boolean hasSpotlightHeader;

    public MovieSearchAdapter(Function1 onMovieClickListener) {
        this.onMovieClickListener = onMovieClickListener;
        this.movies = new ArrayList<>();
    }

    // Shows the given movies in place of the current ones.
    public void submitList(List<Movie> newMovies) {
        this.movies.clear();
        this.movies.addAll(newMovies);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header adds one row, so 3 movies with a header give 4 items.
        return this.hasSpotlightHeader ? this.movies.size() + 1 : this.movies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while hasSpotlightHeader is set.
        return (position == 0 && this.hasSpotlightHeader) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            // Header rows have nothing to bind; the cast only matches the holder type.
            MovieSearchAdapter$HeaderViewHolder headerHolder = (MovieSearchAdapter$HeaderViewHolder) holder;
        } else {
            // The spotlight header takes the first position, shifting the movies by one
            if (this.hasSpotlightHeader) {
                ((MovieSearchAdapter$MovieViewHolder) holder).bind(this.movies.get(position - 1));
            } else {
                ((MovieSearchAdapter$MovieViewHolder) holder).bind(this.movies.get(position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0 gets the header layout.
        if(viewType == 0) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_search, parent, false);
            Intrinsics.checkNotNullExpressionValue(item, "layout");
            return new MovieSearchAdapter$MovieViewHolder(this, item);
        } else {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_movie_search, parent, false);
            Intrinsics.checkNotNullExpressionValue(item, "layout");
            return new MovieSearchAdapter$HeaderViewHolder(item);
        }
    }
}

/*
 * Feeds a RecyclerView of movie search results, with an optional spotlight header row at position
 * zero ahead of the movie rows. submitList replaces the stored movies and redraws the list. The
 * count, view type and bind methods each read hasSpotlightHeader to shift positions by one when
 * the header is on. Each movie row loads its poster with Glide, fills in the title, genre and
 * duration, shows or hides its age badge and divider, and reports taps through the click function.
 */
package br.com.garrora.customer.features.cinema.search;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.cinema.custom.AgeRatingBadge;
import br.com.garrora.customer.model.cinema.Movie;
import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MovieSearchAdapter extends RecyclerView.Adapter {
    /**
     * Filled by submitList, which copies the caller's elements in, so later edits to the caller's
     * list do not show here.
     */
    public final ArrayList<Movie> movies;

    /**
     * Called with the tapped Movie; each bound movie row sets a click listener that invokes it.
     */
    public final Function1 onMovieClickListener;
    /**
     * When true, position 0 is the header and movie i sits at position i + 1. It is read on every
     * count, view type and bind call, and submitList's notifyDataSetChanged redraws the whole list
     * with its current value.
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
        // Adds one row for the header. Three movies with the header on give a count of 4, and an
        // empty list with the header on shows the header alone.
        return this.hasSpotlightHeader ? this.movies.size() + 1 : this.movies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header and occurs only at position 0; every other position is a movie row
        // of type 0.
        return (position == 0 && this.hasSpotlightHeader) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder keeps the type it was created with in onCreateViewHolder, so the casts below
        // match it.
        if (holder.getItemViewType() == 1) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        } else {
            // The spotlight header takes the first position, shifting the movies by one
            if (this.hasSpotlightHeader) {
                ((MovieViewHolder) holder).bind(this.movies.get(position - 1));
            } else {
                ((MovieViewHolder) holder).bind(this.movies.get(position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 gets a movie row and any other type gets the header layout. attachToRoot is false
        // because RecyclerView attaches the view itself.
        if(viewType == 0) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_search, parent, false);
            Intrinsics.checkNotNullExpressionValue(item, "layout");
            return new MovieViewHolder(this, item);
        } else {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_movie_search, parent, false);
            Intrinsics.checkNotNullExpressionValue(item, "layout");
            return new HeaderViewHolder(item);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps the adapter so that bind can read hasSpotlightHeader and the click function.
     */
    public static final class MovieViewHolder extends RecyclerView.ViewHolder {
        private final MovieSearchAdapter adapter;

        public MovieViewHolder(MovieSearchAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        public final void bind(Movie movie) {
            Intrinsics.checkNotNullParameter(movie, "movie");

            View itemf = this.itemView;

            // The clapperboard drawable shows while the poster loads and also when the load fails.
            Glide.with(itemf.getContext())
                    .load(movie.getPosterVertical())
                    .placeholder(R.drawable.ic_clapperboard)
                    .centerCrop()
                    .error(R.drawable.ic_clapperboard).into((ImageView) itemf.findViewById(R.id.movieSearchImageMovieCover));

            // True for the first movie row: layout position 0 without the header, or position 1
            // with it. For example, with the header on, the movie at position 1 hides its top
            // divider and the movie at position 2 shows it.
            boolean isFirstRegularItem = (getLayoutPosition() == 0 && !this.adapter.hasSpotlightHeader)
                    || (getLayoutPosition() == 1 && this.adapter.hasSpotlightHeader);

            // Both branches set visibility because rows are recycled; otherwise a view that once
            // hid its divider would keep it hidden.
            if (isFirstRegularItem) {
                this.itemView.findViewById(R.id.movieSearchImageTopDivider).setVisibility(View.GONE);
            } else {
                this.itemView.findViewById(R.id.movieSearchImageTopDivider).setVisibility(View.VISIBLE);
            }

            TextView titleView = (TextView) itemf.findViewById(R.id.movieSearchTextTitle);
            titleView.setText(movie.getTitle());

            TextView descriptionView = (TextView) itemf.findViewById(R.id.movieSearchTextDescription);
            // Only the first genre is shown; an empty genre list shows an empty genre.
            descriptionView.setText(itemf.getContext().getString(R.string.genre_duration_label,
                    movie.getGenres().isEmpty() ? "" : movie.getGenres().get(0),
                    movie.getDuration()));

            AgeRatingBadge ageRatingBadge = (AgeRatingBadge) itemf.findViewById(R.id.movieSearchAgeBadge);
            ageRatingBadge.setAgeRestriction(movie.getContentRating());

            // A content rating of -1 hides the badge and any other value shows it, after the badge
            // has been given the rating above. Setting both states keeps recycled rows correct.
            if(movie.getContentRating() == -1){
                ageRatingBadge.setVisibility(View.GONE);
            } else {
                ageRatingBadge.setVisibility(View.VISIBLE);
            }

            // The listener is set again on every bind, so a recycled row reports the movie it now
            // shows rather than an earlier one.
            itemf.setOnClickListener(v -> this.adapter.onMovieClickListener.invoke(movie));
        }
    }
}

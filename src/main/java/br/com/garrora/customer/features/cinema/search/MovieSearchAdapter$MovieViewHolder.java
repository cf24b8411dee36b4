package br.com.garrora.customer.features.cinema.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.cinema.custom.AgeRatingBadge;
import br.com.garrora.customer.model.cinema.Movie;
import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one movie row; it reads the adapter's header flag to find its place in the list.
 */
public final class MovieSearchAdapter$MovieViewHolder extends RecyclerView.ViewHolder {
    private final MovieSearchAdapter adapter;

    public MovieSearchAdapter$MovieViewHolder(MovieSearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public final void bind(Movie movie) {
        Intrinsics.checkNotNullParameter(movie, "movie");

        View itemf = this.itemView;

        // The clapperboard drawable shows while the poster loads and also when loading fails.
        Glide.with(itemf.getContext())
                .load(movie.getPosterVertical())
                .placeholder(R.drawable.ic_clapperboard)
                .centerCrop()
                .error(R.drawable.ic_clapperboard).into((ImageView) itemf.findViewById(R.id.movieSearchImageMovieCover));

        // The first movie row is position 0, or 1 when the header takes 0.
        boolean isFirstRegularItem = (getLayoutPosition() == 0 && !this.adapter.hasSpotlightHeader)
                || (getLayoutPosition() == 1 && this.adapter.hasSpotlightHeader);

        // Both branches set visibility because recycled rows keep the divider state of their
        // previous movie.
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

        // A rating of -1 hides the badge; the rating is still passed to the badge first.
        if(movie.getContentRating() == -1){
            ageRatingBadge.setVisibility(View.GONE);
        } else {
            ageRatingBadge.setVisibility(View.VISIBLE);
        }

        // The listener is rebuilt on each bind so it carries the current movie.
        itemf.setOnClickListener(v -> this.adapter.onMovieClickListener.invoke(movie));
    }
}

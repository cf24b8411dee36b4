/*
 * Feeds a RecyclerView one carousel card per Movie. Each card is inflated from
 * layout_movie_item_carousel, and at bind time the movie at that position and the shared click
 * callback go to MoviesCarouselViewHolder.bind, which fills the card and wires its click.
 */
package br.com.garrora.customer.features.cinema.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.cinema.Movie;
import br.com.garrora.customer.moocaplaza.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoviesCarouselAdapter extends RecyclerView.Adapter<MoviesCarouselViewHolder> {


    public final Function1<Movie, Unit> call;
    /**
     * This is a raw List, and each element is cast to Movie in onBindViewHolder, so any element
     * that is not a Movie throws ClassCastException when it is bound.
     */
    public final List movie;


    public MoviesCarouselAdapter(List<Movie> movie, Function1<Movie, Unit> call){

        super();

        this.movie = movie;
        this.call = call;
    }


    @Override
    public final int getItemCount() {
        return this.movie.size();
    }

    @Override
    public final void onBindViewHolder(MoviesCarouselViewHolder holder, int position) {
        holder.bind((Movie) this.movie.get(position), this.call);
    }

    @Override
    public final MoviesCarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent so it gets layout params, but with attachToRoot
        // false, because RecyclerView attaches item views itself.
        View binding = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_movie_item_carousel, parent, false);

        return new MoviesCarouselViewHolder(binding);
    }


}

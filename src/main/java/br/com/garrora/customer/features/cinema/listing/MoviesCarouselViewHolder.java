/*
 * Fills one carousel card from a Movie: a poster loaded with Glide, the title, a genre and
 * duration line, an age badge, and a status overlay made of an outline, a badge icon, a footer
 * background and premiere-date text. bind finds every child view through _$_findCachedViewById,
 * which stores findViewById results by id in a map owned by this holder, so rebinding a recycled
 * card skips new tree searches. Holders are reused, so bind sets the visibility of all four
 * overlay views on every call instead of relying on the layout defaults.
 */
package br.com.garrora.customer.features.cinema.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.cinema.custom.AgeRatingBadge;
import br.com.garrora.customer.model.cinema.Movie;
import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.utils.OnSingleClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoviesCarouselViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps a view id to the child found under containerView. It is filled lazily and never
     * cleared, so its entries live as long as the holder.
     */
    public final LinkedHashMap<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public final View containerView;

    public MoviesCarouselViewHolder(View view) {
        super(view);

        this.containerView = view;
    }

    public final void bind(Movie movie, Function1<Movie, Unit> onClick) {

        // ic_clapperboard is shown while the poster loads and again if the load fails, and
        // centerCrop fills the view. into() starts the load, and on a recycled ImageView Glide
        // replaces the earlier request for that view.
        RequestBuilder<Drawable> temp = Glide.with(containerView.getContext()).load(movie.getPosterVertical()).placeholder(R.drawable.ic_clapperboard).centerCrop().error(R.drawable.ic_clapperboard);
        ImageView imageView =  (ImageView) this._$_findCachedViewById(R.id.movieCarouselItemImageCover);
        temp.into(imageView);
        ((TextView) this._$_findCachedViewById(R.id.movieCarouselItemTextTitle)).setText(movie.getTitle());
        TextView textView = (TextView) this._$_findCachedViewById(R.id.movieCarouselItemTextInfo);
        Context context = this.containerView.getContext();
        Object[] formatArgs = new Object[2];
        // Only the first genre is shown; an empty genre list shows an empty genre.
        formatArgs[0] = movie.getGenres().isEmpty() ? "" : movie.getGenres().get(0);
        formatArgs[1] = movie.getDuration();
        // The format arguments are the genre first and the duration second, so their order must
        // match the placeholders in genre_duration_label.
        textView.setText(context.getString(R.string.genre_duration_label, formatArgs));
        ((AgeRatingBadge) this._$_findCachedViewById(R.id.movieCarouselItemAgeBadge)).setAgeRestriction(movie.getContentRating());
        // Only statuses 1 and 2 get an overlay; any other status hides all four overlay views in
        // the else branch.
        if (movie.getStatus() == 1 || movie.getStatus() == 2) {
            ((ImageView) this._$_findCachedViewById(R.id.movieCarouselImageOutline)).setVisibility(View.VISIBLE);
            ((LinearLayout) this._$_findCachedViewById(R.id.movieCarouselFooterBackground)).setVisibility(View.VISIBLE);
            ((ImageView) this._$_findCachedViewById(R.id.movieCarouselImageBadge)).setVisibility(View.VISIBLE);
            ((TextView) this._$_findCachedViewById(R.id.movieCarouselInternalText)).setVisibility(View.VISIBLE);
            // Status 1 gives the soft orange outline and status 2 the pre-sale outline. Inside
            // this branch both this switch and the icon switch below always yield a value.
            Integer outlineColor;
            switch (movie.getStatus()) {
                case 1:
                    outlineColor = R.color.colorSoftOrange;
                    break;
                case 2:
                    outlineColor = R.color.colorOutlineMoviePreSale;
                    break;
                default:
                    outlineColor = null;
            }
            Integer overlayStatusDrawable;
            switch (movie.getStatus()) {
                case 1:
                    overlayStatusDrawable = R.drawable.ic_premiere;
                    break;
                case 2:
                    overlayStatusDrawable = R.drawable.ic_pre_sale;
                    break;
                default:
                    overlayStatusDrawable = null;
            }
            // For status 2 the footer gets background_footer. For status 1 this switch yields
            // null, so the footer is hidden below.
            Integer overlayStatusBackground;
            switch (movie.getStatus()) {
                case 2:
                    overlayStatusBackground = R.drawable.background_footer;
                    break;
                case 3:
                    overlayStatusBackground = R.drawable.background_footer;
                    break;
                default:
                    overlayStatusBackground = null;
            }

            if (outlineColor != null) {
                // Tints the outline's current drawable in place, after resolving the color
                // resource to an ARGB int.
                Drawable outline = ((ImageView) this._$_findCachedViewById(R.id.movieCarouselImageOutline)).getDrawable();
                outline.setTint(ContextCompat.getColor(this.itemView.getContext(), outlineColor));
            } else {
                ((ImageView) this._$_findCachedViewById(R.id.movieCarouselImageOutline)).setVisibility(View.GONE);
            }

            if (overlayStatusDrawable != null) {
                ((ImageView) this._$_findCachedViewById(R.id.movieCarouselImageBadge)).setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), overlayStatusDrawable));
            } else {
                ((ImageView) this._$_findCachedViewById(R.id.movieCarouselImageBadge)).setVisibility(View.GONE);
            }

            if (overlayStatusBackground != null) {
                ((LinearLayout) this._$_findCachedViewById(R.id.movieCarouselFooterBackground)).setBackground(ContextCompat.getDrawable(this.itemView.getContext(), overlayStatusBackground));
            } else {
                ((LinearLayout) this._$_findCachedViewById(R.id.movieCarouselFooterBackground)).setVisibility(View.GONE);
            }

            // A null or empty premiere date hides the footer but leaves the text view's visibility
            // as set above. A non-empty date is shown exactly as given.
            String premiereDate = movie.getPremiereDate();
            if (premiereDate != null && premiereDate.length() != 0) {
                ((TextView) this._$_findCachedViewById(R.id.movieCarouselInternalText)).setText(movie.getPremiereDate());
            } else {
                ((LinearLayout) this._$_findCachedViewById(R.id.movieCarouselFooterBackground)).setVisibility(View.GONE);
            }
        } else {
            ((ImageView) this._$_findCachedViewById(R.id.movieCarouselImageOutline)).setVisibility(View.GONE);
            ((LinearLayout) this._$_findCachedViewById(R.id.movieCarouselFooterBackground)).setVisibility(View.GONE);
            ((ImageView) this._$_findCachedViewById(R.id.movieCarouselImageBadge)).setVisibility(View.GONE);
            ((TextView) this._$_findCachedViewById(R.id.movieCarouselInternalText)).setVisibility(View.GONE);
        }

        // A new listener is set on every bind, replacing the one for the card's previous movie. A
        // click passes the movie captured at this bind to the callback.
        this.containerView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public final void onSingleClick() {
                onClick.invoke(movie);
            }
        });

    }

    /**
     * Looks in the cache first, then calls findViewById on containerView and caches only non-null
     * results. For example, the first lookup of an id searches the tree and stores the view, and
     * the next lookup returns it from the map. An id that is not found returns null and is
     * searched again on every call.
     */
    public final View _$_findCachedViewById(int id) {
        LinkedHashMap<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View container = this.containerView;
            if (container != null) {
                view = container.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

}

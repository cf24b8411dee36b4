/*
 * Binds one movie section row. It gives the HorizontalList view the click callback, then turns
 * each Movie of the section into a HorizontalItemList carrying its title, poster URL, footer
 * background, premiere date, outline color, status icon and the movie itself. The whole list goes
 * to the HorizontalList, together with the section name, as one HorizontalItem. The outline and
 * icon choices match the carousel card's, but here the footer rule also depends on the section's
 * priority. The lookup helper caches the single child view it resolves.
 */
package br.com.garrora.customer.features.cinema.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.customhorizontallist.HorizontalItem;
import br.com.garrora.customer.customhorizontallist.HorizontalItemList;
import br.com.garrora.customer.customhorizontallist.HorizontalList;
import br.com.garrora.customer.model.cinema.Movie;
import br.com.garrora.customer.model.cinema.MovieSection;
import br.com.garrora.customer.moocaplaza.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MoviesSectionListViewHolder extends RecyclerView.ViewHolder {
    public final LinkedHashMap<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public final View containerView;

    public MoviesSectionListViewHolder(View view) {
        super(view);

        this.containerView = view;
    }

    /**
     * The raw callback is passed unchanged to the HorizontalList, and it is set before the items.
     */
    public void bind(MovieSection movieSection, Function1 call){
        ((HorizontalList) this._$_findCachedViewById(R.id.movieSectionItem)).setCallback(call);
        HorizontalList horizontalList = (HorizontalList) this._$_findCachedViewById(R.id.movieSectionItem);
        String name = movieSection.getName();
        Iterable moviesList = movieSection.getMovies();
        // Pre-sizes the list to the movie count when getMovies returns a Collection, and to 10
        // otherwise.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moviesList, 10));

        for (Movie it : (Iterable<Movie>) moviesList) {

            // The priority comes from the section, not the movie, so it is the same for every item
            // in the row.
            int priority = movieSection.getPriority();
            String title = it.getTitle();
            String imageUrl = it.getPosterVertical();

            // Status 1 maps to the premiere icon, 2 to the pre-sale icon, and any other status to
            // null.
            Integer overlayStatusDrawable;
            switch (it.getStatus()) {
                case 1:
                    overlayStatusDrawable = R.drawable.ic_premiere;
                    break;
                case 2:
                    overlayStatusDrawable = R.drawable.ic_pre_sale;
                    break;
                default:
                    overlayStatusDrawable = null;
            }

            Integer outlineColor;
            switch (it.getStatus()) {
                case 1:
                    outlineColor = R.color.colorSoftOrange;
                    break;
                case 2:
                    outlineColor = R.color.colorOutlineMoviePreSale;
                    break;
                default:
                    outlineColor = null;
            }

            int status = it.getStatus();
            String premiereDate = it.getPremiereDate();
            Integer overlayStatusBackground;
            // The footer background needs a non-empty premiere date plus section priority 3 or
            // movie status 2 or 3. For example, a status 1 movie with a date gets it in a priority
            // 3 section but not in a priority 1 section.
            if (premiereDate != null && premiereDate.length() != 0) {
                if (priority == 3 || status == 2 || status == 3) {
                    overlayStatusBackground = R.drawable.background_footer;
                } else {
                    overlayStatusBackground = null;
                }
            } else {
                overlayStatusBackground = null;
            }

            // The premiere date is passed even when the footer background is null.
            items.add(new HorizontalItemList(title, imageUrl, overlayStatusBackground, it.getPremiereDate(), outlineColor, overlayStatusDrawable, it, 6));
        }

        horizontalList.setItems(new HorizontalItem(name, null, items));
    }

    // Always resolves the section list view, whatever id is passed.
    public final View _$_findCachedViewById(int id) {
        LinkedHashMap<Integer, View> cache = this._$_findViewCache;
        Integer key = R.id.movieSectionItem;
        View view = cache.get(key);
        if (view == null) {
            View container = this.containerView;
            if (container != null) {
                view = container.findViewById(R.id.movieSectionItem);
                if (view != null) {
                    cache.put(key, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }
}

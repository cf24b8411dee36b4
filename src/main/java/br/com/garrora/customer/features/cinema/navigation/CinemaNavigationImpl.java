/*
 * Starts the two cinema screens, movie details and the movie listing. Each method builds an
 * explicit intent for its activity and launches it from the given context, adding the new-task
 * flag when that context is not an activity.
 */
package br.com.garrora.customer.features.cinema.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.customer.features.cinema.details.MovieDetailsActivity;
import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity;
import br.com.garrora.customer.ui.BaseActivity;
import br.com.garrora.navigation.CinemaNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CinemaNavigationImpl implements CinemaNavigation {
    @Override
    public void openMovieDetailsActivity(BaseActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = new Intent(context, MovieDetailsActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
        // outside an activity, such as the application context, and startActivity throws without
        // it.
        if (!ContextExtensionsKt.isActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openMoviesListingActivity(Context context, boolean fromHome, String screen) {
        // A non-empty "screen" makes the listing open the home when going back.
        Intent intent = new Intent(context, MoviesListingActivity.class);
        // The listing receives screen under the extra key "screen"; a null screen is stored as a
        // null extra.
        intent.putExtra("screen", screen);
        if (!ContextExtensionsKt.isActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

/*
 * Routes a deep link to the movie listing screen, passing the link host as its screen value and
 * ignoring any params.
 */
package br.com.garrora.customer.features.cinema.linking

import android.content.Context

import br.com.garrora.navigation.CinemaNavigation
import br.com.garrora.navigation.linking.LinkingNavigation

class CinemaLinkingImpl(private val cinemaNavigation: CinemaNavigation) : LinkingNavigation {

    override fun navigate(context: Context, host: String?, params: Map<String, String>?) {
        cinemaNavigation.openMoviesListingActivity(context, screen = host)
    }
}

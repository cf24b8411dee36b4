/*
 * Declares the two calls that open the cinema screens.
 */
package br.com.garrora.navigation

import android.content.Context
import br.com.garrora.customer.ui.BaseActivity

/**
 * Opens the cinema screens.
 */
interface CinemaNavigation {
    /**
     * Needs a BaseActivity, not a plain Context.
     */
    fun openMovieDetailsActivity(context: BaseActivity)

    fun openMoviesListingActivity(context: Context, fromHome: Boolean = false, screen: String? = null)
}

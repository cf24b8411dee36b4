package br.com.garrora.navigation

import android.content.Context
import br.com.garrora.customer.model.cinema.Movie

/**
 * Opens the home hub's screens; HomeNavigationImpl says which screen each one starts.
 */
interface HomeFeatureNavigation {
    fun openHappensDetailsActivity(newsId: Int, linkType: String)

    fun openHomeActivity(isReplaceAction: Boolean = false)

    fun openMovieActivity()

    fun openMovieDetailsActivity(movie: Movie)

    fun openOthersMenuActivity()

    fun openShoppingInfoActivity(context: Context)

    fun openServicesMallActivity(context: Context)

    fun navigate(data: HomeNavigationData)
}

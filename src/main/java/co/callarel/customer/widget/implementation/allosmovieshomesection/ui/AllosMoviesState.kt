/*
 * Read-only UI state for the movies section, held in one ViewStates property.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class AllosMoviesState(
    val movieListMovieState: ViewStates
) : BaseStateUI

/*
 * Draws the home restaurant carousel section from the state held by a Koin-provided view model.
 * When it first appears, it asks the view model to fetch unless the state is already a success. It
 * then shows a loading view, the carousel, or a zero-size box. Category and see-all clicks go back
 * to the view model.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCarouselResponseDomain
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.components.AllosRestaurantCarouselComponent
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.components.AllosRestaurantLoading
import org.koin.androidx.compose.koinViewModel
import ui.allosrestaurantcarrossel.AllosRestaurantsCarouselSection

class AllosRestaurantsCarouselSectionImpl : AllosRestaurantsCarouselSection {

    @Composable
    override fun AllosRestaurantsCarouselSectionComponent() {

        val viewModel: AllosRestaurantsCarouselViewModel = koinViewModel()

        val state = viewModel.stateUiLocal.value
        val restaurantsCarouselState = state.restaurantsCarouselState


        // The effect is keyed on the view model, so it does not rerun on every recomposition. It
        // reads the status captured when it was launched.
        LaunchedEffect(viewModel) {
            if (restaurantsCarouselState.status != Status.SUCCESS) {

                viewModel.getRestaurantsCarousel()
            }
        }

        when (restaurantsCarouselState.status) {
            // Before the fetch starts the loading view shows too, not an error.
            Status.LOADING, Status.INITIAL -> {
                AllosRestaurantLoading()
            }

            Status.SUCCESS -> {
                // The cast is nullable, so a success with no payload falls through to the empty
                // box instead of throwing.
                val data = (restaurantsCarouselState.data as AllosRestaurantsCarouselResponseDomain?)

                // A missing response, a missing payload and an empty category list all end in the
                // else branch.
                if (!data?.data?.categories.isNullOrEmpty()) {
                    val restaurants = data?.data?.categories ?: emptyList()
                    AllosRestaurantCarouselComponent(
                        restaurants,
                        { category -> viewModel.onCategoryClick(category) },
                        { viewModel.onSeeAllClick() }
                    )
                } else {
                    // The zero-size box stands in for the section without taking up space.
                    Box(modifier = Modifier.width(0.dp).height(0.dp))
                }

            }

            Status.ERROR -> {
                // Errors are not shown. The section collapses the same way it does for an empty
                // result.
                Box(modifier = Modifier.width(0.dp).height(0.dp))
            }
        }


    }

}

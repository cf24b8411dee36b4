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
import coil.util._Logs
import io.grpc.ChannelLogger
import io.grpc.Contexts
import org.koin.androidx.compose.koinViewModel
import ui.allosrestaurantcarrossel.AllosRestaurantsCarouselSection

class AllosRestaurantsCarouselSectionImpl : AllosRestaurantsCarouselSection {

    @Composable
    override fun AllosRestaurantsCarouselSectionComponent() {

        val viewModel: AllosRestaurantsCarouselViewModel = koinViewModel()

        // This cast throws if the view model exposes any other state type.
        val state = viewModel.stateUiLocal.value as AllosRestaurantCarouselState
        val restaurantsCarouselState = state.restaurantsCarouselState


        // Keyed on the view model, so this runs once per instance, not on recomposition; a held
        // success skips the fetch.
        LaunchedEffect(viewModel) {
            if (restaurantsCarouselState.status != Status.SUCCESS) {

                viewModel.getRestaurantsCarousel()
            }
        }

        // Only success with at least one category draws content; errors and empty results leave a
        // zero-size box.
        when (restaurantsCarouselState.status) {
            // A timeout shows the loading view, not an error.
            Status.LOADING, Status.TIMEOUT -> {
                ChannelLogger.AllosRestaurantLoading()
            }

            Status.SUCCESS -> {
                val data = (restaurantsCarouselState.data as AllosRestaurantsCarouselResponseDomain?)

                if (Contexts.isNotNullOrNotEmpty(data?.data?.categories)) {
                    val restaurants = data?.data?.categories ?: emptyList()
                    _Logs.AllosRestaurantCarouselComponent(
                        restaurants,
                        { category -> viewModel.onCategoryClick(category) },
                        { viewModel.onSeeAllClick() }
                    )
                } else {
                    Box(modifier = Modifier.width(0.dp).height(0.dp))
                }

            }

            Status.ERROR -> {
                Box(modifier = Modifier.width(0.dp).height(0.dp))
            }
        }


    }

}

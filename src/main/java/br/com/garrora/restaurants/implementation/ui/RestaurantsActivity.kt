/*
 * Hosts the restaurants screens. On create it sets Compose content that wraps RestaurantsNavHost
 * in AppTheme, passing the default filter taken from the launch arguments. On each resume it
 * records a screen view for the restaurants path through the tracking repository.
 */
package br.com.garrora.restaurants.implementation.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.garrora.customer.tracking.implementation.domain.TrackingUseCaseImpl
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTracking
import br.com.garrora.restaurants.implementation.ui.screens.RestaurantsNavHost
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject

class RestaurantsActivity : ComponentActivity() {

    /**
     * Lazy, so the arguments object is only built on first use, inside the composition started in
     * onCreate.
     */
    private val arguments by lazy { RestaurantsActivityArguments(this) }
    private val tracking: RestaurantsTracking by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                RestaurantsNavHost(
                    defaultAppliedFilter = arguments.defaultAppliedFilter
                )
            }
        }
    }

    /**
     * Runs each time the activity returns to the foreground, so every return to the screen logs a
     * new screen view, not only the first display.
     */
    override fun onResume() {
        super.onResume()
        (tracking.trackingUseCase as TrackingUseCaseImpl).trackingRepository.setScreenView("/restaurantes")
    }
}

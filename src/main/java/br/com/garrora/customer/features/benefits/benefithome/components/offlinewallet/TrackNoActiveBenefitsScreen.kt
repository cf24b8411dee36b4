package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

/**
 * Sends the screen view of the empty active benefits screen within a [LaunchedEffect].
 *
 * @param trackingViewModel The [BenefitTrackingViewModel] object
 */
@Composable
internal fun TrackNoActiveBenefitsScreen(trackingViewModel: BenefitTrackingViewModel) {
    // Keyed on Unit, so the screen view is sent once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        trackingViewModel.setScreenView("/beneficios/sem-ativos")
    }
}

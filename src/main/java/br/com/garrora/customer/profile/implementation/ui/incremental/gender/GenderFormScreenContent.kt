/*
 * A composable that hands the tracking view model and success callback straight to
 * GenderFormScreen, adding nothing else.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import androidx.compose.runtime.Composable
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel

@Composable
internal fun GenderFormScreenContent(
    trackingViewModel: ProfileTrackingViewModel,
    navigateToSuccess: () -> Unit
) {
    GenderFormScreen(
        trackingViewModel,
        navigateToSuccess
    )
}

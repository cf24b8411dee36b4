/*
 * Turns a back tap into a no-argument callback that launches an animated scroll to the pager's
 * previous page in the given scope, without waiting for it.
 */
package br.com.garrora.customer.features.parking.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ParkingOnboardingPageAction(
    private val scope: CoroutineScope,
    private val state: PagerState,
) :
    () -> Unit {

    override fun invoke() {
        scope.launch {
            scrollToPreviousPage(state)
        }
    }
}

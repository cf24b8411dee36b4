/*
 * Returns the main button's click handler. It always runs onMainButtonClick first. A logged-in
 * user then goes through initClick, while anyone else triggers the shared login-dialog flag. The
 * CTA tracking event fires with the item title in both cases.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState

import br.com.garrora.customer.designsystem.core.general.tracking.BottomBarTrackingViewModel
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.featuremanager.shared.model.BottomBarModel

internal fun BottomBarNavigation4LoginClick(
    onMainButtonClick: () -> Unit,
    activity: ComponentActivity,
    item: BottomBarModel,
    origin: String,
    showLoginDialog: MutableState<Boolean>,
    trackingViewModel: BottomBarTrackingViewModel,
): (() -> kotlin.Unit) = {
            onMainButtonClick()
            if (isUserLogged()) {
                // false is passed because the main button is never treated as an already selected
                // item.
                initClick(activity, item.name, false, origin)
            } else {
                // Only the shared state is set here; the code that owns the flag decides what to
                // show.
                showLoginDialog.value = true
            }
            trackingViewModel.clickCTAActionButton(item.title)
        }

/*
 * Returns a navigation item's click handler. It records the nav-bar tracking event with the item
 * title before calling initClick, and it passes isSelected through unchanged.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.activity.ComponentActivity

import br.com.garrora.customer.designsystem.core.general.tracking.BottomBarTrackingViewModel
import br.com.garrora.featuremanager.shared.model.BottomBarModel

internal fun BottomBarNavigation4NavClick(
    trackingViewModel: BottomBarTrackingViewModel,
    item: BottomBarModel,
    activity: ComponentActivity,
    isSelected: Boolean,
    origin: String,
): (() -> kotlin.Unit) = {
                trackingViewModel.clickCTANavBarItem(item.title)
                initClick(activity, item.name, isSelected, origin)
            }

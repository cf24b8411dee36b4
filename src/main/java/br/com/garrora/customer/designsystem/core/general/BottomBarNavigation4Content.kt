/*
 * Builds the row content of the bottom bar. It copies the feature entries into a new list and may
 * insert a main-action entry. It then emits one composable per entry: the main entry becomes an
 * action button with a login check and position reporting, and every other entry becomes a
 * navigation item. The list is rebuilt on every recomposition of the lambda.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.designsystem.core.general.tracking.BottomBarTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.model.BottomBarModel

/**
 * An item counts as selected when its name equals selectedItem, so a null selectedItem selects
 * nothing. With null features the list starts empty, and only the inserted button can appear.
 */
internal fun BottomBarNavigation4Content(
    features: List<BottomBarModel>?,
    mainButtonAction: String?,
    selectedItem: String?,
    nfButtonPosition: (Rect) -> Unit,
    onMainButtonClick: () -> Unit,
    activity: ComponentActivity,
    origin: String,
    showLoginDialog: MutableState<Boolean>,
    trackingViewModel: BottomBarTrackingViewModel,
): (@Composable RowScope.() -> kotlin.Unit) = {
        val items = arrayListOf<BottomBarModel>()

        features?.forEach {
            // Copying into a new list lets the insertion below change this list without touching
            // the caller's list.
            items.add(it)
        }

        if (mainButtonAction == "sendLoyaltyInvoice" || mainButtonAction == "sendPromotion") {
            // With two items the button sits between them (index 1); otherwise at index 2, e.g. A,
            // B, C, D gives A, B, button, C, D. With fewer than two items it goes at the end.
            val buttonPosition = if (items.count() == 2) 1 else 2.coerceAtMost(items.size)
            // Both accepted actions insert an entry named "sendLoyaltyInvoice", with its title
            // taken from a string resource. Both therefore render the same button. If the features
            // already hold an entry with that name, two main buttons appear.
            items.add(
                buttonPosition,
                BottomBarModel(
                    name = "sendLoyaltyInvoice",
                    title = stringResource(id = R.string.label_main_button_action_bottom_bar)
                )
            )
        }

        items.forEach { item ->
            val isSelected = item.name == selectedItem
            // The match ignores case, so a feature entry named "SENDLOYALTYINVOICE" is also drawn
            // as the main button, not as a navigation item.
            if (item.name.equals(
                    other = "sendLoyaltyInvoice",
                    ignoreCase = true
                )
            ) {
                // The main button has an empty icon and a bold label in the primary-light colour.
                // Its click goes through the login check, not through plain navigation.
                BottomNavigationItemMainActionButton(
                    modifier = Modifier.wrapContentWidth(),
                    label = BottomBarNavigation4MainButtonLabel(item),
                    icon = {},
                    // reports where the main button sits on screen
                    onPositioned = remember(nfButtonPosition) {
                        { coordinates: LayoutCoordinates -> nfButtonPosition(coordinates.boundsInRoot()) }
                    },
                    onClick = BottomBarNavigation4LoginClick(
                        onMainButtonClick,
                        activity,
                        item,
                        origin,
                        showLoginDialog,
                        trackingViewModel
                    )
                )

            } else {
                // isSelected drives both the highlighted look and the click, so initClick is told
                // whether the tapped item was already selected.
                BottomNavigationItem(
                    selected = isSelected,
                    modifier = Modifier.wrapContentWidth(),
                    onClick = BottomBarNavigation4NavClick(trackingViewModel, item, activity, isSelected, origin),
                    icon = { BottomNavigationItemIcon(item, isSelected) },
                    alwaysShowLabel = false,
                    label = BottomBarNavigation4ItemLabel(item)
                )
            }
        }
    }

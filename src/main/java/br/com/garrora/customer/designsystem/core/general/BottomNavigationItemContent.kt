/*
 * Forwards bottom navigation item arguments unchanged to one of two RowScope extension
 * composables, the generic BottomNavigationItem or AllosBottomNavigationItem. The RowScope is
 * taken as an explicit parameter and used as the receiver, so a caller that holds the scope can
 * invoke either extension through a plain function call. Every argument is passed by name, so the
 * order of parameters here need not match the order in the target functions.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import co.callarel.customer.widget.implementation.allosbottombar.ui.AllosBottomNavigationItem

/**
 * Delegates to the generic item; a null label leaves the item with its icon only, which the
 * matching measure policy centers vertically in the available height.
 */
@Composable
fun BottomNavigationItemContent(scope: RowScope,
                                selected: Boolean,
                                onClick: () -> Unit,
                                icon: @Composable () -> Unit,
                                modifier: Modifier,
                                enabled: Boolean,
                                label: @Composable (() -> Unit)?,
                                alwaysShowLabel: Boolean,
                                selectedContentColor: Color,
                                unselectedContentColor: Color,
                                interactionSource: MutableInteractionSource) {
    scope.BottomNavigationItem(selected = selected, onClick = onClick, icon = icon, modifier = modifier, enabled = enabled, label = label, alwaysShowLabel = alwaysShowLabel, selectedContentColor = selectedContentColor, unselectedContentColor = unselectedContentColor, interactionSource = interactionSource)
}

/**
 * Same forwarding as above, but targeting the Allos item, whose layout spaces icon and label with
 * the large spacing dimension.
 */
@Composable
fun AllosBottomNavigationItemContent(scope: RowScope,
                                     selected: Boolean,
                                     onClick: () -> Unit,
                                     icon: @Composable () -> Unit,
                                     modifier: Modifier,
                                     enabled: Boolean,
                                     label: @Composable (() -> Unit)?,
                                     alwaysShowLabel: Boolean,
                                     selectedContentColor: Color,
                                     unselectedContentColor: Color,
                                     interactionSource: MutableInteractionSource) {
    scope.AllosBottomNavigationItem(selected = selected, onClick = onClick, icon = icon, modifier = modifier, enabled = enabled, label = label, alwaysShowLabel = alwaysShowLabel, selectedContentColor = selectedContentColor, unselectedContentColor = unselectedContentColor, interactionSource = interactionSource)
}

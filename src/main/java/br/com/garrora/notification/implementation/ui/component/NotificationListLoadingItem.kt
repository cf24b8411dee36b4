/*
 * Supplies lazy-list item content that draws a loading card and ignores the item index it
 * receives.
 */
package br.com.garrora.notification.implementation.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.garrora.customer.designsystem.core.general.util.LoadingCard

internal val notificationListLoadingItem: @Composable LazyItemScope.(Int) -> Unit =
    { LoadingCard() }

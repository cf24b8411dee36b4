package br.com.garrora.notification.implementation.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The Int index is ignored, so every placeholder row renders the same card.
 */
internal val notificationListLoadingItem: @Composable LazyItemScope.(Int) -> Unit =
    { LoadingCard() }

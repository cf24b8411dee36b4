/*
 * Shared composable pieces for the receipt history list.
 */
package br.com.garrora.customer.features.parking.history.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Takes a LazyItemScope receiver so it fits directly as lazy list item content; color comes from
 * the current LocalAppColors.
 */
internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
    Divider(
        color = LocalAppColors.current.stepLightGray
    )
}

/*
 * Supplies an empty composable lambda, so invoking it draws nothing.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal val tabRowLambda: @Composable () -> Unit = {
    // Renders no content.
}

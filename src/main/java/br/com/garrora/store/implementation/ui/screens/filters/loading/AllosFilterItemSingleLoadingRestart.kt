/*
 * Composable-lambda object that calls AllosFilterItemSingleLoading with the captured size on every
 * invocation.
 */
package br.com.garrora.store.implementation.ui.screens.filters.loading

import androidx.compose.runtime.Composable

internal class AllosFilterItemSingleLoadingRestart(val size: Int) : @Composable () -> Unit {
    @Composable override fun invoke() = AllosFilterItemSingleLoading(size)
}

/*
 * Keeps a StoresLoadingView call's view model, bottom bar flag and flags, and repeats that call
 * each time it is invoked with a Composer.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composer

// Restarts StoresLoadingView with the captured arguments, forcing recomposition.
class StoresLoadingViewLambda(
    private val viewModel: StoresViewModel,
    private val showBottomBar: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 sets the lowest flag bit, so 0x4 becomes 0x5; defaults passes unchanged.
        StoresLoadingView(viewModel, showBottomBar, composer, changed or 1, defaults)
    }
}

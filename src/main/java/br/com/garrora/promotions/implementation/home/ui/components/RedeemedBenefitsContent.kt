/*
 * Holds the redeemed benefits content arguments so the composition runtime can call it again as a
 * (Composer, Int) function with the same list, index, flags and callbacks.
 */
package br.com.garrora.promotions.implementation.home.ui.components

import androidx.compose.runtime.Composer

import io.grpc.`Deadline$1`

/**
 * Re-runs the redeemed benefits content with the arguments of its previous composition.
 */
internal class RedeemedBenefitsContent(
    private val list: List<*>,
    private val index: Int,
    private val isEnabled: Boolean,
    private val onHelpersChanged: () -> Unit,
    private val title: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are dropped, and the stored changed value goes on with its lowest bit
     * set, so 4 becomes 5.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        `Deadline$1`.AllosRedeemedBenefitsScreenContent(
            list,
            index,
            isEnabled,
            onHelpersChanged,
            title,
            composer,
            changed or 1,
            defaults
        )
    }
}

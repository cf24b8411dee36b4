/*
 * Makes a new float state at zero on each call, so every progress bar gets its own state instance.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

private data object ProgressStateInitializer : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(0f)
}

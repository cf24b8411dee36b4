/*
 * Like ProgressStateInitializer, this returns a new zeroed float state on each call, here for the
 * elapsed-time counter.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

private data object ProgressTimeStateInitializer : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(0f)
}

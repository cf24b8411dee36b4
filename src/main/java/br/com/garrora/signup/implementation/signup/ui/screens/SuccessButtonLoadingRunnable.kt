package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.buttonloading.ButtonLoading

// Publishes the created button into the state once it is attached.
internal class SuccessButtonLoadingRunnable(
    private val buttonLoading: MutableState<Any>,
    private val thisApply: ButtonLoading,
) : Runnable {
    /**
     * Runs only when the posted message is processed, so until then the state keeps its earlier
     * value.
     */
    override fun run() {
        buttonLoading.value = thisApply
    }
}

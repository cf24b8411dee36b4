/*
 * Returns a ButtonLoading to its idle, clickable state and then calls onSuccess; classId only
 * decides whether loading is hidden before or after the button becomes clickable.
 */
package br.com.garrora.signup.implementation.signup.ui.components

import br.com.garrora.customer.buttonloading.ButtonLoading

internal class SignUpBottomStepSuccess(private val button: ButtonLoading, private val onSuccess: () -> Unit,
                                       private val classId: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Variant 1 hides the loading state before re-enabling the button
        if (classId == 1) {
            button.hideLoading()
            button.setClickable(true)
        } else {
            button.setClickable(true)
            button.hideLoading()
        }
        // Runs after the button is restored on both branches.
        onSuccess()
    }
}

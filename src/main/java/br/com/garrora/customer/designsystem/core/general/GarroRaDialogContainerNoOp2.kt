package br.com.garrora.customer.designsystem.core.general

/**
 * Default for actionButtonClick in GarroRaDialogContainer; calling it does nothing.
 */
object GarroRaDialogContainerNoOp2 : () -> Unit {

    override fun invoke() {
        // No op
    }
}

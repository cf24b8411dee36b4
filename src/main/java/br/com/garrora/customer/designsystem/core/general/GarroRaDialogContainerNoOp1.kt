package br.com.garrora.customer.designsystem.core.general

/**
 * Default for dismissButtonClick in GarroRaDialogContainer; calling it does nothing.
 */
object GarroRaDialogContainerNoOp1 : () -> Unit {

    override fun invoke() {
        // No op
    }
}

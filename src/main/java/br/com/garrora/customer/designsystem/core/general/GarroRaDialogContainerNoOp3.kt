package br.com.garrora.customer.designsystem.core.general

/**
 * Default for closeDialogClick in GarroRaDialogContainer; calling it does nothing.
 */
object GarroRaDialogContainerNoOp3 : () -> Unit {

    override fun invoke() {
        // No op
    }
}

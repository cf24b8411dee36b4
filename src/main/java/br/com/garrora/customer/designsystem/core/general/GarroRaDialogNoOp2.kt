package br.com.garrora.customer.designsystem.core.general

/**
 * Default for actionButtonClick in GarroRaDialog; calling it does nothing.
 */
object GarroRaDialogNoOp2 : () -> Unit {

    override fun invoke() {
        // No op
    }
}

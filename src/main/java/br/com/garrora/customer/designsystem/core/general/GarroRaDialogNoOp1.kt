package br.com.garrora.customer.designsystem.core.general

/**
 * Default for dismissButtonClick in GarroRaDialog; calling it does nothing.
 */
object GarroRaDialogNoOp1 : () -> Unit {

    override fun invoke() {
        // No op
    }
}

package br.com.garrora.customer.designsystem.core.general

/**
 * Default for closeDialogClick in GarroRaDialog; calling it does nothing.
 */
object GarroRaDialogNoOp3 : () -> Unit {

    override fun invoke() {
        // No op
    }
}

/*
 * A no-argument callback whose invoke does nothing when called.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

internal data object DepartmentSectionNameNoOp : () -> Unit {
    override fun invoke() {
    }
}

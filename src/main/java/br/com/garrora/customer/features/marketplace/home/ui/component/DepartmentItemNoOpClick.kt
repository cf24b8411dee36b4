/*
 * A department click handler whose invoke ignores the department and does nothing.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import br.com.garrora.customer.features.marketplace.home.model.Department

internal data object DepartmentItemNoOpClick : (Department) -> Unit {
    override fun invoke(department: Department) {
    }
}

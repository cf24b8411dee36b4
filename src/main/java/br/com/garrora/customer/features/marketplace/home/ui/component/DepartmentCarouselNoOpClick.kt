/*
 * A department click handler that does nothing; it serves as the carousel's default onClickAction.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import br.com.garrora.customer.features.marketplace.home.model.Department

internal data object DepartmentCarouselNoOpClick : (Department) -> Unit {
    override fun invoke(department: Department) {
    }
}

/*
 * Click handler for one department row: invoking it passes its captured item, which is never null,
 * to onItemSelected.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.model.marketplace.ShopDepartment

class DepartmentItemClick(
    private val onItemSelected: (ShopDepartment?) -> Unit,
    private val item: ShopDepartment
) : Function0<Unit> {
    override fun invoke() {
        onItemSelected(item)
    }
}

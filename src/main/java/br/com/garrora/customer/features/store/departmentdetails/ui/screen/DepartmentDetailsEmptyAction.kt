/*
 * Zero-argument action whose invoke does nothing, for wherever a no-op callback is needed.
 */
package br.com.garrora.customer.features.store.departmentdetails.ui.screen

object DepartmentDetailsEmptyAction : Function0<Unit> {
	override fun invoke() {}

}

/*
 * Error-state content for department details: after checking whether its Int parameter changed, it
 * calls DepartmentDetailsError with the back callback and a retry action bound to departmentId and
 * the lazy view model.
 */
package br.com.garrora.customer.features.store.departmentdetails.ui.screen

import androidx.compose.runtime.Composer

import androidx.room.util.StringUtil

import kotlin.Lazy
import kotlin.reflect.jvm.internal.`KCallableImpl$_parameters$1$3`

import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentDetailsViewModel

class DepartmentDetailsErrorLambda(private val onBackClick: Function0<Unit>, private val dirty: Int, private val departmentId: Int, private val viewModel: Lazy<DepartmentDetailsViewModel>) : Function3<Int, Composer, Int, Unit> {
	override fun invoke(p1: Int, p2: Composer, p3: Int) {
		var changed = p3
		// When p3 carries no change information for p1, the composer is asked, and 4 (changed) or
		// 2 (unchanged) is recorded.
		if ((changed and 0xe) == 0) {
			changed = changed or (if (p2.changed(p1)) 4 else 2)
		}
		// Nothing changed since the last composition: skip
		if ((changed and 0x5b) == 18) {
			if (p2.skipping) {
				p2.skipToGroupEnd()
				return
			}
		}
		val retryAction = `KCallableImpl$_parameters$1$3`(departmentId, viewModel)
		// Shifts p1's change bits into the next parameter slot and merges in the bits that dirty
		// holds for this call.
		return StringUtil.`_access$DepartmentDetailsError`(p1, ((changed shl 3) and 0x70) or ((dirty shr 6) and 0xe), p2, onBackClick, retryAction)
	}

}

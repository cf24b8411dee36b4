/*
 * Renders one lazy-list item of department details, chosen by classId: either a
 * stores-by-department section or a product carousel for one section. Each receives the activity,
 * the nullable header and the view model's refreshCount.
 */
package br.com.garrora.customer.features.store.departmentdetails.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.store.departmentdetails.DepartmentDetailsActivity
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentDetailsViewModel
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentProductSection
import br.com.garrora.customer.model.store.DepartmentDetailsHeaderResponse

import kotlin.Lazy

class DepartmentDetailsItemLambda(private val activity: DepartmentDetailsActivity, private val departmentDetailsHeader: DepartmentDetailsHeaderResponse?, private val dirty: Int, private val viewModel: Lazy<DepartmentDetailsViewModel>, private val classId: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
		// Nothing changed since the last composition: skip this item
		if ((p3 and 0x51) == 16) {
			// Skipping happens only when the composer allows it; otherwise the item recomposes
			// anyway.
			if (p2.skipping) {
				p2.skipToGroupEnd()
				return
			}
		}
		// Values do not match section numbers one to one: 0 gives the stores section, 1 gives
		// SECTION_1, 2 gives SECTION_3, and any other value, such as 3 or -1, gives SECTION_4.
		return when(classId) {
			// Reading viewModel.value creates the lazy view model if nothing has touched it yet;
			// the flags combine the header's stability shifted into its slot, fixed bits and
			// dirty's 0x70 bits.
			1 -> DepartmentProductCarousel(
				activity,
				departmentDetailsHeader,
				DepartmentProductSection.SECTION_1,
				viewModel.value.refreshCount,
				p2,
				(DepartmentDetailsHeaderResponse.`$stable` shl 3) or 0x188 or (dirty and 0x70)
			)
			2 -> DepartmentProductCarousel(
				activity,
				departmentDetailsHeader,
				DepartmentProductSection.SECTION_3,
				viewModel.value.refreshCount,
				p2,
				(DepartmentDetailsHeaderResponse.`$stable` shl 3) or 0x188 or (dirty and 0x70)
			)
			// With no section argument, the fixed bits here are 8 rather than 0x188.
			0 -> StoresByDepartmentSection(
				activity,
				departmentDetailsHeader,
				viewModel.value.refreshCount,
				p2,
				(DepartmentDetailsHeaderResponse.`$stable` shl 3) or 8 or (dirty and 0x70)
			)
			else -> DepartmentProductCarousel(
				activity,
				departmentDetailsHeader,
				DepartmentProductSection.SECTION_4,
				viewModel.value.refreshCount,
				p2,
				(DepartmentDetailsHeaderResponse.`$stable` shl 3) or 0x188 or (dirty and 0x70)
			)
		}
	}

}

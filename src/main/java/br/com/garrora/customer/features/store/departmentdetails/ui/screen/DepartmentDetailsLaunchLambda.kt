package br.com.garrora.customer.features.store.departmentdetails.ui.screen

import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentDetailsViewModel
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.getDepartmentDetailsHeader

import br.com.garrora.customer.launchResource

import kotlin.Lazy

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that starts the header load. departmentId is fixed at construction, so a different
 * id needs a new instance.
 */
class DepartmentDetailsLaunchLambda(private val departmentId: Int, private val viewModel: Lazy<DepartmentDetailsViewModel>) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// viewModelScope is passed on instead of scope, so scope is not used here.
		val value = viewModel.value
		// Loads the department header into the view model's state
		launchResource(
			value.viewModelScope,
			value._departmentDetailsHeader,
			{ value.getDepartmentDetailsHeader(departmentId) }
		)
	}

}

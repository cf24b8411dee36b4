/*
 * Suspending action that loads departments on the lazily obtained DepartmentsViewModel when a
 * coroutine runs it.
 */
package departments.presentation.ui

import androidx.lifecycle.viewModelScope
import departments.presentation.viewmodel.DepartmentsViewModel
import kotlinx.coroutines.CoroutineScope

class DepartmentsSessionLoader(
    private val viewModelDelegate: Lazy<DepartmentsViewModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model is created on first access of value.
        val thisRef: DepartmentsViewModel = viewModelDelegate.value
        thisRef.loadDepartments()
    }
}

package departments.presentation.ui

import androidx.lifecycle.viewModelScope
import com.useinsider.insider.I
import departments.presentation.viewmodel.DepartmentsViewModel
import departments.presentation.viewmodel.`DepartmentsViewModel$getListDepartments$1`
import departments.presentation.viewmodel.`DepartmentsViewModel$getListDepartments$2`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$1$1`

/**
 * Starts the departments request on the view model's own viewModelScope. The scope passed to
 * invoke is never used, so the work is tied to the view model rather than the caller.
 */
class DepartmentsSessionLoader(
    private val viewModelDelegate: Lazy<DepartmentsViewModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the lazy value creates the view model on first access.
        val thisRef: DepartmentsViewModel = viewModelDelegate.value
        // mask 1 leaves the second argument at its default value
        I.`launchResource$default`(
            thisRef.viewModelScope,
            null,
            `DepartmentsViewModel$getListDepartments$1`(thisRef, null),
            `DepartmentsViewModel$getListDepartments$2`(thisRef, null),
            `FlowKt__ZipKt$combine$1$1`(thisRef, null, 13),
            1,
        )
    }
}

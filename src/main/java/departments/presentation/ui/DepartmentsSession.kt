package departments.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.viewinterop.AndroidView
import br.com.garrora.customer.stateview.StateView
import departments.presentation.viewmodel.DepartmentsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's departments section: loads the departments once and lists them; a failed load shows
 * the state view for its status code, whose button loads them again.
 */
@Composable
fun DepartmentsSession(activity: ComponentActivity) {
    val viewModelDelegate = remember(activity) { activity.viewModel<DepartmentsViewModel>() }
    LaunchedEffect(Unit) {
        viewModelDelegate.value.loadDepartments()
    }
    val viewModel = viewModelDelegate.value
    val error = viewModel.error.value
    if (error != null) {
        AndroidView(
            factory = { context -> StateView(context).apply { setOnButtonClick { viewModel.loadDepartments() } } },
            update = { stateView -> stateView.showStateByStatusCode(error, null) },
            modifier = Modifier.fillMaxWidth(),
        )
    } else {
        DepartmentsList(activity, viewModel.listDepartments.value, viewModel, viewModel.isLoading.value)
    }
}

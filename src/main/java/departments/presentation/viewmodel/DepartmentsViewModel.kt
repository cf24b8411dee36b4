/*
 * Holds Compose state for a departments screen: loadDepartments fetches the list through the
 * repository's api, maps each item with domain(), and publishes the list, a loading flag and an
 * error code.
 */
package departments.presentation.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.launchResource

import br.com.garrora.customer.repository.DepartmentRepository
import br.com.garrora.navigation.StoreNavigation

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.HttpException

class DepartmentsViewModel(private val repository: DepartmentRepository, navigation: StoreNavigation) : ViewModel() {

    /**
     * Starts true and is set false only on a successful non-null response, so a failed load leaves
     * it true.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading: State<Boolean> = _isLoading

    /**
     * Empty until the first successful load; a later failure keeps the previous list.
     */
    private val _listDepartments = mutableStateOf<List<Department>>(emptyList())
    val listDepartments: State<List<Department>> = _listDepartments

    private val _error = mutableStateOf<Int?>(null)
    val error: State<Int?> = _error

    /**
     * Clears any previous error, then loads the departments on viewModelScope; a failure sets error
     * to its HTTP status code (0 without one).
     */
    fun loadDepartments() {
        _error.value = null
        launchResource(viewModelScope, null, ::getListDepartments, ::handleDepartments) { exception ->
            _error.value = (exception as? HttpException)?.code() ?: 0
        }
    }

    private fun handleDepartments(response: List<Department>?) {
        if (response != null) {
            _listDepartments.value = response
            _isLoading.value = false
        } else {
            // 1 marks a null response, apart from the 0 or HTTP status code set on exceptions.
            _error.value = 1
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("API returned null"))
        }
    }

    private suspend fun getListDepartments(): List<Department> {
        return repository.api.getDepartments().map { it.domain() }
    }
}

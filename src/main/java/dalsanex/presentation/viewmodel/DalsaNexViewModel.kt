/*
 * Holds the DalsaNex section's Compose state: a loading flag, the current response (first a
 * default-constructed DalsaNexResponse) and an error flag. The underscored states are public and
 * writable. The State properties point to the same objects, so readers see every write.
 */
package dalsanex.presentation.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import br.com.garrora.navigation.HomeFeatureNavigation

import dalsanex.core.data.model.DalsaNexResponse
import dalsanex.core.data.repository.DalsaNexRepository

class DalsaNexViewModel(
    val repository: DalsaNexRepository,
    val homeFeatureNavigation: HomeFeatureNavigation,
) : ViewModel() {
    /**
     * Starts true. In these files only applyDalsaNexResponse sets it to false.
     */
    val _isLoading = mutableStateOf(true)
    val isLoading: State<Boolean> = _isLoading

    val _dalsaNexResponse = mutableStateOf(DalsaNexResponse())
    val dalsaNexResponse: State<DalsaNexResponse> = _dalsaNexResponse

    /**
     * Set to true by the onError handler in dalsaNexSectionEffect. Nothing here sets it back to
     * false.
     */
    val error = mutableStateOf(false)
}

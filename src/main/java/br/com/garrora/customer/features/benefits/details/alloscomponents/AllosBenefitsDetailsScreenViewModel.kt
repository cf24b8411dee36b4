package br.com.garrora.customer.features.benefits.details.alloscomponents

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * Holds whether the benefit details screen shows its dialog; toggleShowDialog flips it.
 */
class AllosBenefitsDetailsScreenViewModel : ViewModel() {

    private val _showDialog = mutableStateOf(false)
    val showDialog: State<Boolean> = _showDialog

    fun toggleShowDialog() {
        _showDialog.value = !_showDialog.value
    }
}

package br.com.garrora.customer.profile.implementation.ui.incremental.income

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The income form's screen state: whether the error modal shows, and the chosen option's label
 * (empty until one is picked).
 */
class IncomeFormUIState {
    val errorModalVisible: MutableState<Boolean> = mutableStateOf(false)
    val selectedIncomeOption: MutableState<String> = mutableStateOf("")
}

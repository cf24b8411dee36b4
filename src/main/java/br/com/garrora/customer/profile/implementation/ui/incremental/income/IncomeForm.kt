/*
 * The income step: its labels are the keys of incomeTiers in insertion order, the chosen label
 * sits in IncomeFormUIState, and the map turns that label into the tier sent. Each effect is an
 * object invoked with the effect's coroutine scope: the state sync restarts on every new
 * selection, the click loop starts once, and the navigation restarts on every new view-model
 * state.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import br.com.garrora.customer.profile.implementation.ui.incremental.components.FormOptionsContent
import br.com.garrora.customer.profile.implementation.ui.incremental.form.LocalNavigationButtonControl
import org.koin.androidx.compose.koinViewModel

// Each label with the tier sent for it.
private val incomeTiers = linkedMapOf<String, String?>(
    "Até 2 salários mínimos" to "1",
    "De 2 a 4 salários mínimos" to "2",
    "De 4 a 10 salários mínimos" to "3",
    "De 10 a 20 salários mínimos" to "4",
    "Acima de 20 salários mínimos" to "5",
)

/**
 * Asks for the monthly income tier; the bottom button sends the chosen tier.
 */
@Composable
internal fun IncomeForm(navigateToSuccess: () -> Unit) {
    val viewmodel: IncomeFormViewModel = koinViewModel()
    val buttonControl = LocalNavigationButtonControl.current
    // Remembered, so the selection and the error modal flag survive recomposition; the selection
    // starts as an empty string.
    val uiState = remember { IncomeFormUIState() }
    val stateDelegate = viewmodel.stateUiLocal
    val selectedOption = uiState.selectedIncomeOption

    LaunchedEffect(selectedOption.value) { IncomeFormStateSync(buttonControl, uiState)(this) }
    LaunchedEffect(Unit) { IncomeFormClickLoop(buttonControl, incomeTiers, uiState, viewmodel)(this) }
    LaunchedEffect(stateDelegate.value) { IncomeFormNavigation(buttonControl, navigateToSuccess, uiState, stateDelegate)(this) }

    FormOptionsContent(
        title = "Qual é a sua renda mensal?",
        options = incomeTiers.keys.toList(),
        selectedOption = selectedOption.value,
        onSelect = { selectedOption.value = it },
        openDialog = uiState.errorModalVisible,
    )
}

/*
 * The gender step of the incremental profile form: labels come from ResourceData, the chosen label
 * lives in local state, and the screen drives the shared bottom button taken from
 * LocalNavigationButtonControl. Three effects tie these together: one pushes the enabled flag into
 * the button, one collects the button's clicks with GenderFormViewModel and the current choice,
 * and one hands each new view-model state to handleGenderStatus with the success callback and the
 * dialog flag.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.ResourceData
import br.com.garrora.customer.profile.implementation.ui.incremental.components.FormOptionsContent
import br.com.garrora.customer.profile.implementation.ui.incremental.form.LocalNavigationButtonControl
import org.koin.androidx.compose.koinViewModel

// "<label>|<value>", as ResourceData reads them; the labels are the profile screen's.
private val genderOptions = arrayOf("Feminino|Feminino", "Masculino|Masculino", "Prefiro não informar|nao_especificado")

/**
 * Asks for the gender; the bottom button saves the chosen option.
 */
@Composable
internal fun GenderFormScreen(
    trackingViewModel: ProfileTrackingViewModel = koinViewModel(),
    navigateToSuccess: () -> Unit,
) {
    val viewModel: GenderFormViewModel = koinViewModel()
    val buttonControl = LocalNavigationButtonControl.current
    // Remembered, so splitValues runs once each time the screen enters composition, not on every
    // recomposition.
    val options = remember { (viewModel.resourceData as ResourceData).apply { splitValues(genderOptions) }.displayOptions.toList() }
    val selectedOption = remember { mutableStateOf<String?>(null) }
    // The choice is null before any pick, so the button starts disabled.
    val isButtonEnabled = remember { derivedStateOf { !selectedOption.value.isNullOrEmpty() } }
    val openDialog = remember { mutableStateOf(false) }
    val state = viewModel.stateUiLocal

    LaunchedEffect(isButtonEnabled.value) { syncButtonEnabled(buttonControl, isButtonEnabled) }
    // Keyed on Unit, so a single click collector runs for the screen's whole life.
    LaunchedEffect(Unit) { collectGenderClicks(buttonControl, viewModel, selectedOption) }
    LaunchedEffect(state.value) { handleGenderStatus(state, buttonControl, navigateToSuccess, openDialog) }

    FormOptionsContent(title = "Gênero", options = options, selectedOption = selectedOption.value, onSelect = { selectedOption.value = it }, openDialog = openDialog)
}

/*
 * The marital status step, built like the gender step but with a helper class for each effect: one
 * mirrors the enabled flag into the shared bottom button, one collects its clicks with the view
 * model and the chosen label, and one reacts to each new view-model state with the success
 * callback and the dialog flag. Only the labels in displayOptions are shown; splitValues reads the
 * pairs they come from.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.garrora.customer.profile.implementation.ui.incremental.ResourceData
import br.com.garrora.customer.profile.implementation.ui.incremental.components.FormOptionsContent
import br.com.garrora.customer.profile.implementation.ui.incremental.form.LocalNavigationButtonControl
import org.koin.androidx.compose.koinViewModel

// "<label>|<value>", as ResourceData reads them.
private val maritalStatusOptions = arrayOf(
    "Solteiro(a)|SINGLE",
    "Casado(a)|MARRIED",
    "Divorciado(a)|DIVORCED",
    "Viúvo(a)|WIDOWED",
)

/**
 * Asks for the marital status; the bottom button saves the chosen option.
 */
@Composable
internal fun MaritalStatusFormScreen(navigateToSuccess: () -> Unit) {
    val viewModel: MaritalStatusFormViewModel = koinViewModel()
    val buttonControl = LocalNavigationButtonControl.current
    val options = remember {
        (viewModel.resourceDataProvider as ResourceData).apply { splitValues(maritalStatusOptions) }.displayOptions.toList()
    }
    val selectedOption = remember { mutableStateOf<String?>(null) }
    // Enabled only once a non-empty label is chosen; the initial null keeps the button off.
    val isButtonEnabled = remember { derivedStateOf { !selectedOption.value.isNullOrEmpty() } }
    val openDialog = remember { mutableStateOf(false) }
    val state = viewModel.stateUiLocal

    LaunchedEffect(isButtonEnabled.value) { MaritalStatusEnableSync(buttonControl, isButtonEnabled).sync() }
    // Started once for the screen, so one loop collects all the clicks.
    LaunchedEffect(Unit) { MaritalStatusClickCollector(buttonControl, viewModel, selectedOption).collect() }
    LaunchedEffect(state.value) { MaritalStatusNavigationEffect(buttonControl, navigateToSuccess, openDialog, state).run() }

    FormOptionsContent(title = "Estado civil", options = options, selectedOption = selectedOption.value, onSelect = { selectedOption.value = it }, openDialog = openDialog)
}

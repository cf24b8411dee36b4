/*
 * Compose step asking for a zip code, built like the birthday step. A TextFieldState is validated
 * as a CEP. Three effect objects receive the shared bottom-button control, the view model and its
 * state, keyed on the text, once, and on each state value.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.cep

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.profile.implementation.ui.incremental.components.FormTextInputContent
import br.com.garrora.customer.profile.implementation.ui.incremental.form.LocalNavigationButtonControl
import co.callarel.apolo.core.components.inputtext.TextFieldState
import org.koin.androidx.compose.koinViewModel

/**
 * Asks for the zip code; the bottom button sends it once it is a valid CEP.
 */
@Composable
internal fun ZipCodeForm(navigateToSuccess: () -> Unit) {
    val viewModel: ZipCodeFormViewModel = koinViewModel()
    val buttonControl = LocalNavigationButtonControl.current
    // Validates the text as typed, with no mask; null means it is a valid CEP.
    val zipCodeState = remember { TextFieldState("") { if (it.validate(DataType.CEP)) null else "CEP inválido" } }
    // Passed both to the status effect and to FormTextInputContent, which shows the error dialog
    // while it is true and resets it on OK or dismissal.
    val errorModalVisible = remember { mutableStateOf(false) }
    val state = viewModel.stateUiLocal

    LaunchedEffect(zipCodeState.text) { ZipCodeFormEnabledSync(buttonControl, zipCodeState)() }
    LaunchedEffect(Unit) { ZipCodeFormClickEffect(buttonControl, viewModel, zipCodeState)() }
    LaunchedEffect(state.value) { ZipCodeFormStatusEffect(buttonControl, navigateToSuccess, errorModalVisible, state)() }

    FormTextInputContent(title = "Qual é o seu CEP?", label = "CEP", state = zipCodeState, openDialog = errorModalVisible)
}

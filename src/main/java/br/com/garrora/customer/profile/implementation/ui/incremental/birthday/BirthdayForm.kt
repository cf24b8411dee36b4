/*
 * Compose step of the incremental profile form that asks for a birthday. The text state validates
 * itself on each edit. Three LaunchedEffects hand the shared bottom-button control, the text
 * state, the view model and its state to effect objects. They are keyed on the text, once for the
 * composition, and on each new state value.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.mask
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.profile.implementation.ui.incremental.components.FormTextInputContent
import br.com.garrora.customer.profile.implementation.ui.incremental.form.LocalNavigationButtonControl
import co.callarel.apolo.core.components.inputtext.TextFieldState
import org.koin.androidx.compose.koinViewModel

/**
 * Asks for the birthday (dd/mm/aaaa); the bottom button sends it once it is a valid date.
 */
@Composable
internal fun BirthdayForm(navigateToSuccess: () -> Unit) {
    val viewmodel: BirthdayFormViewModel = koinViewModel()
    val buttonControl = LocalNavigationButtonControl.current
    val birthState = remember {
        // The validator checks the text after masking it as ##/##/####. Returning null marks it
        // valid; any other string is the error the field shows.
        TextFieldState("") { if (it.mask("##/##/####").validate(DataType.DATE)) null else "Data inválida" }
    }
    val errorDialog = remember { mutableStateOf(false) }
    val state = viewmodel.stateUiLocal

    // This effect is keyed on the text, so it runs again on every edit and sees the latest
    // validation.
    LaunchedEffect(birthState.text) { BirthdayFormEnabledEffect(buttonControl, birthState)(this) }
    LaunchedEffect(Unit) { BirthdayFormClickEffect(buttonControl, viewmodel, birthState)(this) }
    LaunchedEffect(state.value) { BirthdayFormStatusEffect(buttonControl, navigateToSuccess, errorDialog, state)(this) }

    FormTextInputContent(title = "Qual é a sua data de nascimento?", label = "Data de nascimento", state = birthState, openDialog = errorDialog)
}

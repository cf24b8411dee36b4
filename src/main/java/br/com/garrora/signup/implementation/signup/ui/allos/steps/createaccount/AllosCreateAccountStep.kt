/*
 * Builds the first sign-up form as a lazy list of six remembered text fields, each with its own
 * validator and seeded from the view model's user. A derived flag combines all the validators.
 * Three effects tie the form to the view model: one pushes the flag and the current texts on each
 * change, one rechecks the confirmation whenever the e-mail changes, and one reacts to the backend
 * validation status. The title item comes from a singleton holder.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createaccount

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.formatMask
import br.com.garrora.customer.extensions.validate
import br.com.garrora.signup.implementation.login.ui.allos.screens.AllosSignUpInputText
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import kotlinx.coroutines.CoroutineScope

/**
 * The create-account step's pieces that stand as values.
 */
internal object ComposableSingletonsAllosCreateAccountStepKt {
    /**
     * Kept as an object field, so the list receives the same lambda instance on every
     * recomposition instead of a new one.
     */
    val createAccountTitleItem: @Composable LazyItemScope.() -> Unit = { CreateAccountTitleItem() }
}

/**
 * Step 1 of the new design: name, e-mail twice, CPF, birth date and phone, each checked as it is
 * typed. While every field is valid the data goes into the view model's user and the CTA is on;
 * once the backend accepts the data the pager goes to the password step.
 */
@Composable
internal fun AllosCreateAccountStep(
    viewModel: SignUpViewModel,
    scope: CoroutineScope,
    pagerState: PagerState,
) {
    // remember has no keys, so each field reads the view model's user only on first composition
    // and later changes to the user do not reseed the text. A null value starts as an empty field.
    val nameState = remember {
        TextFieldState(viewModel.user.name.orEmpty()) { if (it.validate(DataType.FULL_NAME)) null else "Informe nome e sobrenome" }
    }
    val emailState = remember {
        TextFieldState(viewModel.user.email.orEmpty()) { if (it.validate(DataType.EMAIL)) null else "E-mail inválido" }
    }
    // Seeded with the same stored e-mail as the field above, so a returning user starts with a
    // matching pair.
    val confirmEmailState = remember {
        TextFieldState(viewModel.user.email.orEmpty()) { if (it.trim() == emailState.text.trim()) null else "Os e-mails não conferem" }
    }
    val cpfState = remember {
        TextFieldState(viewModel.user.cpf.orEmpty()) { if (it.validate(DataType.CPF)) null else "CPF inválido" }
    }
    // Starts empty even when the user already has data, so the birth date is typed again on every
    // first composition.
    val birthState = remember {
        TextFieldState("") {
            // The raw text is masked first. The date check runs before the age check, so an
            // impossible date reports "Data inválida" rather than the age message.
            val date = it.formatMask(DataType.LEGAL_AGE_16)
            when {
                !date.validate(DataType.DATE) -> "Data inválida"
                !date.validate(DataType.LEGAL_AGE_16) -> "É preciso ter pelo menos 16 anos"
                else -> null
            }
        }
    }
    val phoneState = remember {
        TextFieldState(viewModel.user.cellphone.orEmpty()) { if (it.validate(DataType.MOBILE)) null else "Telefone inválido" }
    }
    val fields = listOf(nameState, emailState, confirmEmailState, cpfState, birthState, phoneState)
    val isAllFieldsValid = remember {
        // An empty field counts as invalid without calling its validator, so all six fields must
        // be filled and pass for the flag to be true.
        derivedStateOf { fields.all { it.text.isNotEmpty() && it.validator(it.text) == null } }
    }
    val validationState = viewModel.stateUiLocal.value.validationState

    // Keyed on the texts as well as the flag, so edits made while the form stays valid still rerun
    // the update. The confirmation text reaches this effect only through the flag.
    LaunchedEffect(isAllFieldsValid.value, nameState.text, emailState.text, cpfState.text, birthState.text, phoneState.text) {
        updateCreateAccountButton(isAllFieldsValid, viewModel, nameState, emailState, cpfState, birthState, phoneState)
    }
    LaunchedEffect(emailState.text) {
        // Skipped while the confirmation is empty, so only a confirmation already typed is checked
        // against the new e-mail.
        if (confirmEmailState.text.isNotEmpty()) validateConfirmEmail(confirmEmailState)
    }
    // Keyed on the status alone, so it runs once per status change and not again when the same
    // status repeats.
    LaunchedEffect(validationState.status) {
        handleCreateAccountValidation(validationState, viewModel, scope, pagerState)
    }

    LazyColumn(modifier = Modifier.padding(horizontal = Padding.paddingSm).testTag("allos_signup_account_form")) {
        item(content = ComposableSingletonsAllosCreateAccountStepKt.createAccountTitleItem)
        // The order here is the on-screen order. Each label is also the placeholder, and every
        // field asks the keyboard for Next.
        val inputs = listOf(
            Triple("Nome completo", nameState, KeyboardType.Text),
            Triple("E-mail", emailState, KeyboardType.Email),
            Triple("Confirme seu e-mail", confirmEmailState, KeyboardType.Email),
            Triple("CPF", cpfState, KeyboardType.Number),
            Triple("Data de nascimento", birthState, KeyboardType.Number),
            Triple("Celular com DDD", phoneState, KeyboardType.Phone),
        )
        inputs.forEach { (label, state, keyboardType) ->
            item {
                AllosSignUpInputText(
                    label = label,
                    placeholder = label,
                    state = state,
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
                    modifier = Modifier.padding(bottom = Padding.paddingSm),
                )
            }
        }
    }
}

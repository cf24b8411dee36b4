/*
 * Builds the first sign-up form from one validated text-field state per field, kept in an ordered
 * map that is created once and seeded from the view model's user. Every edit filters the input,
 * stores it and re-validates the field if it is not empty. The CTA stays disabled until every
 * field is filled and valid. A tap copies the trimmed texts back into the user and then calls
 * validateData in a coroutine. The bottom step gets the resulting validationState, and its success
 * and error callbacks, like the back arrow, reset that state first.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.mask
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.components.FormColumn
import br.com.garrora.signup.implementation.components.AccountTextField
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.ui.components.SignUpBottomStep
import br.com.garrora.signup.implementation.signup.ui.components.SignUpStep
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.toolbar.MallToolbar
import kotlinx.coroutines.launch

/**
 * Step 1 of the sign-up: name, CPF, e-mail twice, birth date and phone, with the terms below.
 * The CTA copies the fields into the view model's user and asks the backend to validate them;
 * once valid, navForward goes to the password step.
 */
@Composable
internal fun CreateAccountScreen(
    viewModel: SignUpViewModel,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    navForward: () -> Unit,
) {
    val state = viewModel.stateUiLocal.value
    val scope = rememberCoroutineScope()
    // There are no remember keys, so the map survives recomposition but reads the user only on
    // first composition. The birth field always starts empty, even when the user already holds a
    // date.
    val fields = remember {
        val email = TextFieldState(viewModel.user.email.orEmpty()) { text ->
            if (text.validate(DataType.EMAIL)) null else "E-mail inválido"
        }
        // The map keeps insertion order, and that is the order in which the fields are drawn
        // below.
        linkedMapOf(
            AccountData.NAME to TextFieldState(viewModel.user.name.orEmpty()) { text ->
                if (text.validate(DataType.FULL_NAME)) null else "Informe nome e sobrenome"
            },
            AccountData.CPF to TextFieldState(viewModel.user.cpf.orEmpty()) { text ->
                if (text.validate(DataType.CPF)) null else "CPF inválido"
            },
            AccountData.EMAIL to email,
            AccountData.CONFIRM_EMAIL to TextFieldState(viewModel.user.email.orEmpty()) { text ->
                if (text.trim() == email.text.trim()) null else "Os e-mails não conferem"
            },
            AccountData.BIRTH to TextFieldState("") { text ->
                val date = text.mask(AccountData.BIRTH.mask)
                // The format check runs first, so an impossible date reports "Data inválida". Only
                // a well-formed date is then tested for the 16-year minimum.
                when {
                    !date.validate(DataType.DATE) -> "Data inválida"
                    !date.validate(DataType.LEGAL_AGE_16) -> "É preciso ter pelo menos 16 anos"
                    else -> null
                }
            },
            AccountData.PHONE to TextFieldState(viewModel.user.cellphone.orEmpty()) { text ->
                if (text.validate(DataType.MOBILE)) null else "Telefone inválido"
            },
        )
    }
    // Recomputed on every recomposition by calling each validator directly. A field never edited,
    // such as the empty birth field, still blocks the button. Editing the e-mail after confirming
    // it disables the button again until both match.
    val allFieldsValid = fields.values.all { it.text.isNotEmpty() && it.validator(it.text) == null }

    Scaffold(
        modifier = modifier,
        topBar = {
            MallToolbar(
                title = stringResource(R.string.signup),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = {
                    viewModel.resetValidationState()
                    onBackPressed()
                },
            )
        },
        bottomBar = {
            SignUpBottomStep(
                modifier = Modifier.navigationBarsPadding(),
                viewState = state.validationState,
                enableButton = allFieldsValid,
                step = SignUpStep.STEP_01,
                clickButton = {
                    scope.launch {
                        // The texts are written before validateData runs in the same coroutine, so
                        // the check sees them. The confirmation is not stored. The birth date is
                        // stored in masked form, the same form its validator checked.
                        with(viewModel.user) {
                            name = fields.getValue(AccountData.NAME).text.trim()
                            email = fields.getValue(AccountData.EMAIL).text.trim()
                            cpf = fields.getValue(AccountData.CPF).text.trim()
                            birth = fields.getValue(AccountData.BIRTH).text.trim().mask(AccountData.BIRTH.mask)
                            cellphone = fields.getValue(AccountData.PHONE).text.trim()
                        }
                        viewModel.validateData()
                    }
                },
                onSuccess = {
                    viewModel.resetValidationState()
                    navForward()
                },
                onError = { viewModel.resetValidationState() },
            )
        },
    ) { padding ->
        FormColumn(padding) {
            fields.forEach { (data, field) ->
                Spacer(Modifier.height(16.dp))
                // The test tag comes from the enum name, so AccountData.CONFIRM_EMAIL becomes
                // "signup_confirm_email".
                AccountTextField(field, data.text, data.mask, data.keyboardType, data.imeAction, "signup_${data.name.lowercase()}") { value ->
                    val text = when {
                        // Masked fields keep only digits, capped at the mask's '#' count. With
                        // eight '#' placeholders, pasting "12/03/19991" leaves "12031999".
                        data.mask != null -> value.filter(Char::isDigit).take(data.mask.count { it == '#' })
                        data == AccountData.NAME -> CreateAccountContentInputFilter(value)
                        else -> value
                    }
                    field.updateText(text)
                    // A field emptied here is not re-validated, but allFieldsValid still rejects
                    // it through its isNotEmpty check.
                    if (text.isNotEmpty()) field.validate()
                }
                field.error?.let { Text(text = it, modifier = Modifier.padding(top = 4.dp)) }
            }
            Spacer(Modifier.height(24.dp))
            TermsSpannableText(
                clickTerms = { viewModel.termsOfUseNavigation.openTermsOfUse() },
                clickPolicy = { viewModel.termsOfUseNavigation.openTermsOfUse() },
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * "terms" and "policy" mark the two links; a tap on either runs its action.
 */
@Composable
internal fun TermsSpannableText(
    modifier: Modifier = Modifier,
    clickTerms: () -> Unit,
    clickPolicy: () -> Unit,
) {
    // Each link is a bold span wrapped in a string annotation whose tag and value are the same
    // word. pop closes the annotation right after the span, so only the bold text carries the tag.
    val text = buildAnnotatedString {
        append("Ao continuar, você concorda com os ")
        pushStringAnnotation(tag = "terms", annotation = "terms")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("Termos de uso") }
        pop()
        append(" e a ")
        pushStringAnnotation(tag = "policy", annotation = "policy")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("Política de privacidade") }
        pop()
        append(".")
    }
    // The click handler is built from this same annotated text, together with both actions.
    ClickableText(
        text = text,
        modifier = modifier,
        onClick = CreateAccountContentTermsClick(text, clickTerms, clickPolicy),
    )
}

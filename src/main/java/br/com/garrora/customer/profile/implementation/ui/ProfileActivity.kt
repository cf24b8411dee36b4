/*
 * Hosts the profile screen in Compose and wires it to ProfileViewModel. ProfileScreen keeps every
 * field and dialog flag in remembered states and starts the load once. Effects watch the view
 * model's state and its save and delete flags, then fill the fields or set a dialog's title and
 * text. ScreenContent draws from those same states: a spinner until a user loads, then the form
 * with save and delete actions, and dialogs layered on top by their flags. All three dialogs share
 * one title and text pair.
 */
package br.com.garrora.customer.profile.implementation.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.viewstate.ProfileErrorClass
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's profile: shows the stored user, saves the edited data and deletes the account.
 * Opened by class name from ProfileNavigationImpl.openAccountActivity.
 */
class ProfileActivity : ComponentActivity() {

    /**
     * Both view models are resolved through Koin on first access and are handed straight to
     * ProfileScreen.
     */
    private val viewModel: ProfileViewModel by viewModel()
    private val trackingViewModel: ProfileTrackingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AllosTheme {
                // The activity itself is passed down so the toolbar's back icon and the OK after
                // deletion can finish it.
                ProfileScreen(this, viewModel, trackingViewModel)
            }
        }
    }
}

// The label that SaveProfileAction sends as "nao_especificado".
private const val GENDER_NOT_INFORMED = "Prefiro não informar"
/**
 * Dropdown labels in display order. On load only "nao_especificado" is turned into a label, so any
 * other stored gender appears in the field exactly as stored.
 */
private val genderOptions = arrayOf("Feminino", "Masculino", GENDER_NOT_INFORMED)

/**
 * Every piece of screen state lives here as a remembered MutableState and is passed down, so
 * ScreenContent, the inputs and SaveProfileAction read and write the same objects. Because these
 * use remember rather than a saveable variant, they are rebuilt empty if the activity is
 * recreated, and the load runs again.
 */
@Composable
internal fun ProfileScreen(activity: ProfileActivity, viewModel: ProfileViewModel, trackingViewModel: ProfileTrackingViewModel) {
    // Null until the first SUCCESS carrying a User. While it is null the save button is disabled,
    // and a LOADING status shows the full-screen spinner.
    val user = remember { mutableStateOf<User?>(null) }
    val selectedGender = remember { mutableStateOf("") }
    val zipCode = remember { mutableStateOf("") }
    val birthday = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    // Opens the delete confirmation dialog.
    val showSheet = remember { mutableStateOf(false) }
    // One title and text pair serves the error, save-success and delete-success dialogs, so the
    // effect that ran last decides what any open dialog shows.
    val titleDialog = remember { mutableStateOf("") }
    val textDialog = remember { mutableStateOf("") }
    val openDialog = remember { mutableStateOf(false) }
    val openSuccessDeleteDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so loading starts once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        loadAccountInfo(viewModel)
    }

    // The effect below is keyed on this value, so it runs again whenever a different state is
    // read; LOADING and any other unlisted status do nothing there.
    val currentState = viewModel.currentState.value
    LaunchedEffect(currentState) {
        when (currentState.status) {
            Status.SUCCESS -> (currentState.data as? User)?.let {
                // The fields start from the loaded user (the stored user keeps its name in fullname);
                // a later save keeps what was typed.
                user.value = it
                // Example: fullname null and name "Ana" gives "Ana"; both null gives an empty
                // field.
                name.value = it.fullname ?: it.name.orEmpty()
                birthday.value = it.birthday.orEmpty()
                phone.value = it.cellphone.orEmpty()
                zipCode.value = it.address?.zipCode.orEmpty()
                // The stored code is mapped back to its label, e.g. "nao_especificado" shows
                // "Prefiro não informar"; any other value is shown unchanged.
                selectedGender.value = if (it.gender == "nao_especificado") GENDER_NOT_INFORMED else it.gender.orEmpty()
            }
            // An error only opens the dialog; the fields and the loaded user keep their last
            // values.
            Status.ERROR -> {
                // A DeleteUser error gets the deletion title; any other error type, or a null
                // error, gets the loading title.
                titleDialog.value = if (currentState.error?.errorType == ProfileErrorClass.DeleteUser) {
                    "Não foi possível excluir a conta"
                } else {
                    "Não foi possível carregar seus dados"
                }
                // A null error or a null message falls back to the generic retry text.
                textDialog.value = currentState.error?.message ?: "Tente novamente mais tarde."
                openDialog.value = true
            }
            else -> Unit
        }
    }
    val saved = viewModel.successSaveUser.value
    // Keyed on the Boolean, so the dialog opens only when the flag changes to true, or is already
    // true on first composition. If it stays true, a later save does not rerun this effect.
    LaunchedEffect(saved) {
        if (saved) {
            titleDialog.value = "Dados atualizados"
            textDialog.value = "Seus dados foram atualizados com sucesso."
            openDialog.value = true
        }
    }
    val deleted = viewModel.successDeleteUser.value
    // Uses its own open flag, because this dialog cannot be dismissed and its OK finishes the
    // activity.
    LaunchedEffect(deleted) {
        if (deleted) {
            titleDialog.value = "Conta excluída"
            textDialog.value = "Sua conta foi excluída."
            openSuccessDeleteDialog.value = true
        }
    }

    ScreenContent(activity, currentState, user, selectedGender, zipCode, birthday, name, phone, viewModel, trackingViewModel,
        showSheet, titleDialog, textDialog, openDialog, openSuccessDeleteDialog)
}

/**
 * Draws the toolbar, then either the spinner or the form, and overlays whichever dialogs are
 * currently flagged open.
 */
@Composable
private fun ScreenContent(activity: ProfileActivity, currentState: ViewState, user: MutableState<User?>, selectedGender: MutableState<String>,
                          zipCode: MutableState<String>, birthday: MutableState<String>, name: MutableState<String>, phone: MutableState<String>,
                          viewModel: ProfileViewModel, trackingViewModel: ProfileTrackingViewModel, showSheet: MutableState<Boolean>,
                          titleDialog: MutableState<String>, textDialog: MutableState<String>, openDialog: MutableState<Boolean>,
                          openSuccessDeleteDialog: MutableState<Boolean>) {
    Column(modifier = Modifier.fillMaxSize()) {
        AllosToolbar(
            title = "Meu perfil",
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = { activity.finish() },
        )
        // The spinner only covers the first load. Once a user is known, a later LOADING keeps the
        // form visible with the values already typed.
        if (currentState.status == Status.LOADING && user.value == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                ProfileInput("Nome", name)
                // CPF and e-mail are disabled and shown from the loaded user; they stay empty
                // until a user arrives.
                ProfileInput("CPF", mutableStateOf(user.value?.cpf.orEmpty()), enabled = false)
                ProfileInput("E-mail", mutableStateOf(user.value?.email.orEmpty()), enabled = false)
                ProfileInput("Data de nascimento", birthday)
                ProfileInput("Celular", phone)
                ProfileInput("CEP", zipCode)
                GenderDropdown(selectedGender)
                Spacer(modifier = Modifier.height(24.dp))
                // Receives the same state objects the inputs edit, so it sees the latest typed
                // values when the button is clicked.
                val saveProfile = SaveProfileAction(trackingViewModel, selectedGender, viewModel, name, user, birthday, phone, zipCode)
                Button(
                    onClick = { saveProfile.invoke() },
                    enabled = user.value != null,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Salvar alterações")
                }
                // Only opens the confirmation dialog; deletion is started from that dialog's
                // confirm button.
                TextButton(onClick = { showSheet.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text("Excluir conta")
                }
            }
        }
    }
    // Dialogs are drawn after the Column, so they appear over either the spinner or the form.
    if (showSheet.value) {
        DeleteAccountDialog(showSheet) { viewModel.deleteUser() }
    }
    if (openDialog.value) {
        // OK closes it and then runs EmptyAction; an outside tap or back also closes it.
        ShowErrorDialog(titleDialog, textDialog, openDialog) { EmptyAction.invoke() }
    }
    if (openSuccessDeleteDialog.value) {
        // Outside taps and back are ignored here, so the user must press OK, which finishes the
        // activity.
        ShowSuccessDeleteUserDialog(titleDialog, textDialog, openSuccessDeleteDialog) { activity.finish() }
    }
}

/**
 * Two-way binding: the field shows value and writes every edit straight back into the same
 * MutableState, where callers read the typed text.
 */
@Composable
private fun ProfileInput(label: String, value: MutableState<String>, enabled: Boolean = true) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text(label) },
        enabled = enabled,
        singleLine = true,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
    )
}

/**
 * The field is read-only and changes only through the menu. Picking an item stores its label, not
 * the stored code, and closes the menu.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GenderDropdown(selectedGender: MutableState<String>) {
    val expanded = remember { mutableStateOf(false) }
    // Tapping the box toggles the menu; a tap outside the menu closes it.
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = !expanded.value }) {
        OutlinedTextField(
            value = selectedGender.value,
            onValueChange = { },
            readOnly = true,
            label = { Text("Gênero") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier.fillMaxWidth(),
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            genderOptions.forEach { genderName ->
                DropdownMenuItem(onClick = {
                    selectedGender.value = genderName
                    expanded.value = false
                }) {
                    Text(genderName)
                }
            }
        }
    }
}

/**
 * Both buttons and an outside tap close the dialog. Only Excluir calls onConfirm, and it clears
 * showSheet first.
 */
@Composable
private fun DeleteAccountDialog(showSheet: MutableState<Boolean>, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = { showSheet.value = false },
        title = { Text("Excluir conta?") },
        text = { Text("Seus dados e benefícios serão apagados e não poderão ser recuperados.") },
        confirmButton = {
            TextButton(onClick = {
                showSheet.value = false
                onConfirm()
            }) { Text("Excluir") }
        },
        dismissButton = {
            TextButton(onClick = { showSheet.value = false }) { Text("Cancelar") }
        },
    )
}

/**
 * Dismissible variant: an outside tap or back closes it without running confirmAction.
 */
@Composable
internal fun ShowErrorDialog(title: MutableState<String>, text: MutableState<String>, openDialog: MutableState<Boolean>, confirmAction: () -> Unit) {
    OkDialog(title, text, openDialog, onDismissRequest = { openDialog.value = false }, confirmAction)
}

/**
 * Non-dismissible variant, so only OK, with its confirmAction, closes it.
 */
@Composable
internal fun ShowSuccessDeleteUserDialog(title: MutableState<String>, text: MutableState<String>, openDialog: MutableState<Boolean>, confirmAction: () -> Unit) {
    OkDialog(title, text, openDialog, onDismissRequest = { }, confirmAction)
}

// The "OK" closes the dialog, then runs confirmAction.
@Composable
private fun OkDialog(
    title: MutableState<String>,
    text: MutableState<String>,
    openDialog: MutableState<Boolean>,
    onDismissRequest: () -> Unit,
    confirmAction: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title.value) },
        text = { Text(text.value) },
        confirmButton = {
            TextButton(onClick = {
                openDialog.value = false
                confirmAction()
            }) { Text("OK") }
        },
    )
}

/*
 * Builds the rate-the-app dialog on AllosAlertDialog. It has two texts, a rate button and a
 * secondary button, and both buttons close it through the shared openDialog state.
 */
package co.callarel.customer.widget.implementation.allosappreview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.alertdialog.AllosAlertDialog
import co.callarel.apolo.core.theme.Dimensions

/**
 * Asks the user to rate the app: buttonAction rates it, onShowRequest runs when the dialog opens.
 */
@Composable
fun AllosAppReviewSession(
    openDialog: MutableState<Boolean>,
    buttonAction: () -> Unit = AllosAppReviewSessionLambda1,
    onShowRequest: () -> Unit = AllosAppReviewSessionLambda2,
) {
    // Visibility and the onShowRequest call are left to AllosAlertDialog; this function only
    // supplies the content.
    AllosAlertDialog(openDialog = openDialog, onShowRequest = onShowRequest) {
        Column(
            modifier = Modifier.padding(Dimensions.dimen_16dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The question and prompt texts are written inline, while the secondary button's label
            // comes from string resources.
            Text(text = "Está gostando do app?", textAlign = TextAlign.Center)
            Text(text = "Conte pra gente o que achou avaliando o app na loja.", textAlign = TextAlign.Center)
            // Hides the dialog first and then runs buttonAction. In AllosAppReviewDialogImpl, that
            // action requests the store review and stores RATED_THE_APP.
            TextButton(onClick = {
                openDialog.value = false
                buttonAction()
            }) { Text(text = "Avaliar") }
            // Declining only hides the dialog. The skip counter in AllosAppReviewDialogImpl is
            // raised in onShowRequest, not here.
            TextButton(onClick = { openDialog.value = false }) {
                Text(text = stringResource(R.string.favorite_login_dialog_secondary_button))
            }
        }
    }
}

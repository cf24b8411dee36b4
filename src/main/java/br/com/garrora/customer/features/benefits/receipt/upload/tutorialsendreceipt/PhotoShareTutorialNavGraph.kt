package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosTheme

// The tracking name of the tutorial's last button, which leads to the photo.
private const val TAKE_PHOTO_EVENT = "tirar-foto"

/**
 * The tutorial's frame: the theme and a scaffold whose padding goes to the content.
 */
@Composable
fun NavHost(content: @Composable (PaddingValues) -> Unit) {
    AllosTheme {
        Scaffold { contentPadding -> content(contentPadding) }
    }
}

/**
 * The three steps of sending a receipt and the button that goes on to the photo; the event the
 * callbacks receive is the tracking name of that button.
 */
@Composable
fun PhotoShareTutorialNavGraph(
    contentPadding: PaddingValues,
    onBackClicked: () -> Unit,
    onNavigateToUploadVoucher: (String) -> Unit,
    onTakePhotoClicked: (String) -> Unit,
    onAudioTutorialClicked: (String, Boolean) -> Unit,
) {
    val steps = listOf(
        R.string.tutorial_send_receip_title_first_step to R.string.tutorial_send_receipt_description_first_step,
        R.string.tutorial_send_receip_title_two_step to R.string.tutorial_send_receipt_description_two_step,
        R.string.tutorial_send_receip_title_three_step to R.string.tutorial_send_receipt_description_three_step,
    )
    Column(Modifier.fillMaxSize().padding(contentPadding)) {
        AllosToolbar(mainIconResource = R.drawable.ic_arrow_back, mainIconOnPressClick = onBackClicked)
        Column(Modifier.padding(16.dp)) {
            steps.forEach { (title, description) ->
                Heading5(text = stringResource(title))
                BodyMedium(text = stringResource(description))
                Spacer(Modifier.height(16.dp))
            }
            ButtonPrimaryLg(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.camera),
                onClick = { onNavigateToUploadVoucher(TAKE_PHOTO_EVENT) },
            )
        }
    }
}

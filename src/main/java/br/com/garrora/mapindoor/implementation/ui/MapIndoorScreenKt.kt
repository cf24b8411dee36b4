/*
 * Compose UI for the map screen's dialogs. MapIndoorDialogs passes the dialog flag and back
 * callback on to AllosDataNotValidatedDialog. AllosAccountAlreadyExistsContent draws a centred
 * card: info icon, title, description, and two buttons. The primary button navigates back. The
 * secondary button only clears the shared showDataNotValidatedDialog flag, which hides the dialog
 * without leaving the screen.
 */
package br.com.garrora.mapindoor.implementation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5

/**
 * Adds no logic of its own; both arguments go straight to the dialog.
 */
@Composable
internal fun MapIndoorDialogs(
    showDataNotValidatedDialog: MutableState<Boolean>,
    onNavBack: () -> Unit,
) {
    AllosDataNotValidatedDialog(
        showDataNotValidatedDialog = showDataNotValidatedDialog,
        onNavBack = onNavBack,
    )
}

@Composable
fun AllosAccountAlreadyExistsContent(
    showDataNotValidatedDialog: MutableState<Boolean>,
    onNavBack: () -> Unit,
) {
    val colors = LocalAllosColors.current
    val paddingSm = AllosDimensions.Padding.paddingSm
    // Modifiers apply in order. The vertical padding is applied before background, so that outer
    // band is not painted with ambientBaseLight.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = paddingSm)
            .background(colors.ambientBaseLight, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            modifier = Modifier.size(48.dp),
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            tint = colors.functionPrimaryAction,
        )
        // The title gets a large bottom gap and a small top gap to separate it from the icon and
        // the description.
        Heading5(
            text = stringResource(R.string.allos_account_already_exists_title),
            modifier = Modifier.padding(top = paddingSm, bottom = AllosDimensions.Padding.paddingLg),
            textAlign = TextAlign.Center,
        )
        BodyMedium(
            text = stringResource(R.string.allos_account_already_exists_desc),
            modifier = Modifier
                .padding(horizontal = paddingSm)
                .padding(bottom = paddingSm),
            color = colors.ambientGrayscale70,
            textAlign = TextAlign.Center,
        )
        // onNavBack runs without first clearing the dialog flag.
        ButtonPrimaryMd(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.allos_account_already_exists_primary),
            onClick = { onNavBack() },
        )
        Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingSm))
        ButtonSecondaryMd(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.allos_account_already_exists_secondary),
            onClick = { showDataNotValidatedDialog.value = false },
        )
    }
}

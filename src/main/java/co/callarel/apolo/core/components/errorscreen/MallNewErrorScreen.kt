/*
 * Draws a full-screen error state in one column: an optional back toolbar, a centred block whose
 * image, title and subtitle all switch together on whether the status is the network one, and a
 * full-width button pinned at the bottom. The caller owns every action. The screen holds no state
 * and only reads theme colours and resources.
 */
package co.callarel.apolo.core.components.errorscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.MallRoundedTextButton
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallTitle4
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * The Mall full-screen error: an image, a title and a subtitle picked by [errorStatus], and a
 * try-again button; with [onBackClick] a toolbar with a back arrow goes on top.
 */
@Composable
fun MallNewErrorScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    buttonColor: Color = LocalAppColors.current.colorPrimary,
    buttonText: Int = R.string.try_again,
    onBackClick: (() -> Unit)? = null,
    onTryAgainClick: () -> Unit = {},
    errorStatus: MallErrorScreenStatus = MallErrorScreenStatus.ERROR_DEFAULT,
) {
    // Only ERROR_NETWORK picks the network image and texts; every other status, the default
    // included, falls to the generic error resources.
    val network = errorStatus == MallErrorScreenStatus.ERROR_NETWORK
    Column(modifier = modifier.fillMaxSize().background(backgroundColor)) {
        // A null onBackClick leaves the toolbar out entirely, so the centred block starts at the
        // top of the screen.
        if (onBackClick != null) {
            MallToolbar(mainIconResource = R.drawable.ic_arrow_back, mainIconOnPressClick = onBackClick)
        }
        // weight(1f) gives this block all the height left after the toolbar and the button, so its
        // centred content sits in the middle of that space and the button stays at the bottom.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so screen readers announce
            // only the title and subtitle.
            Image(
                painter = painterResource(if (network) R.drawable.ic_internet_error else R.drawable.ic_error_placeholder),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
            )
            MallTitle4(
                text = stringResource(if (network) R.string.error_screen_title_network else R.string.error_screen_title),
                modifier = Modifier.padding(top = 24.dp),
                color = LocalAppColors.current.stepDarkGray,
                textAlign = TextAlign.Center,
            )
            MallBody(
                text = stringResource(if (network) R.string.state_no_connection_subtitle else R.string.state_error_subtitle),
                modifier = Modifier.padding(top = 8.dp),
                color = LocalAppColors.current.stepGray,
                textAlign = TextAlign.Center,
            )
        }
        // buttonText is a string resource id resolved here, R.string.try_again unless overridden;
        // buttonColor's default reads the theme's primary colour at the call site.
        MallRoundedTextButton(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            text = stringResource(buttonText),
            backgroundColor = buttonColor,
            onClick = onTryAgainClick,
        )
    }
}

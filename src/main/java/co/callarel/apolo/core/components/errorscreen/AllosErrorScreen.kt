/*
 * Lays out a full-screen error state in a Box that fills its parent. Default texts and image are
 * chosen by whether status is ERROR_NETWORK, and they are passed to AllosErrorScreenScaffold with
 * any caller-given title and subtitle. AllosErrorScreenToolbar wraps AllosToolbar with a back
 * arrow that calls onBackPressed.
 */
package co.callarel.apolo.core.components.errorscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The toolbar of the error screen: a back arrow and the title, when there is one.
 */
@Composable
internal fun AllosErrorScreenToolbar(
    onBackPressed: () -> Unit,
    toolbarTitle: Int?,
) {
    // A null toolbarTitle passes a null title, so no string resource is looked up.
    AllosToolbar(
        title = toolbarTitle?.let { stringResource(it) },
        mainIconResource = R.drawable.ic_arrow_back,
        mainIconOnPressClick = onBackPressed,
    )
}

/**
 * Full screen error: an image, a title and a subtitle picked by status unless given, and a button.
 */
@Composable
fun AllosErrorScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalAllosColors.current.ambientBaseLight,
    showToolbar: Boolean = false,
    toolbarTitle: Int? = null,
    buttonLabel: Int = R.string.error_screen_button,
    onBackPressed: () -> Unit = AllosErrorScreenNoOp,
    onClickButton: () -> Unit = AllosErrorScreenNoOp,
    title: String? = null,
    subtitle: String? = null,
    status: MallErrorScreenStatus = MallErrorScreenStatus.ERROR_DEFAULT,
) {
    // Only ERROR_NETWORK switches the title, subtitle and image resources. Every other status,
    // including the default, gets the general error resources.
    val network = status == MallErrorScreenStatus.ERROR_NETWORK
    Box(modifier = modifier.fillMaxSize()) {
        AllosErrorScreenScaffold(
            backgroundColor = backgroundColor,
            showToolbar = showToolbar,
            toolbarTitle = toolbarTitle,
            onBackPressed = onBackPressed,
            title = title,
            subtitle = subtitle,
            titleSrc = if (network) R.string.error_screen_title_network else R.string.error_screen_title,
            subtitleSrc = if (network) R.string.state_no_connection_subtitle else R.string.state_error_subtitle,
            imageSrc = if (network) R.drawable.ic_internet_error else R.drawable.ic_error_placeholder,
            onClickButton = onClickButton,
            buttonLabel = buttonLabel,
        )
    }
}

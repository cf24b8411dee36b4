/*
 * Toolbar for the indoor map screen. The back icon forwards to onNavBack through invokeNavBack,
 * and the reload icon reloads the web view held in the shared state. Reload works only after the
 * web view factory has published its view into that state.
 */
package br.com.garrora.mapindoor.implementation.ui

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.apolo.core.components.toolbar.MallToolbar

@Composable
internal fun MapIndoorTopBar(
    mutableStateWebView: MutableState<WebView?>,
    onNavBack: () -> Unit,
) {
    val colors = LocalAppColors.current
    MallToolbar(
        modifier = Modifier,
        title = stringResource(R.string.title_map_indoor),
        firstIconResource = R.drawable.ic_reload,
        mainIconResource = R.drawable.ic_arrow_back,
        backgroundColor = colors.colorPrimaryLight,
        mainIconColor = Color.White,
        elevation = Dimensions.dimen_1dp,
        mainIconOnPressClick = { invokeNavBack(onNavBack) },
        firstIconOnPressClick = {
            reloadWebViewAction(mutableStateWebView)
        }
    )
}

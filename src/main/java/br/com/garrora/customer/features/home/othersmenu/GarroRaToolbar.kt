package br.com.garrora.customer.features.home.othersmenu

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.AllosTheme

/**
 * The app's plain top bar: a back icon and a title, colours given as resources. The menu action
 * has no icon of its own here.
 */
@Composable
internal fun AllosTheme.GarroRaToolbar(
    title: String,
    navigationIcon: Int,
    navigationIconColor: Int,
    titleTextColor: Int,
    elevation: Dp,
    onPressBack: () -> Unit,
    onPressMenu: () -> Unit,
) {
    MallToolbar(
        title = title,
        titleColor = colorResource(titleTextColor),
        mainIconResource = navigationIcon,
        mainIconColor = colorResource(navigationIconColor),
        backgroundColor = colorResource(R.color.colorPrimary),
        elevation = elevation,
        mainIconOnPressClick = onPressBack,
        firstIconOnPressClick = onPressMenu,
    )
}

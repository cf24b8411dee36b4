package br.com.garrora.customer.designsystem.core.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * Top bar with a navigation icon, a title and an optional icon on the right (the banner icon),
 * colours given as resources.
 */
@Composable
fun GarroRaToolbar(
    title: String,
    icon: Int,
    bannerIcon: Int? = null,
    elevation: Float = 0f,
    onClickIcon: () -> Unit,
    backgroundColor: Int,
    titleColor: Int,
    onClickBanner: () -> Unit = {},
) {
    MallToolbar(
        title = title,
        titleColor = colorResource(titleColor),
        mainIconResource = icon,
        mainIconColor = colorResource(titleColor),
        firstIconResource = bannerIcon,
        firstIconColor = colorResource(titleColor),
        backgroundColor = colorResource(backgroundColor),
        elevation = elevation.dp,
        mainIconOnPressClick = onClickIcon,
        firstIconOnPressClick = onClickBanner,
    )
}

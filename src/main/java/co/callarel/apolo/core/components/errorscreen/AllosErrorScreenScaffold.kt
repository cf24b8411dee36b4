/*
 * Places the error screen in a Material Scaffold. The optional toolbar goes in the top bar slot
 * and the body fills the content slot, with each argument passed on unchanged.
 */
package co.callarel.apolo.core.components.errorscreen

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * backgroundColor is applied by the Scaffold, so it paints behind both the toolbar and the body.
 */
@Composable
internal fun AllosErrorScreenScaffold(
    backgroundColor: Color,
    showToolbar: Boolean,
    toolbarTitle: Int?,
    onBackPressed: () -> Unit,
    title: String?,
    subtitle: String?,
    titleSrc: Int,
    subtitleSrc: Int,
    imageSrc: Int,
    onClickButton: () -> Unit,
    buttonLabel: Int,
) {
    // The top bar slot is always given. When showToolbar is false, the slot simply stays empty.
    Scaffold(
        topBar = {
            AllosErrorScreenContentSlot(
                onBackPressed = onBackPressed,
                showToolbar = showToolbar,
                toolbarTitle = toolbarTitle,
            )
        },
        backgroundColor = backgroundColor,
        content = {
            AllosErrorScreenBody(
                title = title,
                subtitle = subtitle,
                titleSrc = titleSrc,
                subtitleSrc = subtitleSrc,
                imageSrc = imageSrc,
                onClickButton = onClickButton,
                buttonLabel = buttonLabel,
            )
        },
    )
}

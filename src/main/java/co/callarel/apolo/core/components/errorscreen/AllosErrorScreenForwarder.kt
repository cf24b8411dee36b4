package co.callarel.apolo.core.components.errorscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Calls AllosErrorScreen again with the same arguments.
@Composable
internal fun AllosErrorScreenForwarder(
    modifier: Modifier,
    backgroundColor: Color,
    showToolbar: Boolean,
    toolbarTitle: Int?,
    buttonLabel: Int,
    onBackPressed: () -> Unit,
    onClickButton: () -> Unit,
    title: String?,
    subtitle: String?,
    status: MallErrorScreenStatus,
) = AllosErrorScreen(
    modifier = modifier,
    backgroundColor = backgroundColor,
    showToolbar = showToolbar,
    toolbarTitle = toolbarTitle,
    buttonLabel = buttonLabel,
    onBackPressed = onBackPressed,
    onClickButton = onClickButton,
    title = title,
    subtitle = subtitle,
    status = status,
)

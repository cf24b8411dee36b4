/*
 * Wraps MallNewErrorScreen in a composable that takes nine required parameters and forwards them
 * unchanged.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen

/**
 * The Int? and the two () -> Unit values are passed on as-is, and none of them is invoked or
 * checked for null here.
 */
@Composable
fun MallNewErrorScreenContent(
    modifier: Modifier,
    substringColor: Color,
    textColor: Color,
    underline: Boolean,
    originalString: Int?,
    textAlign: Int,
    substringsToStyle: () -> Unit,
    fontWeight: () -> Unit,
    textStyle: MallErrorScreenStatus,
) {
    // Arguments are positional, so their order must match the parameter order of
    // MallNewErrorScreen exactly.
    MallNewErrorScreen(
        modifier,
        substringColor,
        textColor,
        underline,
        originalString,
        textAlign,
        substringsToStyle,
        fontWeight,
        textStyle,
    )
}

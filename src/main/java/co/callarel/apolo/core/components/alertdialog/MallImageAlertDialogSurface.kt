/*
 * Holds every setting for an image alert dialog and, when invoked from composable code, draws a
 * padded, full-width, content-high surface with rounded corners in the theme's primary alpha
 * color, then passes the stored values to MallImageAlertDialogContent inside it. The constructor
 * only captures values and nothing is drawn until invoke runs. openDialog is state that the caller
 * owns and shares.
 */
package co.callarel.apolo.core.components.alertdialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * headerImage is an Int that is passed on unchanged, and confirmButtonStartPadding stays a plain
 * Float until it is turned into dp at draw time.
 */
class MallImageAlertDialogContent(
    private val modalContentPaddingValues: PaddingValues,
    private val headerImage: Int,
    private val text: String,
    private val textFontSize: TextUnit,
    private val textAlignText: TextAlign,
    private val textLineHeight: TextUnit,
    private val textDismissButton: String,
    private val title: String,
    private val titleFontSize: TextUnit,
    private val textAlignTitle: TextAlign,
    private val titleLineHeight: TextUnit,
    private val onClickDismissButton: () -> Unit,
    private val openDialog: MutableState<Boolean>,
    private val showCloseBtn: Boolean,
    private val confirmButtonStartPadding: Float,
    private val textConfirmButton: String,
    private val onClickConfirmButton: () -> Unit
) {

    /**
     * As an operator invoke, an instance is called like a function, for example dialogContent(),
     * and the call must come from composable code.
     */
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier
                .padding(modalContentPaddingValues)
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            color = LocalAppColors.current.colorPrimaryAlpha,
            shape = RoundedCornerShape(Dimensions.dimen_8dp)
        ) {
            // The arguments are positional, and their order differs from the constructor's because
            // the title values come before textDismissButton. Reordering either list can quietly
            // swap arguments of the same type, such as the strings.
            MallImageAlertDialogContent(
                headerImage,
                text,
                textFontSize,
                textAlignText,
                textLineHeight,
                title,
                titleFontSize,
                textAlignTitle,
                titleLineHeight,
                textDismissButton,
                onClickDismissButton,
                openDialog,
                showCloseBtn,
                confirmButtonStartPadding.dp,
                textConfirmButton,
                onClickConfirmButton
            )
        }
    }
}

/*
 * Wraps Material's OutlinedButton with a 1dp border, corners of cornerRadius and a ButtonText
 * label kept to one line. Its height is 48dp unless the caller changes it.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import br.com.garrora.components.ButtonText
import br.com.garrora.customer.moocaplaza.R

/**
 * Outlined button with a text label; the colours are colour resource ids, and color, when given,
 * takes the place of textColor.
 */
@Composable
fun TextOutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    height: Dp = 48.dp,
    color: Int? = null,
    textColor: Int = R.color.colorPrimary,
    borderColor: Int = R.color.colorPrimary,
    backgroundColor: Int = R.color.colorWhite,
    fontSize: TextUnit = TextUnit.Unspecified,
    cornerRadius: Dp = 8.dp,
    onClick: () -> Unit,
) {
    // Only the background goes through outlinedButtonColors; the border is its own parameter,
    // because Material's button colours do not include it.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = RoundedCornerShape(cornerRadius),
        border = BorderStroke(1.dp, colorResource(borderColor)),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(backgroundColor)),
    ) {
        // maxLines = 1 keeps a long label from wrapping past the fixed height; how the extra text
        // is cut is left to ButtonText.
        ButtonText(text = text, fontSize = fontSize, color = color ?: textColor, maxLines = 1)
    }
}

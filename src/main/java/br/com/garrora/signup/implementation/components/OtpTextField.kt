/*
 * A one-line OTP input built on BasicTextField, shown as a row of bordered cells. The value and
 * cursor are rebuilt from otpText on every recomposition, with the selection always at the end, so
 * the caller owns the text; edits go through OtpTextFieldLambda1. The decoration never draws the
 * inner text field. Instead, each CharView reads its own character and picks its own border
 * colour.
 */
package br.com.garrora.signup.implementation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * A row of otpCount cells, one digit each. onOtpTextChange gets the text and whether every cell
 * is filled; input longer than otpCount is dropped.
 */
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 6,
    isError: Boolean = false,
    onOtpTextChange: (String, Boolean) -> Unit,
) {
    BasicTextField(
        modifier = modifier,
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = OtpTextFieldLambda1(otpCount, 0, onOtpTextChange),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(otpCount) { index ->
                    CharView(index = index, text = otpText, isError = isError)
                }
            }
        },
    )
}

@Composable
private fun CharView(index: Int, text: String, isError: Boolean) {
    // An index past the end of the text gives an empty cell instead of an exception.
    val char = text.getOrNull(index)?.toString().orEmpty()
    // An error overrides everything. Otherwise the cell at index text.length, the next one to
    // fill, is highlighted. With 6 cells and the text "12", cells 0 and 1 show their digits with
    // grey borders, cell 2 is primary, and cells 3 to 5 are grey. Once all six are filled, no cell
    // matches, so all are grey.
    val color = when {
        isError -> MaterialTheme.colors.error
        index == text.length -> MaterialTheme.colors.primary
        else -> Color.Gray
    }
    Box(
        modifier = Modifier.size(40.dp, 48.dp).border(1.dp, color, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = char, style = MaterialTheme.typography.h6)
    }
}

/*
 * Shows a caller-supplied AnnotatedString centered through AllosRichText, with 30dp of top
 * padding. It is private, so only code in this file can call it.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.screns

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

@Composable
private fun EmptyFilterResult(labelEmptyMessage: AnnotatedString) {
    AllosRichText(
        modifier = Modifier.padding(top = 30.dp),
        text = labelEmptyMessage,
        isCentered = true,
    )
}

/*
 * Passes its modifier, checked state and optional callback straight through to SaveCardCheckBox;
 * here the callback may be null.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SaveCardCheckBoxContent(
    modifier: Modifier,
    checkedSaveCard: Boolean,
    onCheckChange: ((Boolean) -> Unit)?
) {
    SaveCardCheckBox(
        modifier = modifier,
        checkedSaveCard = checkedSaveCard,
        onCheckChange = onCheckChange
    )
}

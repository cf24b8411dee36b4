package br.com.garrora.customer.features.benefits.coupon.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd

/**
 * Confirms the typed code; shows the loading state while the validation runs.
 */
@Composable
fun ConfirmButton(modifier: Modifier, buttonLoading: MutableState<Boolean>, clickConfirmButton: () -> Unit) {
    ButtonPrimaryMd(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.confirm),
        isLoading = buttonLoading.value,
        onClick = clickConfirmButton,
    )
}

/**
 * Uses the coupon at once; shows the loading state while the request runs.
 */
@Composable
fun UseCouponNowButton(modifier: Modifier, buttonLoading: MutableState<Boolean>, clickConfirmButton: () -> Unit) {
    ButtonPrimaryMd(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.label_button_use_coupon),
        isLoading = buttonLoading.value,
        onClick = clickConfirmButton,
    )
}

package br.com.garrora.allospromotion.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.alerts.AlertFeedbackText
import co.callarel.apolo.core.components.alerts.AlertType
import co.callarel.apolo.core.theme.AllosDimensions

/**
 * Neutral alert with the promotion receipt warning.
 */
internal val receiptWarning: @Composable () -> Unit = {
    AlertFeedbackText(
        modifier = Modifier.padding(horizontal = AllosDimensions.Padding.paddingSm),
        type = AlertType.NEUTRAL,
        text = stringResource(R.string.promotion_home_receipt_warning),
        icon = R.drawable.ic_viva_outline
    )
}

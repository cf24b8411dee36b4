/*
 * Holds a shared composable lambda for a text button's label. It draws a bold (W700) subtitle with
 * the see-rules string in the primary color, and it runs inside a RowScope.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.GarroRaSubtitle1

/**
 * The lambda is a val on an object, so it is built once and every caller gets the same instance.
 */
object EmptyListScreenComposables {
    // Label of the "see rules" text button.
    val seeRulesButtonContent: @Composable RowScope.() -> Unit = {
        GarroRaSubtitle1(
            text = stringResource(R.string.see_rules),
            color = colorResource(R.color.colorPrimary),
            fontWeight = FontWeight.W700
        )
    }
}

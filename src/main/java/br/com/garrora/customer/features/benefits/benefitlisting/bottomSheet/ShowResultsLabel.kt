/*
 * Draws the localized show-results string as a bold, white, 14sp label; the RowScope receiver
 * means it can only be called inside a Row's content.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions

import co.callarel.apolo.core.components.texts.MallLabel1_Bold

import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.ShowResultsLabel() {
    // The wording comes from resources and follows the device locale, while the color and size are
    // fixed here.
    MallLabel1_Bold(
        text = stringResource(id = R.string.label_show_results),
        color = Color.White,
        fontSize = Dimensions.dimen_14sp
    )
}

/*
 * Renders the localized clear_filters string as a bold 12sp label with a primary-light color
 * resource id. As a RowScope extension, it can only be called from a row scope such as the toolbar
 * actions.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.components.Subtitle1Text

@Composable
fun RowScope.ClearFiltersLabel() {
    Subtitle1Text(
        text = stringResource(id = R.string.clear_filters),
        color = R.color.colorPrimaryLight,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}

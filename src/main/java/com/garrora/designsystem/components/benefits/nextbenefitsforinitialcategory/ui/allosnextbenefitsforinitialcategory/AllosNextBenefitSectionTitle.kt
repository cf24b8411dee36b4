/*
 * Draws the next-category heading as a Heading6 from the shared string resource.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.allosnextbenefitsforinitialcategory

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.Heading6
import co.callarel.apolo.core.theme.AllosDimensions

/** Title of the next category's benefits, over the full width of the grid. */
@Composable
internal fun AllosNextBenefitSectionTitle() {
    // The horizontal padding uses the design system's small spacing token, so it follows the theme
    // rather than a fixed dp value.
    Heading6(
        text = stringResource(R.string.next_category_benefits),
        modifier = Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm),
    )
}

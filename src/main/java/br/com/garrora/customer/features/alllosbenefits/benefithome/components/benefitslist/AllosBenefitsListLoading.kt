/*
 * Shows a fixed skeleton for the benefits list while data loads. An outer full-width column on the
 * light ambient background wraps a centered inner column of rows, and each row places two loading
 * item placeholders at its opposite edges. It takes no parameters and holds no state, so it draws
 * the same layout on every composition.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components.AllosHomeBenefitItemLoading

@Composable
fun AllosBenefitsListLoading() {
    // Five rows of two placeholders each gives ten items in total, and this count alone sets the
    // skeleton's height.
    val itemCount = 5

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAllosColors.current.ambientBaseLight)
            .padding(
                start = 0.dp,
                top = AllosDimensions.Spacing.spacing2xl,
                end = AllosDimensions.Spacing.spacingSm,
                bottom = AllosDimensions.Spacing.spacing2xl
            ),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            repeat(itemCount) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = AllosDimensions.Spacing.spacingSm, vertical = 0.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // With SpaceBetween and exactly two children, the first placeholder sits at
                    // the row start and the second at the row end, with the free width between
                    // them.
                    repeat(2) {
                        AllosHomeBenefitItemLoading()
                    }
                }
            }
        }
    }
}

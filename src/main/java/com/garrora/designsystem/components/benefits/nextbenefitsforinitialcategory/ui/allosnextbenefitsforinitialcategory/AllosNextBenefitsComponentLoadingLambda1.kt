/*
 * Draws a shimmering skeleton of the next-benefits list while it has nothing real to show. It
 * places a title-sized placeholder box above five rows, each with two AllosHomeBenefitItemLoading
 * cards, all on the ambientBaseLight background. It takes no parameters and keeps no state, so its
 * look depends only on the current theme colors and the fixed sizes below.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.allosnextbenefitsforinitialcategory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components.AllosHomeBenefitItemLoading
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
internal fun AllosNextBenefitsComponentLoadingLambda1() {

    // Despite its name, this holds the theme's color set; it is used only for the background.
    val loadingSpacer = LocalAllosColors.current

    // The padding sets no start value, so content starts flush at the start edge while the end
    // edge gets spacingSm.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(loadingSpacer.ambientBaseLight, RectangleShape)
            .padding(
                top = AllosDimensions.Spacing.spacing2xl,
                end = AllosDimensions.Spacing.spacingSm,
                bottom = AllosDimensions.Spacing.spacing2xl
            ),
        verticalArrangement = Arrangement.spacedBy(
            AllosDimensions.Spacing.spacingLg,
            Alignment.Top
        ),
        horizontalAlignment = Alignment.Start
    ){
        // Padding comes after the fixed 150 by 50 dp size, so the shimmer placeholder covers only
        // the inner area, 150 dp wide minus spacingSm on each side.
        Box(
            modifier =
                Modifier
                    .width(150.dp)
                    .height(50.dp)
                    .padding(horizontal = AllosDimensions.Spacing.spacingSm).placeholder(
                visible = true,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                AllosDimensions.Spacing.spacingLg
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Five rows of two cards give ten loading items; changing this count changes the
            // skeleton's height.
            repeat(5) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    AllosHomeBenefitItemLoading()
                    AllosHomeBenefitItemLoading()
                }
            }
        }
    }

}

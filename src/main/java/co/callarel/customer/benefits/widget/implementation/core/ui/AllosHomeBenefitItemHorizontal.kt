/*
 * Draws the landscape card from values that are already mapped; its image and description are the
 * same composables the vertical card uses.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions

/**
 * Home benefit card in landscape: the image beside the description, 136dp high.
 */
@Composable
fun AllosHomeBenefitItemHorizontal(
    modifier: Modifier,
    image: String,
    tagIcon: Int,
    tagLabel: Int,
    title: String,
    description: String,
    dateExpire: String?,
    ctaIcon: Int,
    ctaLabel: Int,
    isDisabledBenefits: Boolean,
    isInitialLevel: Boolean,
    hasFinished: Boolean,
    onCardClick: () -> Unit,
    onCtaClick: () -> Unit,
) {
    val radius = AllosDimensions.BorderRadius.borderRadiusXs
    // The whole card is clickable, and only the start corners are rounded. The container is
    // transparent with no shadow elevation, so the row's transparent background shows whatever
    // lies behind it.
    Card(
        modifier = modifier.clickable { onCardClick() },
        shape = RoundedCornerShape(topStart = radius, bottomStart = radius),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = AllosDimensions.Elevation.elevationShadow0),
    ) {
        // spacingSm separates the image from the description, and both align to the top of the
        // row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(136.dp)
                .background(Color.Transparent, RectangleShape),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            // A width of 136dp and the full row height make the image a 136 by 136 square.
            AllosHomeBenefitImage(Modifier.width(136.dp).fillMaxHeight(), image, isDisabledBenefits, hasFinished)
            // The description is measured after the image and the spacing, so it gets the width
            // that is left.
            AllosHomeBenefitDescription(
                tagIcon, tagLabel, title, description, dateExpire,
                isDisabledBenefits, isInitialLevel, ctaIcon, ctaLabel, onCtaClick
            )
        }
    }
}

/*
 * Holds the portrait card and the two pieces both card layouts share: the benefit image and the
 * description column. Colours and spacing come from LocalAllosColors and AllosDimensions, text
 * styles from AllosTheme, and the portrait card's size from dimension resources.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import coil.compose.rememberImagePainter

/**
 * Home benefit card in portrait: the image above the description, in a card of fixed size.
 */
@Composable
fun AllosVerticalBenefitCard(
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
    // Only the top corners are rounded; unlike the horizontal card, this one keeps the default
    // container colour.
    Card(
        modifier = modifier.clickable { onCardClick() },
        shape = RoundedCornerShape(topStart = radius, topEnd = radius),
        elevation = CardDefaults.cardElevation(defaultElevation = AllosDimensions.Elevation.elevationShadow0),
    ) {
        // Width and height come from dimension resources, so the card keeps one size whatever its
        // text length. spacingNone puts the description directly under the image.
        Column(
            modifier = Modifier
                .width(dimensionResource(R.dimen.home_benefit_card_width))
                .height(dimensionResource(R.dimen.home_benefit_card_height))
                .background(LocalAllosColors.current.ambientDeepLight, RectangleShape),
            verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingNone, Alignment.Top),
        ) {
            // Full card width and 88dp high.
            AllosHomeBenefitImage(Modifier.fillMaxWidth().height(88.dp), image, isDisabledBenefits, hasFinished)
            AllosHomeBenefitDescription(
                tagIcon, tagLabel, title, description, dateExpire,
                isDisabledBenefits, isInitialLevel, ctaIcon, ctaLabel, onCtaClick
            )
        }
    }
}

/**
 * The benefit's picture on a grey rounded background; disabled or finished benefits are drawn in
 * grayscale.
 */
@Composable
internal fun AllosHomeBenefitImage(modifier: Modifier, image: String, isDisabledBenefits: Boolean, hasFinished: Boolean) {
    // Colour is kept only when the benefit is neither disabled nor finished; either flag alone
    // turns on the grayscale filter.
    val filter = if (!isDisabledBenefits && !hasFinished) {
        null
    } else {
        // A saturation of 0 removes all colour while keeping brightness.
        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    }
    // rememberImagePainter loads image through Coil. The grey rounded background is drawn behind
    // the picture, so it shows wherever the painter draws nothing. Crop fills the given size and
    // trims the overflow, and the empty contentDescription gives the picture no spoken label.
    Image(
        painter = rememberImagePainter(image),
        contentDescription = "",
        modifier = modifier.background(
            LocalAllosColors.current.ambientGrayscale20,
            RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
        ),
        contentScale = ContentScale.Crop,
        colorFilter = filter,
    )
}

/**
 * Tag, title, store, date and the call to action of a card; the call to action is left out for
 * disabled benefits.
 */
@Composable
internal fun AllosHomeBenefitDescription(
    tagIcon: Int,
    tagLabel: Int,
    title: String,
    description: String,
    dateExpire: String?,
    isDisabledBenefits: Boolean,
    isInitialLevel: Boolean,
    ctaIcon: Int,
    ctaLabel: Int,
    onCtaClick: () -> Unit,
) {
    // Read once and reused for every tint and text colour below.
    val colors = LocalAllosColors.current
    Column(
        modifier = Modifier.padding(AllosDimensions.Padding.padding2xs),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing3xs),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // tagIcon must be a drawable id. It is drawn at 16dp and tinted ambientGrayscale70,
            // the same colour as its label.
            Icon(
                painter = painterResource(tagIcon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.ambientGrayscale70,
            )
            // tagLabel is a string resource id resolved here, not raw text.
            Text(
                text = stringResource(tagLabel),
                modifier = Modifier.padding(start = AllosDimensions.Spacing.spacing3xs),
                style = AllosTheme.typography.bodySmall,
                color = colors.ambientGrayscale70,
            )
        }
        // The title is bold body text, cut after two lines with an ellipsis.
        Text(
            text = title,
            style = AllosTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            color = colors.ambientGrayscale90,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // An empty description adds no child, and spacedBy only puts gaps between children that
        // exist, so no extra gap appears.
        if (description.isNotEmpty()) {
            Text(text = description, style = AllosTheme.typography.bodySmall, color = colors.ambientGrayscale70, maxLines = 1)
        }
        // A null date adds no row; the mapper leaves it null for benefits that are not raffles or
        // campaigns and have displayTime off.
        dateExpire?.let {
            Text(text = it, style = AllosTheme.typography.bodySmall, color = colors.ambientGrayscale70, maxLines = 1)
        }
        // The call to action shows unless the benefit is disabled and not at the initial level. A
        // disabled benefit with isInitialLevel true still shows it, and one with isInitialLevel
        // false hides it.
        if (!isDisabledBenefits || isInitialLevel) {
            // Only this row fires onCtaClick; taps elsewhere on the card reach onCardClick.
            Row(
                modifier = Modifier.clickable { onCtaClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon and label are both tinted functionPrimaryDefault, unlike the grey tag
                // above.
                Icon(
                    painter = painterResource(ctaIcon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.functionPrimaryDefault,
                )
                // ctaLabel is a string resource id, shown in bold.
                Text(
                    text = stringResource(ctaLabel),
                    modifier = Modifier.padding(start = AllosDimensions.Spacing.spacing3xs),
                    style = AllosTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                    color = colors.functionPrimaryDefault,
                )
            }
        }
    }
}

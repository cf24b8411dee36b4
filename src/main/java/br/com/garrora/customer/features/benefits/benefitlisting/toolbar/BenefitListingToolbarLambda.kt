/*
 * Draws two Compose pieces for the benefit listing: a top app bar with an optional back icon and
 * clear-filters action, and a constraint-based receipt row. The toolbar takes Android resource ids
 * and falls back to LocalContentColor and the theme's primarySurface when they are null. The
 * receipt row always places the title, subtitle and status tag, and adds an arrow and a multiplier
 * line only under their conditions.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions
import com.garrora.designsystem.components.benefits.receipt.PurchaseReceiptItemMultiplierInfo
import com.garrora.designsystem.components.benefits.receipt.PurchaseReceiptItemStatusTag
import com.garrora.designsystem.components.benefits.receipt.PurchaseReceiptTagStatus

@Composable
fun BenefitListingToolbar(
    title: String,
    iconResource: Int? = null,
    iconColor: Int? = null,
    backgroundColor: Int? = null,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    showCleanButton: Boolean = false,
    onBackPressClick: () -> Unit = {},
    onCleanPressClick: () -> Unit = {}
) {
    // When iconResource is null, navigationIcon is null, so the bar has no back button at all;
    // otherwise let yields a composable lambda that wraps the IconButton.
    TopAppBar(
        title = { Text(text = title) },
        modifier = modifier,
        navigationIcon = iconResource?.let { icon ->
            {
                IconButton(onClick = onBackPressClick) {
                    // The icon has no content description, and it is tinted with the iconColor
                    // resource when one is given.
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        tint = iconColor?.let { colorResource(id = it) } ?: LocalContentColor.current
                    )
                }
            }
        },
        actions = {
            if (showCleanButton) {
                // The clear action exists only while showCleanButton is true. ClearFiltersLabel
                // needs the RowScope that the actions slot provides.
                TextButton(onClick = onCleanPressClick) {
                    ClearFiltersLabel()
                }
            }
        },
        backgroundColor = backgroundColor?.let { colorResource(id = it) } ?: MaterialTheme.colors.primarySurface,
        elevation = elevation
    )
}

/**
 * The modifier goes on the ConstraintLayout itself, not on its children.
 */
@Composable
fun PurchaseReceiptItemContent(
    title: String,
    subtitle: String,
    multiplier: Float,
    multiplierText: String,
    status: PurchaseReceiptTagStatus,
    showArrow: Boolean,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // All five refs are created even when the arrow or multiplier is skipped. The title can
        // refer to statusTagRef before the tag is declared.
        val (
            titleRef, subtitleRef, statusTagRef,
            arrowRef, multiplierRef
        ) = createRefs()

        AllosTheme.GarroRaBody(
            text = title,
            color = colorResource(id = R.color.stepDarkGray),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending the title at the tag's start keeps long titles from running under the
                    // tag. With maxLines 2 and Ellipsis, they are cut after two lines.
                    end.linkTo(statusTagRef.start)
                }
        )

        AllosTheme.GarroRaLabel1(
            text = subtitle,
            color = colorResource(id = R.color.stepDarkGray),
            fontWeight = FontWeight.W700,
            modifier = Modifier
                .constrainAs(subtitleRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.start)
                }
        )

        PurchaseReceiptItemStatusTag(
            status = status,
            modifier = Modifier.constrainAs(statusTagRef) {
                top.linkTo(titleRef.top)
                // With the arrow shown, the row runs title, then tag, then arrow, then the parent
                // end; without it, the tag ends at the parent edge.
                if (showArrow) {
                    end.linkTo(arrowRef.start)
                } else {
                    end.linkTo(parent.end)
                }
            }
        )

        if (showArrow) {
            Image(
                painter = painterResource(id = R.drawable.ic_benefit_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .width(Dimensions.dimen_16dp)
                    .height(Dimensions.dimen_16dp)
                    .constrainAs(arrowRef) {
                        // Linking both the top and the bottom to the tag centers the 16dp arrow
                        // vertically against it.
                        top.linkTo(statusTagRef.top)
                        bottom.linkTo(statusTagRef.bottom)
                        end.linkTo(parent.end)
                    },
                colorFilter = ColorFilter.tint(
                    color = colorResource(id = R.color.colorPrimaryLight)
                )
            )
        }

        // The info shows only above 1, so 2.0 shows it and 1.0 or 0.5 hide it. It stacks under the
        // subtitle at the same start.
        if (multiplier > 1) {
            PurchaseReceiptItemMultiplierInfo(
                multiplier,
                multiplierText,
                Modifier.constrainAs(multiplierRef) {
                    top.linkTo(subtitleRef.bottom)
                    start.linkTo(subtitleRef.start)
                }
            )
        }
    }
}

/*
 * Shared Compose UI pieces: a modifier that lays a shimmering placeholder over content, and two
 * factories that return composable lambdas for a lazy grid header and for a button row's label.
 * Each factory takes its flag when called and bakes it into the returned lambda. String resources
 * are resolved only when that lambda runs inside its grid item or row scope. Callers must
 * therefore create a new lambda when the flag changes.
 */
package br.com.garrora.extensions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import br.com.garrora.components.Body2Text
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions.Spacing
import co.callarel.apolo.core.theme.LocalAllosColors

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

// Covers the content with a shimmering placeholder while isVisible is true.
fun Modifier.displayLoadingShimmer(isVisible: Boolean): Modifier =
    composed {
        // The placeholder stays in the chain whether or not isVisible is set, and only its visible
        // flag turns the overlay on or off, so the modifier chain keeps the same shape between
        // loading and loaded states.
        then(
            Modifier.placeholder(
                visible = isVisible,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        )
    }

// Grid header: earnings prompt when showEarnings is true, otherwise the available benefits title.
fun benefitsGridHeader(showEarnings: Boolean): @Composable LazyGridItemScope.() -> Unit =
    {
        Heading5(
            text =
                if (showEarnings) {
                    // stringResource runs at composition time inside the lambda, so the text
                    // follows the current configuration rather than the moment the factory was
                    // called.
                    stringResource(R.string.see_what_you_can_earn)
                } else {
                    stringResource(R.string.benefits_available)
                },
            modifier =
                Modifier.padding(
                    start = Spacing.spacingSm,
                    top = Spacing.spacing2xl,
                    bottom = Spacing.spacingLg,
                ),
            color = LocalAllosColors.current.ambientNeutral80,
        )
    }

// Underlined "clear filters" label of a button, greyed out while isDisabled is true.
fun clearFiltersButtonContent(isDisabled: Boolean): @Composable RowScope.() -> Unit =
    {
        Body2Text(
            text = stringResource(R.string.garroRa_filterList_clearFilters),
            color = if (!isDisabled) R.color.stepDarkGray else R.color.stepGrayMedium,
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            textDecoration = TextDecoration.Underline,
        )
    }

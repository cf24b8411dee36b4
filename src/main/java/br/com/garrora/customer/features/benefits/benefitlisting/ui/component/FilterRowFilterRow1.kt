/*
 * Two filter bars with the same layout: a full-width row with a filter button at one end and, when
 * showClearOption is true, a tappable clear label pushed to the other end by SpaceBetween.
 * FilterRow uses ButtonFilter and takes the label colour from LocalAppColors. AllosFilterRow uses
 * AllosButtonFilter and LocalAllosColors, so each bar follows its own palette. Neither bar holds
 * state, and both taps go straight to the caller's onClickFilter and onClearFilter.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.LocalAppColors

@Composable
fun FilterRow(
    modifier: Modifier = Modifier,
    quantity: Int,
    onClickFilter: () -> Unit,
    showClearOption: Boolean,
    onClearFilter: () -> Unit,
    labelClearFilter: AnnotatedString,
) {
    // The caller's modifier is applied to the inner Row, not to this Column, so padding or tags
    // passed in land on the row itself.
    Column {
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = Padding.paddingSm),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // quantity and onClickFilter are passed through unchanged, so the button decides how
            // quantity is shown.
            ButtonFilter(
                quantity = quantity,
                onClickFilter = onClickFilter,
            )
            // When this is false the row holds only the button, and SpaceBetween with a single
            // child places it at the start.
            if (showClearOption) {
                // clickable sits on the text alone, so the tap target is just the label's own
                // bounds.
                BodySmall(
                    text = labelClearFilter,
                    color = LocalAppColors.current.colorPrimary,
                    modifier = Modifier.clickable { onClearFilter() },
                )
            }
        }
    }
}

@Composable
fun AllosFilterRow(
    modifier: Modifier = Modifier,
    quantity: Int,
    onClickFilter: () -> Unit,
    showClearOption: Boolean,
    onClearFilter: () -> Unit,
    labelClearFilter: AnnotatedString,
) {
    Column {
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = Padding.paddingSm),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The arguments are passed by position, so their order must match AllosButtonFilter's
            // parameter order.
            AllosButtonFilter(quantity, onClickFilter)
            if (showClearOption) {
                BodySmall(
                    text = labelClearFilter,
                    color = LocalAllosColors.current.functionPrimaryAction,
                    modifier = Modifier.clickable { onClearFilter() },
                )
            }
        }
    }
}

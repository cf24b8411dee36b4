/*
 * Lays out the text and actions drawn over the receipt scan screen inside a ConstraintLayout. A
 * title and subtitle stack down from the top, while a flash row sits directly above a full-width
 * button anchored to the bottom. The flash icon and label arrive as resource ids, so the caller
 * decides which ones show, and every tap on that row goes to onToolbarFirstIconClick. The bottom
 * button hands tracking and the manual-input callback to ScanReceiptManualInputOpener.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions.Spacing
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.LinkSmallBoldUnderline
import co.callarel.apolo.core.components.texts.SubtitleSmall
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.ScanReceiptManualInputOpener

@Composable
fun AllosScanReceiptConstraintContent(
    paddingValues: PaddingValues,
    onToolbarFirstIconClick: () -> Unit,
    flashNotificationIcon: Int,
    flashNotificationText: Int,
    trackingViewModel: BenefitTrackingViewModel,
    origin: String,
    onManualInputClick: () -> Unit
) {
    // Applying paddingValues keeps every constraint inside the area the caller reserves, so a
    // parent edge in the links below means the padded edge.
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().padding(paddingValues)
    ) {
        // These refs only name constraint targets: divider is the bottom button and button is the
        // flash row, so a rename must keep every link below consistent.
        val (divider, title, subtitle, button) = createRefs()

        SubtitleSmall(
            text = stringResource(R.string.benefit_tutorial_scan_title),
            modifier = Modifier.constrainAs(title, Title_Constraints),
            color = AllosTheme.colors.ambientBaseLight
        )

        // Linked to both parent sides, the subtitle is centered horizontally and sits directly
        // under the title with no margin.
        BodyMedium(
            text = stringResource(R.string.benefit_tutorial_scan_subtitle),
            modifier = Modifier.constrainAs(subtitle) {
                start.linkTo(parent.start)
                top.linkTo(title.bottom)
                end.linkTo(parent.end)
            },
            color = AllosTheme.colors.ambientBaseLight
        )

        // Because its bottom links to the bottom button's top, this row moves up whenever that
        // button's height or margin changes; the start and end links center it.
        Row(
            modifier = Modifier.constrainAs(button) {
                start.linkTo(parent.start)
                bottom.linkTo(divider.top)
                end.linkTo(parent.end)
            }.
            clickable { onToolbarFirstIconClick() },
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3xs, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ){
            Icon(
                painter = painterResource(flashNotificationIcon),
                contentDescription = "",
                tint = AllosTheme.colors.ambientBaseLight
            )
            LinkSmallBoldUnderline(
                text = stringResource(flashNotificationText),
                color = AllosTheme.colors.ambientBaseLight,
                modifier = Modifier.clickable { onToolbarFirstIconClick() }
            )
        }


        // Bound to the divider ref through Bottom_Constraint, this button anchors the flash row
        // above it and keeps 32dp clear on each side of the full width. The opener object is
        // passed as the click handler, so it must be callable as a no-argument function; it gets
        // the tracking model and origin along with onManualInputClick.
        ButtonPrimaryLg(
            text = stringResource(R.string.check_other_sending_options),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .constrainAs(divider, Bottom_Constraint),
            onClick = ScanReceiptManualInputOpener(
                trackingViewModel = trackingViewModel,
                origin = origin,
                onManualInputClick = onManualInputClick,
            ),
        )

    }
}

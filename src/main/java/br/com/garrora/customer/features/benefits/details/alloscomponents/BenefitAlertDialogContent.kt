/*
 * Renders the body of the benefit alert dialog as one callable composable. The constructor flags
 * are fixed per instance and are read on each composition to pick the heading, the description and
 * the button label, stacked top to bottom and centred horizontally. The button only forwards taps
 * to the caller's onDialogButtonClick. The class keeps no state of its own, so a change in benefit
 * state needs a new instance.
 */
package br.com.garrora.customer.features.benefits.details.alloscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Body of the benefit alert dialog: an info icon, a title and a description
 * that depend on the benefit state, and a primary action button.
 */
internal class BenefitAlertDialogContent(
    private val isExpired: Boolean,
    private val isComingSoon: Boolean,
    private val type: BenefitType,
    private val onDialogButtonClick: () -> Unit
) {
    /**
     * Callers invoke the instance like a function from inside a composition, and each call emits
     * exactly one Column.
     */
    @Composable
    operator fun invoke() {
        // The background uses the theme's light ambient colour with square corners, so no rounding
        // is applied at this level.
        Column(
            modifier = Modifier
                .background(
                    color = LocalAllosColors.current.ambientBaseLight,
                    shape = RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val icInfoPainter = painterResource(R.drawable.ic_info)
            val functionPrimaryActionColor = LocalAllosColors.current.functionPrimaryAction
            // The icon is decorative: a null contentDescription keeps screen readers from
            // announcing it. It is a 48dp square with a small gap below, tinted with the primary
            // action colour.
            Icon(
                painter = icInfoPainter,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = AllosDimensions.Padding.paddingSm
                    )
                    .size(48.dp),
                tint = functionPrimaryActionColor
            )
            // Expired takes priority over coming soon. When isExpired is true, the expired title
            // shows whatever isComingSoon says; otherwise isComingSoon picks one of the two
            // activation titles. For example, isExpired=false and isComingSoon=true gives
            // allos_benefit_dialog_notification_activated.
            val allos_benefit_dialog_notification_activatedStringId = if (isExpired) {
                R.string.allos_benefit_expired
            } else {
                if (isComingSoon) {
                    R.string.allos_benefit_dialog_notification_activated
                } else {
                    R.string.allos_benefit_already_activated
                }
            }
            val allos_benefit_dialog_notification_activatedResString = stringResource(allos_benefit_dialog_notification_activatedStringId)
            Heading5(
                text = allos_benefit_dialog_notification_activatedResString,
                modifier = Modifier
                    .padding(
                        bottom = AllosDimensions.Padding.paddingLg
                    )
            )
            // The description ignores isExpired and depends only on isComingSoon. An expired
            // benefit with isComingSoon false therefore gets the already-activated description
            // under the expired title.
            val allos_benefit_dialog_notification_activated_descStringId = if (isComingSoon) {
                R.string.allos_benefit_dialog_notification_activated_desc
            } else {
                R.string.allos_benefit_already_activated_desc
            }
            val allos_benefit_dialog_notification_activated_descResString = stringResource(allos_benefit_dialog_notification_activated_descStringId)
            BodyMedium(
                text = allos_benefit_dialog_notification_activated_descResString,
                modifier = Modifier
                    .padding(
                        bottom = AllosDimensions.Padding.paddingSm
                    )
            )
            // The label comes from type, not from isComingSoon, so the two flags can disagree. Any
            // type other than BenefitType.COMING_SOON shows see_other_benefits.
            val dialogButtonLabel = if (type == BenefitType.COMING_SOON) {
                stringResource(id = R.string.allos_benefit_dialog_notification_button)
            } else {
                stringResource(id = R.string.see_other_benefits)
            }
            // The button spans the full dialog width and keeps the same small bottom gap used
            // under the icon and the description.
            val fillMaxWidthPaddingSm = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = AllosDimensions.Padding.paddingSm
                )
            ButtonPrimaryMd(
                modifier = fillMaxWidthPaddingSm,
                text = dialogButtonLabel,
                onClick = onDialogButtonClick
            )
        }
    }
}

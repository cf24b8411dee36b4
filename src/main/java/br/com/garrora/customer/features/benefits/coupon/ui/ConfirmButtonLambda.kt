/*
 * Renders the action area under a coupon as one of three layouts, chosen by an integer variant
 * fixed at construction. The first two layouts come from composables defined elsewhere, which get
 * the caller's modifier, loading state and click callback unchanged. Any other value builds a "not
 * validated" notice with an info icon, a title, a message and two full-width buttons. Because the
 * class has an operator invoke, an instance can be called like a composable function inside a
 * composition.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Variant 0 draws [ConfirmButton], variant 1 draws [UseCouponNowButton],
 * any other variant draws the "coupon not validated" content.
 */
class ConfirmButtonLambda(
    private val modifier: Modifier,
    private val buttonLoading: MutableState<Boolean>,
    private val clickConfirmButton: () -> Unit,
    private val variant: Int,
) {
    /**
     * Must run inside a composition, because the branches read theme colour locals and string
     * resources.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ConfirmButton(modifier, buttonLoading, clickConfirmButton)
            1 -> UseCouponNowButton(modifier, buttonLoading, clickConfirmButton)
            else -> {
                // Read once and reused for the column's vertical padding, the title's top padding,
                // and the message's horizontal and bottom padding.
                val paddingSm = AllosDimensions.Padding.paddingSm
                // The vertical padding comes before background in the chain, so the light
                // background fills only the area inside that padding.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = paddingSm)
                        .background(LocalAllosColors.current.ambientBaseLight, RectangleShape),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null content description marks the icon as decorative for accessibility
                    // services.
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = LocalAllosColors.current.functionPrimaryDefault,
                    )
                    Heading5(
                        stringResource(R.string.title_not_validate),
                        Modifier.padding(top = paddingSm, bottom = AllosDimensions.Padding.paddingLg),
                        textAlign = TextAlign.Center,
                    )
                    BodyMedium(
                        stringResource(R.string.msg_not_validate),
                        Modifier
                            .padding(horizontal = paddingSm)
                            .padding(bottom = paddingSm),
                        LocalAllosColors.current.ambientGrayscale70,
                        TextAlign.Center,
                    )
                    // This button only sets buttonLoading to true. It does not call
                    // clickConfirmButton.
                    ButtonPrimaryMd(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.msg_validate_now),
                        onClick = { buttonLoading.value = true },
                    )
                    Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingSm))
                    // Only this button runs clickConfirmButton, the same callback the other two
                    // variants receive.
                    ButtonSecondaryMd(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.msg_validate_later),
                        onClick = { clickConfirmButton() },
                    )
                }
            }
        }
    }
}

// helpersHashCode is internal to the constraint layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.garrora.permissions.implementation.ui.screens.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.MallBody
import co.callarel.apolo.core.components.MallRoundedTextButton
import co.callarel.apolo.core.components.MallTitle4
import co.callarel.apolo.core.components.unelevated
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Content of a constraint layout. A [variant] of 0 draws the not-found screen, any other value
 * draws the empty state of the campaign benefit purchases.
 */
class NotFoundConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val goBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Picks the content from variant, which is fixed when the object is built; both branches
     * rebuild the scope's references from scratch.
     */
    private val content: @Composable () -> Unit = {
        when (variant) {
            0 -> NotFoundHeader()
            else -> EmptyPurchasesContent()
        }
    }

    // A composable lambda is compiled to a Function2<Composer, Int, Unit>.
    override fun invoke(composer: Composer, changed: Int) {
        // The cast passes the caller's composer and changed flags straight to the lambda, so the
        // content composes inside whatever composition invokes this object.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun NotFoundHeader() {
        // The hash is taken before reset so that, once the constraints below are declared, a
        // change in the helpers can be detected.
        val helpersHashCode = scope.helpersHashCode
        // Clears references left by the previous composition, so each composition starts from a
        // clean set.
        scope.reset()
        // Only two references are needed here: one for the message and one for the back button.
        val (title, button) = scope.createRefs()

        with(scope) {
            // Full width lets TextAlign.Center centre the message horizontally, because the only
            // constraint applied is vertical.
            Text(
                text = stringResource(id = R.string.we_have_a_problem),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(title, NotFoundCenterVerticallyConstraint),
                textAlign = TextAlign.Center
            )

            // The 16 dp padding comes after constrainAs, so it adds to the 16 dp bottom margin
            // from NotFoundBottomLinkConstraint. The visible button then ends 32 dp above the
            // parent's bottom edge.
            Button(
                onClick = { goBack() },
                modifier = Modifier
                    .constrainAs(button, NotFoundBottomLinkConstraint)
                    .padding(16.dp)
            ) {
                Text(text = stringResource(R.string.return_to_the_previous_page))
            }
        }

        // When declaring constraints changed the helpers, the owner is told through
        // onHelpersChanged; otherwise the call is skipped.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }

    @Composable
    private fun EmptyPurchasesContent() {
        // Same snapshot, reset and declare sequence as in NotFoundHeader.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Image, title and subtitle form a vertical stack hung from the parent's top. The button
        // is pinned to the parent's bottom on its own.
        val image = scope.createRef()
        val button = scope.createRef()
        val title = scope.createRef()
        val subtitle = scope.createRef()

        with(scope) {
            // Padding and size follow constrainAs, so the top padding pushes the drawn image down
            // inside its constrained box.
            val imageModifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .padding(top = dimensionResource(R.dimen.campaign_benefit_purchases_empty_state_image_padding))
                .size(dimensionResource(R.dimen.campaign_benefit_purchases_empty_state_image_size))
            Image(
                painter = painterResource(R.drawable.ic_empty_history_list),
                contentDescription = null,
                modifier = imageModifier
            )

            // The width comes from a dimension resource, so with TextAlign.Center a long title
            // wraps within that width instead of spanning the parent.
            MallTitle4(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.campaign_benefit_purchases_empty_state_main_width))
                    .constrainAs(title) {
                        top.linkTo(image.bottom)
                        centerHorizontallyTo(parent)
                    },
                text = stringResource(R.string.campaign_benefit_purchases_empty_state_main_title),
                fontSize = Dimensions.dimen_18sp,
                lineHeight = Dimensions.dimen_22sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Linked to the title's bottom edge, completing the stack. The subtitle uses the
            // theme's stepGray colour and a line height equal to its font size.
            MallBody(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.campaign_benefit_purchases_empty_state_sub_width))
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        centerHorizontallyTo(parent)
                    },
                text = stringResource(R.string.campaign_benefit_purchases_empty_state_sub_title),
                color = LocalAppColors.current.stepGray,
                fontSize = Dimensions.dimen_14sp,
                lineHeight = Dimensions.dimen_14sp,
                textAlign = TextAlign.Center
            )

            // The Box carries the bottom constraint, so the button's own modifier only handles
            // width and horizontal padding.
            Box(
                modifier = Modifier.constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                }
            ) {
                // White text on a stepGreen background with a matching border. Tapping runs
                // goBack, the same action as the not-found button.
                MallRoundedTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimensions.dimen_16dp),
                    text = stringResource(R.string.campaign_benefit_purchases_empty_state_cta_title),
                    textColor = Color.White,
                    backgroundColor = LocalAppColors.current.stepGreen,
                    borderColor = LocalAppColors.current.stepGreen,
                    elevation = unelevated(),
                    onClick = { goBack() }
                )
            }
        }

        // Reports helper changes only after all four constraints are declared, as in
        // NotFoundHeader.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

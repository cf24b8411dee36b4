/*
 * Lays out a single row of a benefit status bar inside a ConstraintLayout scope that the caller
 * supplies. From start to end, the row shows a client category, a thin divider, two progress bars
 * and a help icon. When loading is true, one shared shimmer placeholder modifier covers every
 * element except the divider. The help button reports its window bounds through helpButtonPosition
 * each time it is positioned.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.garrora.customer.moocaplaza.R

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

import br.com.garrora.customer.designsystem.core.buttons.IconButton

@Composable
internal fun BenefitStatusConstraintContent(
    constraintScope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    loading: Boolean,
    clientCategory: String,
    id: Int,
    progressMoneyValue: Float,
    progressMoneyTitle: String,
    progressPurchaseValue: Float,
    progressPurchaseTitle: String,
    helpButtonPosition: (Rect) -> Unit,
    onClickHelpButton: () -> Unit,
) {
    with(constraintScope) {
        // Clears any references and constraints left in the scope, so the createRefs call below
        // starts fresh each time this runs.
        reset()
        // Destructures five references, one per child, so siblings can link to each other's edges.
        val (
            benefitStatusClientCategoryRef,
            benefitStatusDividerRef,
            progressMoneyRef,
            progressPurchaseRef,
            helpButtonRef,
        ) = createRefs()

        // This modifier is reused as the start of each placeholder-covered child's chain, so all
        // of them shimmer together while loading.
        val placeholderModifier = if (loading) {
            Modifier.placeholder(
                visible = true,
                highlight = PlaceholderHighlight.shimmer(),
            )
        } else Modifier

        ClientCategory(
            modifier = placeholderModifier.constrainAs(
                ref = benefitStatusClientCategoryRef,
                constrainBlock = BenefitStatusLinkStartToParent
            ),
            clientCategory = clientCategory,
            id = id
        )

        // The padding comes before the size, so the row gets padding_small on both sides and the
        // 1dp by 34dp line sits between. The background comes last, so it colours only that line.
        Box(modifier = Modifier
            .constrainAs(
                ref = benefitStatusDividerRef,
                constrainBlock = {
                    start.linkTo(benefitStatusClientCategoryRef.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            )
            .padding(horizontal = dimensionResource(id = R.dimen.padding_small))
            .height(34.dp)
            .width(1.dp)
            .background(colorResource(id = R.color.stepLightGray), RectangleShape))

        // Progress is capped at 1F. For example, 1.4 becomes 1.0, while values at or below 1 pass
        // through unchanged.
        BenefitProgressBar(
            modifier = placeholderModifier
                .constrainAs(
                    ref = progressMoneyRef,
                    constrainBlock = {
                        start.linkTo(benefitStatusDividerRef.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                ),
            text = progressMoneyTitle,
            progress = progressMoneyValue.coerceAtMost(1F)
        )

        // The only child linked at both ends: it sits between the money bar and the help button,
        // so it takes the space the other children leave.
        BenefitProgressBar(
            modifier = placeholderModifier
                .constrainAs(
                    ref = progressPurchaseRef,
                    constrainBlock = {
                        start.linkTo(progressMoneyRef.end)
                        end.linkTo(helpButtonRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                ),
            text = progressPurchaseTitle,
            progress = progressPurchaseValue.coerceAtMost(1F)
        )

        // The help button is pinned to the parent's end. Its window-space bounds are passed to
        // helpButtonPosition after each layout placement.
        IconButton(
            modifier = placeholderModifier
                .constrainAs(
                    ref = helpButtonRef,
                    constrainBlock = BenefitStatusLinkEndToParent
                )
                .onGloballyPositioned { helpButtonPosition(it.boundsInWindow()) },
            onClick = onClickHelpButton,
            icon = R.drawable.ic_info,
            linePerSize = 20.dp
        )

    }
}

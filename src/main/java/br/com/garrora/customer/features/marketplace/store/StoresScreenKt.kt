/*
 * Draws the store screen's top bar: a back icon at the start, a bold title after it and, when the
 * given ViewState reports SUCCESS, a search icon at the end. Taps only forward to the two
 * callbacks, so navigation and search behaviour belong to the caller.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.components.Body1Text
import br.com.garrora.customer.Status
import br.com.garrora.customer.moocaplaza.R

@Composable
fun GarroRaTopBar(
    onBackPressClick: () -> Unit,
    onSearchPressClick: () -> Unit,
    currentState: ViewState
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // Filling the Row's width gives the search icon a right edge to anchor to; only horizontal
    // constraints are set here.
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Create references for the composables to constrain
        val (backButton, titleText, searchButton) = createRefs()

        // The size comes before clickable, so the ripple and tap area match the 24dp icon.
        Icon(
            painterResource(R.drawable.ic_arrow_back),
            null,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = { onBackPressClick() }
                )
                .constrainAs(backButton) {
                    start.linkTo(parent.start)
                },
            tint = colorResource(id = R.color.colorPrimary)
        )
        Body1Text(
            stringResource(R.string.screen_store_top_app_bar_title),
            Modifier
                .padding(
                    start = 22.dp
                )
                .constrainAs(titleText) {
                    // The 22dp start padding comes before constrainAs, so it widens the gap after
                    // the back icon's end edge.
                    start.linkTo(backButton.end)
                },
            fontWeight = FontWeight.W700
        )

        // The search action is only offered once the stores have loaded
        if (currentState.status == Status.SUCCESS)
            // Padding comes before clickable, so the 12dp end gap is not tappable; this remembered
            // interaction source lives only while the icon stays in composition and is recreated
            // whenever status returns to SUCCESS.
            Icon(
                painterResource(R.drawable.ic_search),
                null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .constrainAs(searchButton) {
                        end.linkTo(parent.end)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = { onSearchPressClick() }
                    ),
                tint = colorResource(id = R.color.colorPrimary)
            )
    }
}

/*
 * Draws a status header whose status section slides open and closed under one shared
 * MutableTransitionState. That state drives two things: its targetState picks the arrow icon, and
 * AnimatedVisibility uses it as visibleState to expand or shrink the status message. Nothing in
 * this class writes to the state, so opening or closing happens only when targetState is set from
 * outside.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.snackbar.MallSnackBar
import co.callarel.apolo.core.theme.GarroRaTitle4

/**
 * Content of the status header container: a top divider, the title row with an optional
 * expand/collapse arrow, and the status section that expands and shrinks vertically.
 */
class StatusHeaderContainerContent(
    private val topColor: Color,
    private val animationState: MutableTransitionState<Boolean>,
    private val textValue: String,
    private val textColor: Color,
    private val isExpandable: Boolean,
    private val status: String?,
    ) {
    /**
     * The operator form lets an instance be called like a function, but only inside a composition
     * because of the Composable annotation.
     */
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Divider(
                modifier = Modifier.fillMaxWidth(1f),
                color = topColor,
                thickness = 8.dp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // SpaceBetween keeps the title at the start and the arrow, when present, at the far
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GarroRaTitle4(
                    text = textValue,
                    color = textColor,
                    modifier = Modifier.padding(start = 16.dp)
                )
                // Without isExpandable no arrow is drawn, yet the status section below still
                // follows animationState.
                if (isExpandable) {
                    // Reading targetState rather than currentState flips the arrow as soon as the
                    // state is toggled, before the animation ends: true shows the up arrow, false
                    // the down arrow.
                    val painter = if (animationState.targetState) {
                        painterResource(id = R.drawable.ic_arrow_top)
                    } else {
                        painterResource(id = R.drawable.ic_arrow_down_2)
                    }
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .width(24.dp)
                            .height(24.dp),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.colorPrimary))
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The section expands when animationState's target becomes true and shrinks when it
            // becomes false.
            AnimatedVisibility(
                visibleState = animationState,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // A null status becomes an empty message; no action label is given and the click
                // handler does nothing.
                MallSnackBar(message = status.orEmpty(), actionLabel = null, onActionClick = {})
            }
        }
    }
}

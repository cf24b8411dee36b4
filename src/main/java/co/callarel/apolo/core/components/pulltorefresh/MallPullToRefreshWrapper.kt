/*
 * Wraps SwipeRefresh so that the pull distance, capped at a trigger distance, drives both the
 * content offset and a custom spinner. The capped distance becomes an animated progress ratio, and
 * a remembered flag with hysteresis decides when the spinner shows.
 */
package co.callarel.apolo.core.components.pulltorefresh

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun MallPullToRefresh(
    modifier: Modifier = Modifier,
    lineSpinFadeLoaderOffsetY: Int = 87,
    lineSpinFadeLoaderOffsetX: Int = 110,
    trigger: Float = 100f,
    exitAnimationSpinScale: Float = 2f,
    exitAnimationSpinAlpha: Float = 0f,
    state: SwipeRefreshState,
    swipeEnabled: Boolean = true,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {

    val density = LocalDensity.current
    // Converts the trigger from dp to px so it matches the indicator offset: 100 at density 2
    // gives 200.
    val triggerDistance = density.run { trigger.dp.toPx() }

    // Pull distance, capped at the refresh trigger distance
    val percentageOfChange = if (state.indicatorOffset < triggerDistance) {
        state.indicatorOffset.dp
    } else {
        triggerDistance.dp
    }
    // The value stays in pixels because the dp wrapper does not rescale it. A 150 px pull gives
    // 150, and a 260 px pull against a 200 px trigger gives 200.
    val offset = percentageOfChange.value.toInt()

    // Starts true and survives recomposition, so it keeps the last decision while progress is
    // between 0.2 and 0.5.
    var animWillRefresh by remember { mutableStateOf(true) }

    // The animated ratio runs from 0 to 1, for example 150 / 200 gives 0.75.
    val refreshProgress by animateFloatAsState(
        targetValue = percentageOfChange.value / triggerDistance,
    )

    // Show the spinner past half of the trigger distance, hide it again below a fifth
    animWillRefresh = when {
        refreshProgress > .5f -> {
            true
        }
        refreshProgress < .2f -> {
            false
        }
        else -> {
            animWillRefresh
        }
    }
    val halfWillRefresh = animWillRefresh

    Box(modifier = modifier) {
        SwipeRefresh(
            state = state,
            modifier = Modifier,
            indicator = { _, _ ->
                MallPullToRefreshIndicator(
                    halfWillRefresh,
                    exitAnimationSpinScale,
                    exitAnimationSpinAlpha,
                    offset,
                    lineSpinFadeLoaderOffsetY,
                    lineSpinFadeLoaderOffsetX,
                )
            },
            onRefresh = {
                onRefresh()
            },
            swipeEnabled = swipeEnabled,
        ) {
            // The content gets the same capped offset as the spinner, so both move together.
            MallPullToRefreshBox(offset, content)
        }
    }
}

/*
 * Wraps the arguments of two composables in one object and forwards them according to classId. For
 * each call, container is cast to the type that the chosen composable expects.
 */
package br.com.garrora.customer.designsystem.core.general.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// classId picks the composable to recompose: 0 for ContainerWithShadows, anything else for GradientProgressBar.
internal class ContainerWithShadowsLambda(
    val classId: Int,
    val modifier: Modifier,
    val topShadowVisible: Boolean,
    val marginTopShadow: Float,
    val marginStart: Float,
    val container: Any,
    val bottomShadowVisible: Boolean,
    val marginBottomShadow: Float
) {
    @Composable
    operator fun invoke() = when(classId) {
        // Here container must be a composable lambda; any other object fails at the cast.
        0 -> ContainerWithShadows(
            modifier,
            topShadowVisible,
            marginTopShadow,
            bottomShadowVisible,
            marginBottomShadow,
            marginStart,
            container = container as @Composable () -> Unit
        )
        else -> {
            // The same fields are passed in a different order, so GradientProgressBar's parameter
            // order decides what each value means; container must be a List.
            GradientProgressBar(
                modifier,
                marginTopShadow,
                marginBottomShadow,
                container as List<GradientProgressBarItem?>,
                marginStart,
                topShadowVisible,
                bottomShadowVisible
            )
        }
    }
}

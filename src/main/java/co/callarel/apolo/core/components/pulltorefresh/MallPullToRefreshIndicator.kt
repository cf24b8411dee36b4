/*
 * Shows a line-spin loader while halfWillRefresh is true. It scales in from half size, and when
 * the flag turns false it scales toward exitAnimationSpinScale while fading to
 * exitAnimationSpinAlpha. Its x position is fixed, and its y position follows the pull offset.
 */
package co.callarel.apolo.core.components.pulltorefresh

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import co.callarel.apolo.core.theme.LocalAppColors
import com.ehsanmsz.mszprogressindicator.progressindicator.LineSpinFadeLoaderProgressIndicator

/**
 * Loading spinner shown by [MallPullToRefresh] while the content is pulled down.
 */
internal val MallPullToRefreshIndicator =
    @Composable
        { halfWillRefresh: Boolean,
            exitAnimationSpinScale: Float,
            exitAnimationSpinAlpha: Float,
            offset: Int,
            lineSpinFadeLoaderOffsetY: Int,
            lineSpinFadeLoaderOffsetX: Int,
            ->
        AnimatedVisibility(
            modifier = Modifier,
            visible = halfWillRefresh,
            enter = scaleIn(initialScale = 0.5f),
            exit = scaleOut(targetScale = exitAnimationSpinScale) + fadeOut(
                targetAlpha = exitAnimationSpinAlpha
            ),
        ) {
            // The loader takes the app palette's primary color.
            val palette = LocalAppColors.current

            // Subtracting the Y offset lifts the loader above the pull point. With the wrapper's
            // defaults of 110 and 87, a pull of 100 px places it at (110, 13), and with no pull it
            // sits 87 px above its origin.
            val mallRefreshOffSet = Modifier
                .offset { IntOffset(lineSpinFadeLoaderOffsetX, offset - lineSpinFadeLoaderOffsetY) }

            LineSpinFadeLoaderProgressIndicator(
                modifier = mallRefreshOffSet,
                color = palette.colorPrimary,
                animDuration = 800,
                animDelay = 32,
                isVisible = true

            )
        }
    }

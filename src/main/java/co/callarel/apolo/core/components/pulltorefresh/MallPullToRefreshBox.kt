/*
 * Lays the pulled content out in a full-size box painted with the theme's surface color and
 * shifted down by the pull offset, so the content follows the gesture.
 */
package co.callarel.apolo.core.components.pulltorefresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * The offset lambda moves the box at placement without changing its size, so an offset of 40
 * shifts it 40 px down while it still fills the parent.
 */
internal val MallPullToRefreshBox =
    @Composable
        { offset: Int, content: @Composable () -> Unit ->
            Box(
                Modifier
                    .offset { IntOffset(0, offset) }
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.surface),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }

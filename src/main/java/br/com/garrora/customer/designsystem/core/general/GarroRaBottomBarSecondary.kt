package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

import co.callarel.customer.widget.implementation.allosbottombar.ui.BottomNavigationAnimationSpec as AllosBottomNavigationAnimationSpec

/** The old bar animates its items as the Allos bar does. */
internal val BottomNavigationAnimationSpec = AllosBottomNavigationAnimationSpec

/**
 * The secondary bar's item: the icon with the label under it, both centred in the band; the label
 * fades in as iconPositionAnimationProgress goes from 0 to 1.
 */
@Composable
fun BottomNavigationItemSecondary(
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    iconPositionAnimationProgress: Float,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        Box(modifier = Modifier.alpha(iconPositionAnimationProgress)) { label() }
    }
}

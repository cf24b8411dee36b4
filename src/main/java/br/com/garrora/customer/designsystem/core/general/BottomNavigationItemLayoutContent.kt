/*
 * Picks the animation progress handed to each of three item layouts: alwaysShowLabel forces 1f,
 * the full icon-and-label arrangement, otherwise the caller's iconPositionAnimationProgress passes
 * through unchanged.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable

import co.callarel.customer.widget.implementation.allosbottombar.ui.BottomNavigationItemBaselineLayout as AllosBottomNavigationItemBaselineLayout

@Composable
fun BottomNavigationItemLayoutContent(styledIcon: @Composable () -> Unit, styledLabel: @Composable (() -> Unit), alwaysShowLabel: Boolean, iconPositionAnimationProgress: Float) {
    BottomNavigationItemBaselineLayout(styledIcon, styledLabel, if(alwaysShowLabel) 1f else iconPositionAnimationProgress)
}

@Composable
fun BottomNavigationItemSecondaryLayoutContent(styledIcon: @Composable () -> Unit, styledLabel: @Composable (() -> Unit), alwaysShowLabel: Boolean, iconPositionAnimationProgress: Float) {
    BottomNavigationItemSecondary(styledIcon, styledLabel, if(alwaysShowLabel) 1f else iconPositionAnimationProgress)
}

@Composable
fun AllosBottomNavigationItemLayoutContent(styledIcon: @Composable () -> Unit, styledLabel: @Composable (() -> Unit), alwaysShowLabel: Boolean, iconPositionAnimationProgress: Float) {
    AllosBottomNavigationItemBaselineLayout(styledIcon, styledLabel, if(alwaysShowLabel) 1f else iconPositionAnimationProgress)
}

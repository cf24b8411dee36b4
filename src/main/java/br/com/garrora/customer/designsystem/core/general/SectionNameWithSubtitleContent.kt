/*
 * Returns a composable lambda that passes its captured arguments unchanged to
 * SectionNameWithSubtitle once it runs in composition.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Unlike title, subTitle is a string resource id with no default, so every caller must supply it.
 */
fun SectionNameWithSubtitleContent(
    modifier: Modifier = Modifier,
    title: String = "",
    @StringRes subTitle: Int,
    showShimmer: Boolean = false,
    showIconHelp: Boolean = false,
    onClickHelp: () -> Unit = {},
): @Composable () -> Unit = {
    SectionNameWithSubtitle(
        modifier = modifier,
        title = title,
        subTitle = subTitle,
        showShimmer = showShimmer,
        showIconHelp = showIconHelp,
        onClickHelp = onClickHelp,
    )
}

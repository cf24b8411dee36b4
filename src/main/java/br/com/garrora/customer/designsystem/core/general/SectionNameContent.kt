/*
 * Wraps three header components as values: each function takes the same title, see-more text,
 * shimmer flag, click action and modifier. Each one returns a composable lambda that forwards
 * those arguments unchanged when it later runs in composition. Calling the function itself
 * composes nothing.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Arguments are captured once, so a changed value needs a new lambda. The defaults are empty
 * see-more text, no shimmer and a no-op click.
 */
fun SectionNameContent(
    @StringRes title: Int,
    textSeeMore: String = "",
    showShimmer: Boolean = false,
    onClickAction: () -> Unit = {},
    modifier: Modifier = Modifier,
): @Composable () -> Unit = {
    SectionName(
        modifier = modifier,
        title = title,
        textSeeMore = textSeeMore,
        showShimmer = showShimmer,
        onClickAction = onClickAction,
    )
}

fun CategorySectionNameContent(
    @StringRes title: Int,
    textSeeMore: String = "",
    showShimmer: Boolean = false,
    onClickAction: () -> Unit = {},
    modifier: Modifier = Modifier,
): @Composable () -> Unit = {
    AllosCategoryItem(
        modifier = modifier,
        title = title,
        textSeeMore = textSeeMore,
        showShimmer = showShimmer,
        onClickAction = onClickAction,
    )
}

/**
 * The parameter names and order match the two builders above, so switching the header style
 * changes only the function name.
 */
fun BenefitButtonSectionNameContent(
    @StringRes title: Int,
    textSeeMore: String = "",
    showShimmer: Boolean = false,
    onClickAction: () -> Unit = {},
    modifier: Modifier = Modifier,
): @Composable () -> Unit = {
    AllosCampaignBenefitProgressNavigationButton(
        modifier = modifier,
        title = title,
        textSeeMore = textSeeMore,
        showShimmer = showShimmer,
        onClickAction = onClickAction,
    )
}

/*
 * Provides two thin toolbar wrappers that fix the listing toolbar's back icon, tints and padding.
 * Both route loadBenefits to the filter-press callback.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import androidx.compose.runtime.Composable
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions

@Composable
fun BenefitListingToolbarContent(
    title: String,
    showToolbarClear: Boolean,
    onBackPressed: () -> Unit,
    loadBenefits: () -> Unit
) {
    BenefitListingToolbar(
        title = title,
        iconDrawable = R.drawable.ic_arrow_back,
        iconTintId = R.color.colorPrimaryLight,
        iconBgTintId = android.R.color.white,
        iconPadding = Dimensions.dimen_1dp,
        showToolbarClear = showToolbarClear,
        onBackPressed = onBackPressed,
        onFilterPressed = loadBenefits
    )
}

/**
 * Header variant that hands the same title, back and filter callbacks to AllosOthersMenuHeader,
 * with no icon or tint settings.
 */
@Composable
fun BenefitListingMenuHeader(
    title: String,
    onBackPressed: () -> Unit,
    loadBenefits: () -> Unit,
    showToolbarClear: Boolean
) {
    AllosOthersMenuHeader(
        title = title,
        onBackPressed = onBackPressed,
        onFilterPressed = loadBenefits,
        showToolbarClear = showToolbarClear
    )
}

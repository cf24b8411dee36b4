/*
 * Shows the forbidden-items screen inside the app theme, with a toolbar above the list section.
 * The screen type is used twice: once to pick the toolbar title, and once passed unchanged to the
 * section that renders the items. The toolbar's start icon is a back arrow, and tapping it calls
 * the caller's onBackPressClick.
 */
package br.com.garrora.allospromotion.forbiddenitems.presentation.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum

import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

/**
 * Promotions Forbidden Items Screen
 *
 * @param type of promotionForbiddenItems screen. Home or Invoice.
 * @param onBackPressClick when tapped on back icon button the component executes the lambda.
 */
@Composable
fun AllosPromotionForbiddenItemsScreen(
    type: PromotionForbiddenItemsTypeEnum,
    onBackPressClick: () -> Unit
) {
    AllosTheme {
        // Scaffold puts the toolbar in the top slot and fills the body with the section for the
        // same type.
        Scaffold(
            topBar = {
                val icon = R.drawable.ic_arrow_back
                val title = when (type) {
                    // HOME and INVOICE each pick their own title string; any other enum value
                    // falls to the else branch, so the toolbar shows an empty title.
                    PromotionForbiddenItemsTypeEnum.HOME ->
                        stringResource(R.string.promotion_forbidden_items_home_title)
                    PromotionForbiddenItemsTypeEnum.INVOICE ->
                        stringResource(R.string.promotion_forbidden_items_invoice_title)
                    else -> ""
                }
                AllosToolbar(
                    title = title,
                    iconStart = icon,
                    backgroundColor = AllosTheme.colors.ambientDeepLight,
                    elevation = AllosDimensions.Elevation.elevationShadow0,
                    onStartIconClick = onBackPressClick
                )
            },
            content = {
                AllosPromotionForbiddenItemsSection(
                    type = type
                )
            }
        )
    }
}

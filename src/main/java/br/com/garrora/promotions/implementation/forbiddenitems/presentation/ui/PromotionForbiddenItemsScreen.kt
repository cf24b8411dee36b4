package br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaBody
import org.koin.androidx.compose.koinViewModel

/**
 * Products that don't count in the promotion, as the promotion's rules list them.
 */
private val forbiddenItems = listOf(
    "Medicamentos",
    "Bebidas alcoólicas",
    "Cigarros e derivados do fumo",
    "Armas e munições",
    "Explosivos e fogos de artifício",
    "Combustíveis",
    "Serviços de câmbio e financeiros",
)

/**
 * The forbidden items screen: a toolbar titled by where it was opened from, over the section of
 * the design that the view model's brand picks.
 */
@Composable
fun PromotionForbiddenItemsScreen(
    type: PromotionForbiddenItemsTypeEnum,
    onBackPressClick: () -> Unit
) {
    val viewModel: PromotionForbiddenItemsActivityViewModel = koinViewModel()
    AppTheme {
        Scaffold(
            topBar = {
                MallToolbar(
                    title = when (type) {
                        PromotionForbiddenItemsTypeEnum.PROMOTION_HOME -> stringResource(R.string.promotion_forbidden_items_home_title)
                        PromotionForbiddenItemsTypeEnum.INVOICE_HISTORY -> stringResource(R.string.promotion_forbidden_items_invoice_title)
                    },
                    mainIconResource = R.drawable.ic_arrow_back,
                    mainIconOnPressClick = onBackPressClick
                )
            },
            content = { PromotionForbiddenItemsScreenContent(type, viewModel.brand)(it) }
        )
    }
}

/**
 * The list of items that don't take part in the promotion. Opened from the invoice history it
 * first says that invoices with only these items are not accepted.
 */
@Composable
fun PromotionForbiddenItemsSection(type: PromotionForbiddenItemsTypeEnum) {
    Column(modifier = Modifier.fillMaxWidth().padding(Dimensions.dimen_16dp)) {
        if (type == PromotionForbiddenItemsTypeEnum.INVOICE_HISTORY) {
            GarroRaBody(
                text = "Notas fiscais somente com estes itens não são aceitas na promoção.",
                modifier = Modifier.padding(bottom = Dimensions.dimen_16dp)
            )
        }
        forbiddenItems.forEach {
            GarroRaBody(text = it, modifier = Modifier.padding(vertical = Dimensions.dimen_8dp))
            Divider()
        }
    }
}

/*
 * Renders the winners list in a single LazyColumn: a header item with the draw's texts, followed
 * by one PromotionListCard per winner. Null inputs collapse to empty values, so a missing model
 * shows blank header texts and the not-drawn-yet message. The toolbar's help action is the
 * navigateToList callback.
 */
package br.com.garrora.promotions.implementation.winners.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.promotions.implementation.PromotionHelpToolbar
import br.com.garrora.promotions.implementation.PromotionListCard
import br.com.garrora.promotions.implementation.home.domain.WinnerDomain
import br.com.garrora.promotions.implementation.home.domain.WinnersDomain
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle1
import co.callarel.apolo.core.theme.GarroRaSubtitle2

/**
 * The raffle's winners: the draw's title, description and date, then one card per winner with
 * name, document and ticket. The toolbar's help icon opens the FAQ.
 */
@Composable
internal fun WinnersScreen(
    winnersModel: WinnersDomain?,
    promotionType: String?,
    navigateToList: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // orEmpty covers a null model or list, and filterIsInstance drops null entries, so only real
    // WinnerDomain items reach the cards.
    val winners = winnersModel?.winners.orEmpty().filterIsInstance<WinnerDomain>()
    Scaffold(
        topBar = {
            PromotionHelpToolbar(title = "Ganhadores", onBack = onCloseClick, onHelp = navigateToList)
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            item {
                Column(modifier = Modifier.padding(Dimensions.dimen_16dp)) {
                    GarroRaSubtitle1(text = winnersModel?.title.orEmpty())
                    GarroRaBody(text = winnersModel?.description.orEmpty())
                    GarroRaBody(text = winnersModel?.dateInfo.orEmpty())
                    // An empty list, whether from no model or from no winners, adds the
                    // not-drawn-yet message under the header.
                    if (winners.isEmpty()) {
                        GarroRaBody(
                            text = "O sorteio ainda não foi realizado",
                            modifier = Modifier.padding(top = Dimensions.dimen_16dp)
                        )
                    }
                }
            }
            // The items carry no key, so they are tracked by position.
            items(winners) { winner ->
                PromotionListCard {
                    GarroRaSubtitle2(text = winner.name.orEmpty())
                    GarroRaBody(text = winner.document.orEmpty())
                    // The ticket prefix is shown even when ticketNumber is null, and then it has
                    // no number after it.
                    GarroRaBody(text = "Cupom ${winner.ticketNumber.orEmpty()}")
                }
            }
        }
    }
}

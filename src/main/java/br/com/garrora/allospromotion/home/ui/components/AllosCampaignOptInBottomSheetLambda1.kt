/*
 * Makes the regulation text tappable. The tapped character offset is checked against the text's
 * string annotations, and each matching tag opens a regulation URL taken from the rules of the
 * view model's current promotion.
 */
package br.com.garrora.allospromotion.home.ui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel

@Composable
internal fun AllosCampaignOptInBottomSheet(
    activity: PromotionHomeActivity,
    viewModel: PromotionViewModel,
    regulationText: AnnotatedString
) {
    // Opens the regulation linked to the tapped annotation
    ClickableText(
        text = regulationText,
        onClick = { offset ->
            val raffleAnnotation = regulationText.getStringAnnotations("RAFFLE", offset, offset).firstOrNull()
            if (raffleAnnotation != null && raffleAnnotation.tag == "RAFFLE") {
                // RAFFLE uses the first rulesInfo entry; if the promotion, list, entry or url is
                // null, orEmpty turns it into an empty string, which is still passed to
                // openPromotionRegulation.
                viewModel.promotion.value?.rulesInfo?.firstOrNull()?.url.orEmpty().also { url ->
                    PromotionViewModel.openPromotionRegulation(
                        activity,
                        url
                    )
                }
            }
            if (regulationText.getStringAnnotations("BUYANDWIN", offset, offset).firstOrNull()?.tag == "BUYANDWIN") {
                // BUYANDWIN uses index 1, and getOrNull returns null instead of throwing when
                // there are fewer than two rules. This check is separate from the RAFFLE one, so a
                // tap inside both tagged ranges opens both.
                viewModel.promotion.value?.rulesInfo?.getOrNull(1)?.url.orEmpty().also { url ->
                    PromotionViewModel.openPromotionRegulation(
                        activity,
                        url
                    )
                }
            }
        }
    )
}

/*
 * Builds the content lambda for one lazy list item holding a RedeemedBenefitsByDate group. The
 * lambda draws a padded date header and then one card per benefit in that group.
 * isNewBenefitCardEnabled chooses between BenefitCard, which is tagged through
 * BenefitCardTagConfig, and BenefitCardComponent, which is tagged through a string resource. Each
 * kind of card maps the benefit type to its own tag. The function is not composable itself: it
 * returns the lambda, which LazyListScope.items invokes for each group. The caller's modifier and
 * isLoading drive the header shimmer. The cards start from a fresh Modifier that has only
 * horizontal padding.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import com.garrora.designsystem.components.benefits.core.BenefitCardConfig
import com.garrora.designsystem.components.benefits.core.BenefitCardTagConfig
import com.garrora.designsystem.components.benefits.core.BenefitCardVariation

internal fun RedeemedBenefitsItemContent(
    modifier: Modifier,
    isLoading: Boolean,
    isNewBenefitCardEnabled: Boolean,
    onRedeemedBenefitClick: (RedeemedBenefit) -> Unit
): @Composable LazyItemScope.(item: RedeemedBenefitsByDate) -> Unit =
    { item ->
        item.apply {
            // The header gets 16dp of padding on every side, separate from the 16dp horizontal
            // padding the cards receive.
            Box(
                modifier = Modifier
                    .padding(horizontal = Dimensions.dimen_16dp)
                    .padding(vertical = Dimensions.dimen_16dp)
            ) {
                // The date is drawn with the caller's modifier, so any sizing the caller passes
                // applies to the header. The shimmer is shown while isLoading is true.
                MallSubtitle(
                    title = date,
                    textColor = LocalAppColors.current.colorPrimary,
                    fontSize = Dimensions.dimen_12sp,
                    fontWeight = FontWeight.W700,
                    modifier = modifier
                        .fillMaxWidth()
                        .displayLoadingShimmer(isLoading)
                )
            }
            // The cards follow the header in list order, inside the same lazy item. An empty
            // benefits list leaves only the date header.
            benefits.forEachIndexed { index, benefit ->
                if (isNewBenefitCardEnabled) {
                    // Only onClick reports the benefit. The copy-code handler is empty, so that
                    // action does nothing on this screen.
                    BenefitCard(
                        benefitCardConfig = BenefitCardConfig(
                            title = benefit.storeName,
                            description = benefit.description,
                            imageUrl = benefit.image
                        ),
                        benefitCardTagConfig = when (benefit.benefitType) {
                            // Each listed type maps to its own tag. Any other value of benefitType
                            // falls through to Unknown.
                            BenefitType.ONLINE -> BenefitCardTagConfig.Discount
                            BenefitType.PARKING -> BenefitCardTagConfig.Services
                            BenefitType.OFFLINE -> BenefitCardTagConfig.Experience
                            BenefitType.RAFFLE -> BenefitCardTagConfig.Raffle
                            BenefitType.COMING_SOON -> BenefitCardTagConfig.ComingSoon
                            BenefitType.BUYANDWIN -> BenefitCardTagConfig.BuyAndWin
                            BenefitType.CAMPAIGN -> BenefitCardTagConfig.Campaign
                            else -> BenefitCardTagConfig.Unknown
                        },
                        expiredStatusLabel = null,
                        variation = BenefitCardVariation.LANDSCAPE,
                        isLoading = isLoading,
                        isExpired = false,
                        onClick = { onRedeemedBenefitClick(benefit) },
                        onCopyCodeClick = {},
                        modifier = Modifier
                            .padding(horizontal = Dimensions.dimen_16dp)
                    )
                } else {
                    // In this branch the shimmer comes only from skeletonModifier, since
                    // showShimmer is fixed to false. Only the call-to-action reports the benefit,
                    // because onCardTap is empty.
                    BenefitCardComponent(
                        showTag = true,
                        isGirafaTag = false,
                        imageUrl = benefit.image,
                        title = benefit.storeName,
                        description = benefit.description,
                        tagString = stringResource(
                            when (benefit.benefitType) {
                                // This mapping differs from the one above. For example, PARKING is
                                // labelled with parking_lot here but gets the Services tag on the
                                // new card.
                                BenefitType.PARKING -> R.string.parking_lot
                                BenefitType.ONLINE -> R.string.discount
                                BenefitType.OFFLINE -> R.string.experience
                                BenefitType.RAFFLE -> R.string.raffle
                                BenefitType.COMING_SOON -> R.string.coming_soon
                                BenefitType.BUYANDWIN -> R.string.buy_and_win
                                BenefitType.CAMPAIGN -> R.string.campaign
                                else -> R.string.unknown
                            }
                        ),
                        showShimmer = false,
                        onCtaTap = { onRedeemedBenefitClick(benefit) },
                        modifier = Modifier
                            .padding(horizontal = Dimensions.dimen_16dp),
                        skeletonModifier = modifier.displayLoadingShimmer(isLoading),
                        onCardTap = {}
                    )
                }
                // A 16dp gap goes between cards but not after the last one. With three benefits,
                // indices 0 and 1 get a spacer and index 2 does not.
                if (index < benefits.size - 1) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

/*
 * Lays out benefits inside a ConstraintLayout scope, with a spacer pinned to the parent top as an
 * anchor and a column beneath it holding one card per benefit. A flag picks between BenefitCard,
 * built from config objects derived from each benefit, and BenefitCardComponent, which also shows
 * a notification toggle whose icon resource is kept in remembered state per card. Taps on either
 * card pass the tapped benefit to the supplied callbacks.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.theme.Dimensions
import com.garrora.designsystem.components.benefits.core.BenefitCardVariation

//region - CONSTRAINT LAYOUT
@Composable
fun ConstraintLayoutScope.BenefitListingConstraintLayout(
    benefitList: List<Benefit>,
    notificationUtil: NotificationUtil?,
    isNewBenefitCardVariationEnabled: Boolean,
    isLoading: Boolean,
    skeletonModifier: Modifier,
    onBenefitClick: (Benefit) -> Unit,
    expirationDateFormat: Lazy<ExpirationDateFormat>,
    notificationOnClick: (Benefit) -> Unit
    ) {
    // The first ref anchors the spacer and the second is the column linked below it.
    val (container, benefits) = createRefs()
    Spacer(modifier = Modifier.constrainAs(container) { top.linkTo(parent.top) })
    Column(
        modifier = Modifier
            .padding(bottom = Dimensions.dimen_32dp)
            .fillMaxWidth()
            .constrainAs(benefits) { top.linkTo(container.bottom) },
        verticalArrangement = Arrangement.spacedBy(Dimensions.dimen_8dp),
        horizontalAlignment = Alignment.Start
    ) {
        benefitList.forEach { benefit ->
            var notificationEnable by remember { mutableIntStateOf(R.drawable.ic_notification_off) }
            // The remembered icon starts as the off drawable. When a util is present, each
            // recomposition overwrites it with the resource the util reports for this benefit id;
            // with a null util it stays off.
            notificationUtil?.let {
                notificationEnable = it.verifyNotificationIsEnabledRes(benefit.id)
            }

            // The new card is drawn in landscape and honours isLoading, and the same click
            // callback is passed both as an argument and as the trailing lambda.
            if (isNewBenefitCardVariationEnabled) {
                val tagConfig = benefit.toBenefitCardTagConfig()
                val cardConfig = benefit.toBenefitCardConfig()
                val callToActionConfig = benefit.toBenefitCardCallToActionConfig()
                BenefitCard(
                    Modifier,
                    tagConfig,
                    BenefitCardVariation.LANDSCAPE,
                    callToActionConfig,
                    cardConfig,
                    isLoading = isLoading,
                    false,
                    { onBenefitClick(benefit) },
                ) {
                    onBenefitClick(benefit)
                }
            } else {
                // Here loading is fixed to false and skeletonModifier is applied, and
                // expirationDateFormat is only resolved in this branch. Coming-soon benefits,
                // raffles and campaigns hide the like/notification control. For example, a RAFFLE
                // that is not coming soon gives showLikeNotification false and isRaffle true,
                // while a coming-soon RAFFLE gives both false.
                BenefitCardComponent(
                    isFromBenefitsScreen = true,
                    notificationEnable = notificationEnable,
                    availableEvent = benefit.isComingSoon(),
                    isLoading = false,
                    showLikeNotification = !benefit.isComingSoon() && benefit.type !in listOf(
                        BenefitType.RAFFLE, BenefitType.CAMPAIGN
                    ),
                    isRaffle = !benefit.isComingSoon() && benefit.type == BenefitType.RAFFLE,
                    isCampaign = benefit.type == BenefitType.CAMPAIGN,
                    booleanForFullImageButCannotDisableLoadingSkeleton = benefit.isComingSoon(),
                    title = benefit.store.name,
                    imageUrl = benefit.image,
                    actionButtonLabel = benefit.title,
                    description = benefit.getDateLabel(expirationDateFormat.value),
                    descriptionLabelColor = "",
                    promotionTag = benefit.promotionTag,
                    storekeeperOnly = benefit.storekeeperOnly,
                    isPrinting = benefit.printingAmount,
                    modifier = skeletonModifier,
                    onBenefitClick = { onBenefitClick(benefit) },
                    notificationOnClick = {
                        notificationOnClick(
                            benefit
                        )
                        notificationUtil?.let {
                            // After the caller's handler runs, the icon is re-read from the util
                            // and written to the remembered state, so the card recomposes with the
                            // updated resource.
                            notificationEnable = it.verifyNotificationIsEnabledRes(benefit.id)
                        }
                    }
                )
            }
        }
    }
}
//endregion

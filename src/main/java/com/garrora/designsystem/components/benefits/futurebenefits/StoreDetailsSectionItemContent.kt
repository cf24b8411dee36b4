/*
 * Renders one row of the store details list, choosing what to draw from the section of the item at
 * the given index. It records the index of each snappable section in a shared state map so the
 * list can scroll to it. Each section draws only when the store domain has data for it; otherwise
 * the row stays empty. Social network and phone taps go to the tracking view model, while email
 * and WhatsApp taps call context helpers directly.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsDomain
import br.com.garrora.store.implementation.tracking.StoreTrackingViewModel
import br.com.garrora.store.implementation.ui.screens.details.StoreDetailsSectionDivider
import br.com.garrora.store.implementation.ui.states.StoreDetailsSection
import br.com.garrora.store.implementation.ui.states.StoreDetailsSectionItem
import co.callarel.apolo.core.theme.AllosDimensions

@Composable
internal fun LazyItemScope.StoreDetailsSectionItemContent(
    items: List<StoreDetailsSectionItem>,
    benefits: SnapshotStateMap<StoreDetailsSection, Int>,
    domain: AllosStoreDetailsDomain,
    itemOnClick: () -> Unit,
    benefitOnClick: (String) -> Unit,
    model: StoreTrackingViewModel,
    context: Context,
    index: Int
) {
    val item = items[index]

    // Remembers where snappable sections are so the list can scroll to them
    if (item.shouldSnap) {
        // Written during composition. Recomposing stores the same index again, and a later item
        // with the same section overwrites an earlier one.
        benefits[item.section] = index
    }

    // Sections not handled below fall to the else branch and render nothing.
    when (item.section) {
        StoreDetailsSection.DESCRIPTION -> {
            // Description and divider appear together, so an empty description also drops the
            // divider.
            if (domain.description.isNotEmpty()) {
                AllosStoreDetailsDescription(
                    description = domain.description,
                    modifier = Modifier
                        .padding(horizontal = AllosDimensions.Spacing.spacingSm)
                        .padding(bottom = AllosDimensions.Spacing.spacingSm)
                        .padding(top = AllosDimensions.Spacing.spacingLg)
                )
                StoreDetailsSectionDivider()
            }
        }
        StoreDetailsSection.SOCIAL -> {
            if (domain.socialNetworks.isNotNullOrNotEmpty()) {
                AllosStoreDetailsSocial(
                    socialNetworks = domain.socialNetworks ?: emptyList(),
                    modifier = Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm),
                    onSocialLinkClick = { socialLink ->
                        model.trackSocialNetworkTap(
                            socialNetwork = socialLink.type.name,
                            context = context
                        )
                    }
                )
                StoreDetailsSectionDivider()
            }
        }
        StoreDetailsSection.CONTACT -> {
            val hasEmails = !domain.emails.isNullOrEmpty()
            val hasPhones = !domain.phones.isNullOrEmpty()

            // Either phones or emails is enough to show the block, and a missing list is passed as
            // empty.
            if (hasPhones || hasEmails) {
                AllosStoreDetailsContacts(
                    modifier = Modifier.padding(AllosDimensions.Spacing.spacingSm),
                    phones = domain.phones ?: emptyList(),
                    emails = domain.emails ?: emptyList(),
                    onPhoneClick = { phoneNumber ->
                        model.trackPhoneTap(
                            storeId = domain.storeId,
                            phoneNumber = phoneNumber,
                            context = context
                        )
                    },
                    onEmailClick = { email -> context.sendEmail(email) },
                    onWhatsAppClick = { phoneNumber -> context.openWhatsApp(phoneNumber) }
                )
                StoreDetailsSectionDivider()
            }
        }
        StoreDetailsSection.LANDMARK -> {
            // Unlike the sections above, the landmark adds no divider after itself.
            if (domain.landmark.isNotEmpty()) {
                AllosStoreDetailsLandMark(
                    landMark = domain.landmark,
                    modifier = Modifier.padding(AllosDimensions.Spacing.spacingSm)
                )
            }
        }
        StoreDetailsSection.BENEFITS -> {
            // The benefits block receives only the store id from the domain, plus the row's item
            // and benefit click callbacks unchanged.
            if (domain.hasBenefit) {
                AllosStoreDetailsBenefits(
                    storeId = domain.storeId,
                    onStoreClick = itemOnClick,
                    onBenefitClick = benefitOnClick
                )
            }
        }
        else -> Unit
    }
}

/*
 * Chooses one benefit tag from a set of status flags, checked in priority order: raffle states
 * first, then campaign, common and coming soon. storekeeperOnly is either passed to the chosen tag
 * or used to pick between the storekeeper and customer variants.
 */
package com.garrora.designsystem.components.benefits.core.allos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AllosBenefitTag(
    modifier: Modifier = Modifier,
    isRaffle: Boolean,
    isReserved: Boolean,
    isFinished: Boolean,
    storekeeperOnly: Boolean,
    tagName: String,
    isCommon: Boolean,
    isCampaign: Boolean,
    isComingSoon: Boolean
) {
    // The first matching branch wins. A raffle with both isFinished and isReserved true shows the
    // finished tag, and isRaffle overrides isCampaign. If no flag is set, nothing is drawn.
    when {
        isRaffle && isFinished -> {
            AllosFinishedRaffleTag(modifier, storekeeperOnly)
        }

        isRaffle && isReserved -> {
            AllosReservedRaffleTag(modifier, storekeeperOnly)
        }

        isRaffle -> {
            AllosRaffleTag(modifier, tagName, storekeeperOnly)
        }

        isCampaign -> {
            AllosCampaignTag(modifier, tagName, storekeeperOnly)
        }

        isCommon -> {
            if (storekeeperOnly) {
                AllosStorekeeperTag(modifier, tagName)
            } else {
                AllosCustomerTag(modifier, tagName)
            }
        }
        
        isComingSoon -> {
            if (storekeeperOnly) {
                AllosStorekeeperComingSoonTag(modifier)
            } else {
                AllosCustomerComingSoonTag(modifier)
            }
        }
    }
}

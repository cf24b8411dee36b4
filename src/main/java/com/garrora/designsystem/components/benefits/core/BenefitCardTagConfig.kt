package com.garrora.designsystem.components.benefits.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Configuration for benefit tags displayed at the top of a [BenefitCard].
 *
 * Each tag defines a semantic type (e.g. Discount, Experience, ComingSoon),
 * along with:
 * - [label]: the resource ID of the text shown in the tag.
 * - [icon]: the resource ID of the drawable used as tag icon.
 * - [getTint]: a composable lambda that resolves the icon and text color
 *   according to the app's current theme.
 * - [getDisabledTint]: a composable lambda that resolves the color used
 *   when the tag is disabled.
 */
sealed class BenefitCardTagConfig(
    open val label: Int,
    open val icon: Int,
    open val getTint: @Composable () -> Color
) {

    /**
     * Every tag shares this default because no object overrides it. Tags whose getTint also
     * resolves to stepDarkGray therefore show the same color enabled or disabled. Like getTint, it
     * reads LocalAppColors.current, so it must be invoked inside composition.
     */
    open val getDisabledTint: @Composable () -> Color = { LocalAppColors.current.stepDarkGray }

    object Services : BenefitCardTagConfig(
        label = R.string.services,
        icon = R.drawable.service,
        getTint = { LocalAppColors.current.colorPrimary }
    )

    object Experience : BenefitCardTagConfig(
        label = R.string.experience,
        icon = R.drawable.ic_flag_gools,
        getTint = { LocalAppColors.current.stepDarkGray }
    )

    object StoreKeeperOnly : BenefitCardTagConfig(
        label = R.string.storekeeper_only,
        icon = R.drawable.store,
        getTint = { LocalAppColors.current.colorPrimary }
    )

    object Freebie : BenefitCardTagConfig(
        label = R.string.freebie,
        icon = R.drawable.gift,
        getTint = { LocalAppColors.current.stepDarkGray }
    )

    object Raffle : BenefitCardTagConfig(
        label = R.string.raffle,
        icon = R.drawable.ic_prizedraw,
        getTint = { LocalAppColors.current.stepOrange }
    )

    object Campaign : BenefitCardTagConfig(
        label = R.string.campaign,
        icon = R.drawable.ic_bag_button,
        getTint = { LocalAppColors.current.stepOrange }
    )

    /**
     * The label is the notify_me string, not a string named after the object.
     */
    object ComingSoon : BenefitCardTagConfig(
        label = R.string.notify_me,
        icon = R.drawable.ic_calendar,
        getTint = { LocalAppColors.current.colorPrimary }
    )

    object Discount : BenefitCardTagConfig(
        label = R.string.discount,
        icon = R.drawable.ic_menu_cupom,
        getTint = { LocalAppColors.current.stepDarkGray }
    )

    object BuyAndWin : BenefitCardTagConfig(
        label = R.string.buyandwin,
        icon = R.drawable.ic_buyandwin,
        getTint = { LocalAppColors.current.stepDarkGray }
    )

    object Unknown : BenefitCardTagConfig(
        label = R.string.unknown_benefit_type,
        icon = R.drawable.ic_question_help,
        getTint = { LocalAppColors.current.stepDarkGray }
    )

    /**
     * This reuses the Campaign icon but swaps the stepOrange tint for stepDarkGray. Color and
     * label are all that set the two apart.
     */
    object FinishedCampaign : BenefitCardTagConfig(
        label = R.string.finished_campaign,
        icon = R.drawable.ic_bag_button,
        getTint = { LocalAppColors.current.stepDarkGray }
    )

    /**
     * This reuses the Raffle icon with stepDarkGray in place of stepOrange, just as
     * FinishedCampaign does for Campaign.
     */
    object FinishedRaffle : BenefitCardTagConfig(
        label = R.string.finished_raffle,
        icon = R.drawable.ic_prizedraw,
        getTint = { LocalAppColors.current.stepDarkGray }
    )

    // The next three hold the colours that BenefitCardCTAConfig borrows; label and icon are the
    // unavailable benefit's and those of the CTA that reads each one.
    object Disabled : BenefitCardTagConfig(
        label = R.string.benefit_unavailable,
        icon = R.drawable.ic_lock_benefit,
        getTint = { LocalAppColors.current.stepGray }
    )

    object ResultNotOptedIn : BenefitCardTagConfig(
        label = R.string.home_benefit_raffle_result_cta_title,
        icon = R.drawable.ic_fireworks,
        getTint = { LocalAppColors.current.colorPrimary }
    )

    object ResultOptedIn : BenefitCardTagConfig(
        label = R.string.home_benefit_raffle_opted_in_cta_title,
        icon = R.drawable.ic_check,
        getTint = { LocalAppColors.current.stepGreen }
    ) {
        val background: @Composable () -> Color = { LocalAppColors.current.stepLightGray }
    }

}

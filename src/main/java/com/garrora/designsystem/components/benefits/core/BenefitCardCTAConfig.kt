/*
 * Defines the fixed set of call-to-action styles for a benefit card, each object pairing a label
 * string resource and an icon drawable resource with composable color lambdas. The colors are read
 * from LocalAppColors only when the lambdas run, so they must be invoked inside composition.
 * Several objects reuse lambdas from BenefitCardTagConfig, so the CTA and that tag resolve the
 * same colors. Callers pick an object and read its fields; nothing is mutated.
 */
package com.garrora.designsystem.components.benefits.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * label and icon hold resource IDs rather than text or images. The color fields are lambdas
 * instead of Color values because LocalAppColors can only be read from a composable. By default
 * the background is white and borders are shown; only Active, CampaignOptIn and RaffleOptIn
 * override both.
 */
sealed class BenefitCardCTAConfig(
    val label: Int,
    val icon: Int,
    val getTint: @Composable () -> Color,
    val getDisabledTint: @Composable () -> Color,
    val background: @Composable () -> Color = { Color.White },
    val displayBorders: Boolean = true,
) {
    data object Activate : BenefitCardCTAConfig(
        label = R.string.home_benefit_activate_cta_title,
        icon = R.drawable.ic_tickets,
        getTint = { LocalAppColors.current.colorPrimary },
        getDisabledTint = { LocalAppColors.current.stepDarkGray },
    )

    // Differs from Activate by a green tint on a light gray background with no border.
    data object Active : BenefitCardCTAConfig(
        label = R.string.home_benefit_active_cta_title,
        icon = R.drawable.ic_tickets,
        getTint = { LocalAppColors.current.stepGreen },
        getDisabledTint = { LocalAppColors.current.stepDarkGray },
        background = { LocalAppColors.current.stepLightGray },
        displayBorders = false,
    )

    // Shares its label with Raffle, but Raffle takes its tints from the tag config instead.
    data object Campaign : BenefitCardCTAConfig(
        label = R.string.home_benefit_opt_in_cta_title,
        icon = R.drawable.ic_tickets,
        getTint = { LocalAppColors.current.colorPrimary },
        getDisabledTint = { LocalAppColors.current.stepDarkGray },
    )

    data object CampaignOptIn : BenefitCardCTAConfig(
        label = R.string.home_benefit_raffle_opted_in_cta_title,
        icon = R.drawable.ic_check,
        getTint = { LocalAppColors.current.stepGreen },
        getDisabledTint = { LocalAppColors.current.stepDarkGray },
        background = { LocalAppColors.current.stepLightGray },
        displayBorders = false,
    )

    data object ComingSoon : BenefitCardCTAConfig(
        label = R.string.home_benefit_notify_cta_title,
        icon = R.drawable.ic_notification_off,
        getTint = { LocalAppColors.current.colorPrimary },
        getDisabledTint = { LocalAppColors.current.stepDarkGray },
    )

    // The disabled tint is the Disabled tag's normal tint, not a disabled variant.
    data object Parking : BenefitCardCTAConfig(
        label = R.string.home_benefit_use_cta_title,
        icon = R.drawable.parking,
        getTint = { LocalAppColors.current.colorPrimary },
        getDisabledTint = BenefitCardTagConfig.Disabled.getTint
    )

    data object Raffle : BenefitCardCTAConfig(
        label = R.string.home_benefit_opt_in_cta_title,
        icon = R.drawable.ic_tickets,
        getTint = BenefitCardTagConfig.Raffle.getTint,
        getDisabledTint = BenefitCardTagConfig.Raffle.getDisabledTint,
    )

    data object Result : BenefitCardCTAConfig(
        label = R.string.home_benefit_raffle_result_cta_title,
        icon = R.drawable.ic_fireworks,
        getTint = BenefitCardTagConfig.ResultNotOptedIn.getTint,
        getDisabledTint = BenefitCardTagConfig.ResultNotOptedIn.getDisabledTint,
    )

    // Even the background comes from BenefitCardTagConfig.ResultOptedIn, so changing that tag also
    // restyles this CTA.
    data object RaffleOptIn : BenefitCardCTAConfig(
        label = R.string.home_benefit_raffle_opted_in_cta_title,
        icon = R.drawable.ic_check,
        getTint = BenefitCardTagConfig.ResultOptedIn.getTint,
        getDisabledTint = BenefitCardTagConfig.ResultOptedIn.getDisabledTint,
        background = BenefitCardTagConfig.ResultOptedIn.background,
        displayBorders = false,
    )
}

/*
 * Holds a composable lambda that shows one sample benefit card built from fixed literal values,
 * for use inside a lazy list item.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.callarel.apolo.core.theme.Dimensions

import coil.util.BenefitCard

import com.garrora.designsystem.components.benefits.core.BenefitCardCTAConfig
import com.garrora.designsystem.components.benefits.core.BenefitCardConfig
import com.garrora.designsystem.components.benefits.core.BenefitCardTagConfig
import com.garrora.designsystem.components.benefits.core.BenefitCardVariation

/**
 * The nested objects hold lambda_1 as one shared value, created once when HomeBenefitsSectionKt is
 * first accessed.
 */
object ComposableSingletons {
    object HomeBenefitsSectionKt {
        /**
         * As a LazyItemScope extension, it can only run inside a lazy list's item content. Each
         * run builds a new config and draws a single unlocked, activated, trending card with
         * padding on its end side only.
         */
        val lambda_1: @Composable LazyItemScope.() -> Unit = {
            val benefitCardConfiguration = BenefitCardConfig(
                isFavoritesVisible = false,
                isLocked = false,
                poleName = "Restaurante Exemplo",
                title = "10% Off em qualquer serviço ou produto.",
                imageUrl = "",
                expirationTime = "Vence 31/12 às 22h30"
            )
            BenefitCard(
                modifier = Modifier
                    .padding(end = Dimensions.dimen_8dp),
                benefitCardTagConfig = BenefitCardTagConfig.Campaign,
                benefitCardVariation = BenefitCardVariation.PORTRAIT,
                benefitCTA = BenefitCardCTAConfig.Activate,
                benefitCardConfiguration = benefitCardConfiguration,
                isTrending = true,
                isActivated = true
            )
        }
    }
}

/*
 * Keeps the redeemed benefits screen arguments in public properties and replays them when the
 * composition runtime calls it as a (Composer, Int) function.
 */
package br.com.garrora.promotions.implementation.home.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import io.grpc.ChannelLogger

/**
 * Re-runs the redeemed benefits screen content with the arguments of its previous composition.
 */
class RedeemedBenefitsScreenContentLambda(
    val modifier: Modifier,
    val list: List<*>,
    val icon: Int,
    val showTooltip: Boolean,
    val action: () -> Unit,
    val isEnabled: Boolean,
    val title: Function1<*, *>,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * Ignores the second parameter and passes the stored changed value with bit 1 forced on, so 0
     * becomes 1, alongside the unchanged defaults.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        ChannelLogger.RedeemedBenefitsScreenContent(
            modifier,
            list,
            icon,
            showTooltip,
            action,
            isEnabled,
            title,
            composer,
            changed or 1,
            defaults,
        )
    }
}

package co.callarel.customer.benefits.widget.shared.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain

/**
 * The benefit cards other features draw: a horizontal and a vertical one.
 */
interface AllosCoreUiComponents {
    @Composable
    fun AllosHorizontalBenefitCardComponent(modifier: Modifier, benefit: AllosBenefitDomain, onBenefitClick: () -> Unit)

    @Composable
    fun AllosVerticalBenefitCardComponent(modifier: Modifier, benefit: AllosBenefitDomain, carouselFocused: Boolean, onBenefitClick: () -> Unit)
}

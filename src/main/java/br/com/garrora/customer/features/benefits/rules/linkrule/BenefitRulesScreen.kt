/*
 * Composes a benefit's rules page inside the app theme: a scrolling column under a toolbar. Its
 * texts come from the explicit rules and regulationUrl arguments or, when those are null, from the
 * benefit itself. The regulation link is drawn only for a non-blank URL, and RegulationLinkClick
 * builds its click from the tracking callback, the context and the link.
 */
package br.com.garrora.customer.features.benefits.rules.linkrule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import br.com.garrora.components.Body1Text
import br.com.garrora.components.Subtitle1Text
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.apolo.core.theme.Dimensions

/**
 * A benefit's rules: the benefit's title, the rules text and, when there is one, the link to the
 * full regulation.
 */
@Composable
fun BenefitRulesContainer(
    mainIconOnPressClick: () -> Unit,
    benefit: Benefit?,
    rules: String?,
    isFromPromotionResult: Boolean,
    regulationUrl: String?,
    sendSeeRegulationEventClick: () -> Unit,
) {
    // Read here, in composition, because the click handler needs it.
    val context = LocalContext.current
    // Opened with only the benefit (as BenefitNavigation opens it), the rules and the link are the
    // benefit's own.
    val rulesText = rules ?: benefit?.rules
    // The same rule as for the text: an explicit URL wins even when blank, and a blank URL then
    // hides the link.
    val regulationLink = regulationUrl ?: benefit?.regulationUrl
    AppTheme {
        // The scaffold's padding keeps the content clear of the toolbar. The later 16 dp padding
        // sits inside the scroll modifier, so it scrolls along with the text.
        Scaffold(
            topBar = {
                AllosToolbar(
                    title = stringResource(R.string.label_coupon_rules),
                    mainIconResource = R.drawable.ic_arrow_back,
                    mainIconOnPressClick = mainIconOnPressClick,
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(Dimensions.dimen_16dp),
                verticalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp),
            ) {
                // A promotion's result already names its benefit above the rules.
                if (!isFromPromotionResult) {
                    // No title is drawn when the benefit or its title is null.
                    benefit?.title?.let { Subtitle1Text(it, fontWeight = FontWeight.Bold) }
                }
                // With neither rules source set, an empty text is still laid out.
                Body1Text(rulesText.orEmpty(), modifier = Modifier.fillMaxWidth())
                if (!regulationLink.isNullOrBlank()) {
                    Subtitle1Text(
                        stringResource(R.string.see_regulation),
                        modifier = Modifier.clickable(
                            onClick = RegulationLinkClick(sendSeeRegulationEventClick, context, regulationLink),
                        ),
                        color = R.color.colorPrimary,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

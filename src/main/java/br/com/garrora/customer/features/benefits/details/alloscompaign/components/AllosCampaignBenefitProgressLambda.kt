/*
 * Renders one of two text blocks for a campaign progress display in Compose, picked by the classId
 * given at construction. Id 0 draws a status heading, a grey progress label, and a right-aligned
 * value: the target once the goal is reached, otherwise the current progress. Any other id draws
 * only the target value in small right-aligned text. Both branches read state.target. They show a
 * purchase count when its type is 2 and a formatted invoice amount otherwise. A missing target
 * falls back to zero.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.features.benefits.details.campaign.CampaignProgressUIState
import br.com.garrora.customer.features.benefits.details.campaign.CampaignTarget
import br.com.garrora.customer.features.benefits.details.campaign.ProgressState.GoalReached
import br.com.garrora.customer.extensions.formatValuePrice
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import coil.util._Contexts
import kotlin.jvm.internal.Lambda

/**
 * state supplies the progress state and target read on every call; classId is fixed per instance
 * and only the value 0 gets its own layout.
 */
class AllosCampaignBenefitProgressLambda(
    private val state: CampaignProgressUIState,
    private val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumping to the group end keeps the composer's slot positions aligned when nothing is
            // emitted in this pass.
            composer.skipToGroupEnd()
            return
        }
        // Each branch emits its texts and returns; every id other than 0 shares the else layout.
        when (classId) {
            0 -> {
                val modifier = Modifier.fillMaxWidth(1.0f)
                Heading5(
                    _Contexts.createProgressStatusLabel(state.progressState, composer),
                    modifier,
                    0L,
                    null,
                    0,
                    false,
                    0,
                    false,
                    null,
                    composer,
                    48,
                    508
                )

                val progressLabel: String =
                    stringResource(R.string.campaign_benefit_progress_label)
                // The theme colors are read from LocalAllosColors inside their own replaceable
                // group, so the label tone follows whatever that composition local provides at
                // this point in the tree.
                composer.startReplaceableGroup(-1997102368)
                val colors: AllosColors = composer.consume(LocalAllosColors)
                composer.endReplaceableGroup()
                BodySmall(
                    progressLabel,
                    null,
                    colors.ambientGrayscale70,
                    null,
                    2,
                    false,
                    1,
                    false,
                    null,
                    composer,
                    1597440,
                    426
                )

                val valueModifier: Modifier =
                    Modifier.padding(top = AllosDimensions.Padding.paddingSm)
                composer.startReplaceableGroup(-1527006358)
                // This flag decides whether the shown value is the goal or the progress so far,
                // for counts and amounts alike.
                val isGoalReached: Boolean =
                    state.progressState is GoalReached
                val target: CampaignTarget? =
                    state.target
                // Purchase-count targets show the count, otherwise the invoice amount
                val value: String = if (target != null && target.type == 2) {
                    if (isGoalReached) {
                        target.purchaseCountTarget.toString()
                    } else {
                        // Example: type 2 with currentPurchaseCount 3 and purchaseCountTarget 5
                        // shows "3" before the goal and "5" once progressState is GoalReached.
                        target.currentPurchaseCount.toString()
                    }
                } else {
                    // A null target, or a null amount on it, becomes 0.0 before formatValuePrice,
                    // so this branch always yields a price string.
                    val invoiceTotal: Double? = if (isGoalReached) {
                        target?.invoiceTotal
                    } else {
                        target?.currentInvoiceSum
                    }
                    (invoiceTotal ?: 0.0).formatValuePrice()
                }
                composer.endReplaceableGroup()
                // The value sits under the label, separated by the small theme padding and aligned
                // to the right.
                BodyMediumBold(
                    value,
                    valueModifier,
                    0L,
                    TextAlign.Right,
                    0,
                    false,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    500
                )

                return
            }
            else -> {
                // This branch ignores progressState and always shows the goal, never the current
                // progress.
                composer.startReplaceableGroup(1297416017)
                val target: CampaignTarget? =
                    state.target
                // Purchase-count targets show the goal count, otherwise the goal amount
                val value: String = if (target != null && target.type == 2) {
                    // Example: a type 2 target with purchaseCountTarget 5 shows "5" whatever the
                    // current count is.
                    target.purchaseCountTarget.toString()
                } else {
                    (target?.invoiceTotal ?: 0.0).formatValuePrice()
                }
                composer.endReplaceableGroup()
                BodySmall(
                    value,
                    null,
                    0L,
                    TextAlign.Right,
                    0,
                    false,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    502
                )

                return
            }
        }
    }
}

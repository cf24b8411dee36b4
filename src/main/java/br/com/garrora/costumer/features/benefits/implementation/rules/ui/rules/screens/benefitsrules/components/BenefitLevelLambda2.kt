/*
 * Holds several benefit level composable bodies and dispatches on classId each time it is invoked
 * with a composer and a changed mask. Values 0 and 1 re-run two level composables directly. Value
 * 3 draws a fixed-width rounded card whose content is another instance with classId 2, which lays
 * out a spaced column of the level, title and one sub item per benefit. Every other value lays out
 * a padded column with the level, a fixed-height title block and a sub list.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.RulesCarouselItemDomain
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import com.useinsider.insider.p
import io.grpc.ChannelLogger
import io.grpc.Contexts
import kotlin.jvm.internal.Lambda

// Lambdas of the benefit level composables merged into one class; classId picks the body.
class BenefitLevelLambda2(
    @JvmField val item: RulesCarouselItemDomain,
    @JvmField val levelUserId: Int?,
    @JvmField val changed: Int,
    @JvmField val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * i is the changed mask for this call; only branch 2, branch 3 and the default branch consult
     * it to decide whether to skip.
     */
    override fun invoke(composer: Composer, i: Int) {
        val horizontal = Alignment.Start
        val companion = Modifier
        when (classId) {
            // Branches 0 and 1 set the lowest bit of changed and never skip, whatever i holds.
            0 -> AllosTheme.`_access$BenefitLevel`(item, levelUserId, composer, changed or 1)
            1 -> p.`_access$AllosBenefitLevel`(item, levelUserId, composer, changed or 1)
            2 -> {
                // 0xb keeps bits 0, 1 and 3 of i; only a result of exactly 2, as for i = 2 or i =
                // 6, allows skipping, while i = 3 runs the body.
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = companion.padding(AllosDimensions.Padding.paddingLg)
                val aligned = Arrangement.spacedBy(
                    AllosDimensions.Padding.padding2xs,
                    Alignment.CenterVertically,
                )
                // Column layout node, written out as the runtime sees it
                val impl = composer as ComposerImpl
                // Three replaceable groups and one node are opened here and below; the four end
                // calls at the bottom close them in reverse order, so starts and ends must change
                // together.
                impl.startReplaceableGroup(-483455358)
                val policy = columnMeasurePolicy(aligned, horizontal)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // A node can only be emitted under an Applier; otherwise invalidApplier runs and a
                // NullPointerException is thrown.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first composition a new node is built from the constructor; on later passes
                // the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // The updater writes each value to the node only when inserting or when it differs
                // from the stored one.
                Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the slot table and pushed to the node only when
                // inserting or when it differs from the remembered value.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    impl.updateRememberedValue(compoundKeyHash)
                    impl.apply(compoundKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                // (changed and 0x70) or 8 keeps bits 4 to 6 of changed and sets bit 3, so 0x35
                // becomes 0x38.
                p.`_access$AllosBenefitLevel`(item, levelUserId, impl, (changed and 0x70) or 8)
                p.`_access$AllosCarouselTitleAndSubtitleRules`(0, 0, impl, item.title, item.description)
                // One sub item is emitted per benefit, in list order; an empty list leaves the
                // column with only the level and the title.
                for (benefit in item.benefits) {
                    AllosTheme.AllosCarouselRulesSubItem(benefit.title, benefit.description, benefit.active, impl, 0)
                }
                // Closes the content group, the node, then the two outer groups.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            3 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
                // The card width is fixed at 303 dp regardless of the screen.
                val modifier = companion.width(303.dp)
                val impl = composer as ComposerImpl
                // The colour set is read from LocalAllosColors inside its own short group, closed
                // at once.
                impl.startReplaceableGroup(-1997102368)
                val colors = impl.consume(LocalAllosColors)
                impl.end(false)
                // The content is a tracked composable lambda wrapping a new instance with classId
                // 2, so branch 2 fills the card with the same item, levelUserId and changed.
                Card(
                    modifier,
                    shape,
                    colors.ambientBaseLight,
                    content = composableLambda(
                        composer,
                        100429884,
                        true,
                        BenefitLevelLambda2(item, levelUserId, changed, 2),
                    ) as @Composable () -> Unit,
                )
            }
            else -> {
                // Reached by any classId other than 0 to 3, for instance 4 or -1; the skip test
                // works as in branch 2.
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = companion.padding(Dimensions.dimen_24dp)
                // Column layout node, written out as the runtime sees it
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                // Unlike branch 2, children are stacked from the top with no extra spacing.
                val policy = columnMeasurePolicy(Arrangement.Top, horizontal)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    impl.updateRememberedValue(compoundKeyHash)
                    impl.apply(compoundKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                AllosTheme.`_access$BenefitLevel`(item, levelUserId, impl, (changed and 0x70) or 8)
                // The title block gets a fixed height of 100 dp and two colour and size pairs,
                // stepDarkGray at 16 sp followed by stepGray at 14 sp.
                Contexts.TitleAndSubtitleRules_chHqPco(
                    companion.height(Dimensions.dimen_100dp),
                    item.title,
                    item.description,
                    colorResource(R.color.stepDarkGray),
                    Dimensions.dimen_16sp,
                    colorResource(R.color.stepGray),
                    Dimensions.dimen_14sp,
                    impl,
                    0,
                    0,
                )
                // The sub list receives the whole item rather than being emitted one benefit at a
                // time as in branch 2.
                ChannelLogger.BenefitCarouselRulesSubList(item, impl, 8)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
        }
    }
}

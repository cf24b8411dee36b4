/*
 * Composes the how-it-works section as one Column that holds an item for each entry of
 * benefitHowItWorks.items, in list order. classId picks one of two variants. The plain variant
 * uses a bare Modifier, top arrangement and plain items. The themed variant reads LocalAllosColors
 * for a background, pads horizontally, spaces children by spacingLg and puts the title and text
 * block first. Both variants emit the column by hand through the Composer: they open nested groups
 * and a reusable node, create or reuse the node, push the measure policy, locals and key hash into
 * it, apply the modifier, emit the children, then close everything in reverse order.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitHowItWorksDomain
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.HowItWorksItemDomain
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import kotlin.jvm.internal.Lambda

/**
 * Draws the "how it works" items in a column; [classId] 0 draws the plain list,
 * any other value the themed list with a title and background.
 */
class HowToWorksRulesListLambda(
    private val benefitHowItWorks: BenefitHowItWorksDomain,
    private val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The skip check runs before the branch, so both variants skip under the same flags, and flags
     * is read nowhere else.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed and the composer allows skipping.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (classId) {
            0 -> {
                val modifier = Modifier

                val verticalArrangementTop = Arrangement.Top

                val horizontalAlignmentStart = Alignment.Start

                // Emits the Column layout node.
                composer.startReplaceableGroup(-483455358)
                // The measure policy is built inside the outer group and before the node starts,
                // from the arrangement and alignment chosen above.
                val measurePolicy = columnMeasurePolicy(verticalArrangementTop, horizontalAlignmentStart, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and the local map are read here, before the node opens, and are
                // written into the node further down.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // Emitting a UI node needs an Applier; otherwise invalidApplier throws before any
                // node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is built from ComposeUiNode.Constructor; on
                // recomposition the node already in this slot is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set applies a value only while inserting or when it differs from the
                // last value set, so an unchanged policy or local map costs no node update.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The same check is done by hand for the key hash, so the hash reaches the node
                // only when inserting or when it changed.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                // The modifier chain is applied to the node here. This must come after the node
                // exists and before the children are emitted.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                // This group wraps the column's content, and its end call is the first of the four
                // closers below.
                composer.startReplaceableGroup(2058660585)

                // An empty list leaves an empty column.
                val list = this.benefitHowItWorks.items
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    // The cast expects each element to be a HowItWorksItemDomain; any other
                    // element throws ClassCastException.
                    val item = iterator.next() as HowItWorksItemDomain
                    accessHowToWorksRulesItem(item.title, item.description, item.image, composer, 0)
                }

                // The ends run in the reverse order of the starts: the content group, the node,
                // the group around node setup, then the outer column group. Dropping or reordering
                // one leaves the composer's groups unbalanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                // Reading the composition local gets its own short group, so colors is ready
                // before the modifier below is built.
                composer.startReplaceableGroup(-1997102368)
                val colors = composer.consume(LocalAllosColors)
                composer.endReplaceableGroup()
                // The background comes before the padding in the chain, so the ambientNeutral80
                // fill also covers the padded edges.
                val modifier = Modifier
                    .background(colors.ambientNeutral80, RectangleShape)
                    .padding(horizontal = AllosDimensions.Padding.paddingSm)
                // spacedBy puts spacingLg between every pair of children, the title block and the
                // first item included. It centers them vertically when the column is taller than
                // its content.
                val verticalArrangement = Arrangement.spacedBy(
                    AllosDimensions.Spacing.spacingLg, Alignment.CenterVertically
                )
                val horizontalAlignment = Alignment.Start

                // Emits the Column layout node.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // The title block is emitted first, so it sits above every item.
                AllosTitleAndSubtitleRules(
                    0,
                    1,
                    composer,
                    null,
                    this.benefitHowItWorks.title,
                    this.benefitHowItWorks.text
                )
                val list = this.benefitHowItWorks.items
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as HowItWorksItemDomain
                    // Each item passes the same three fields that the plain branch gives
                    // accessHowToWorksRulesItem, but to the Allos item composable.
                    AllosHowToWorksRulesItem(item.title, item.description, item.image, composer, 0)
                }

                // The closing order matches the plain branch exactly.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}

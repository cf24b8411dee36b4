/*
 * Callable that either restarts a benefit-rules sub item composable with its stored arguments, or,
 * for kind 1, emits that item's layout directly: a Row holding a 24 dp check icon and a Column
 * with title and description. The drawing path reads colours from LocalAllosColors and picks the
 * icon and colours from isActive. It then builds the Row and Column nodes by hand, so every
 * composer group and node it opens must be closed in strictly nested order. The restart branches
 * pass changed with its lowest bit set, for example 2 becomes 3.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.texts.Caption
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors

import io.grpc.ChannelLogger

// kind 0 and any other value restart a sub item composable; kind 1 draws the row content.
@OptIn(InternalComposeApi::class)
class BenefitCarouselRulesSubItemContent(
    private val title: String,
    private val description: String,
    private val isActive: Boolean,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Takes changed first and fixes kind to 1, so instances built through this constructor always
     * take the drawing path and never a restart branch.
     */
    constructor(changed: Int, title: String, description: String, isActive: Boolean) :
        this(title, description, isActive, changed, 1)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> ChannelLogger.BenefitCarouselRulesSubItem(title, description, isActive, composer, 1 or changed)
            1 -> {
                // Flags masked with 0xb must equal exactly 2 before skipping is even considered:
                // flags 2 or 6 can skip, while 3 or 10 cannot. Skipping leaves the previously
                // emitted row untouched.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Active shows the checked drawable, inactive the unchecked one.
                val icon = if (isActive) R.drawable.ic_allos_checked else R.drawable.ic_allos_unchecked
                val iconTint: Color
                // Each branch opens its own outer group key, so toggling isActive swaps groups
                // instead of reusing the other branch's slots. The shared inner key wraps every
                // LocalAllosColors read. Active tints the icon functionPrimaryAction, inactive
                // ambientGrayscale50.
                if (isActive) {
                    composer.startReplaceableGroup(-1020299787)
                    composer.startReplaceableGroup(-1997102368)
                    val colors: AllosColors = composer.consume(LocalAllosColors)
                    composer.endReplaceableGroup()
                    iconTint = colors.functionPrimaryAction
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1020299710)
                    composer.startReplaceableGroup(-1997102368)
                    val colors: AllosColors = composer.consume(LocalAllosColors)
                    composer.endReplaceableGroup()
                    iconTint = colors.ambientGrayscale50
                    composer.endReplaceableGroup()
                }
                val textColor: Color
                // Same pattern for text: active uses ambientNeutral80, inactive
                // ambientGrayscale50. An inactive item therefore draws icon and text in the same
                // grey.
                if (isActive) {
                    composer.startReplaceableGroup(-1020299590)
                    composer.startReplaceableGroup(-1997102368)
                    val colors: AllosColors = composer.consume(LocalAllosColors)
                    composer.endReplaceableGroup()
                    textColor = colors.ambientNeutral80
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1020299518)
                    composer.startReplaceableGroup(-1997102368)
                    val colors: AllosColors = composer.consume(LocalAllosColors)
                    composer.endReplaceableGroup()
                    textColor = colors.ambientGrayscale50
                    composer.endReplaceableGroup()
                }
                // A third colour read, outside the isActive groups, supplies the row background.
                composer.startReplaceableGroup(-1997102368)
                val colors: AllosColors = composer.consume(LocalAllosColors)
                composer.endReplaceableGroup()
                // The background comes before the padding in the chain, so the ambientBaseLight
                // fill also covers the spacingLg top gap.
                val rowModifier = Modifier
                    .background(colors.ambientBaseLight, RectangleShape)
                    .padding(top = AllosDimensions.Spacing.spacingLg)
                // Children are spaced by spacingXs and packed at the start.
                val rowArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs, Alignment.Start)

                // Row
                composer.startReplaceableGroup(693286680)
                // The row policy centres the icon and the column vertically.
                val rowPolicy = rowMeasurePolicy(rowArrangement, Alignment.CenterVertically)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and locals are read before the node starts, so they describe this
                // position in the composition.
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterializer = modifierMaterializerOf(rowModifier)
                // Computed once and reused for the column's check as well.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                // On first composition a new ComposeUiNode is created; on recomposition the node
                // already in this slot is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                // The policy and locals go onto the node before the modifier is materialized and
                // before any child is emitted.
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is pushed to the node only while inserting or when it differs from
                // the remembered one; otherwise the apply is skipped.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                rowMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                // This group holds the row's children and is the first of the row's groups to
                // close.
                composer.startReplaceableGroup(2058660585)

                val painter = painterResource(icon)
                // There is no content description. SrcIn keeps the drawable's shape but paints it
                // entirely in iconTint.
                Image(
                    painter, null, Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(iconTint, BlendMode.SrcIn)
                )

                // Title and description are spaced by spacing3xs and centred vertically.
                val columnArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing3xs, Alignment.CenterVertically)

                // Column
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(columnArrangement, Alignment.Start)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                // The column carries no modifiers of its own.
                val columnMaterializer = modifierMaterializerOf(Modifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                columnMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // These flags keep bits 1 to 3 of changed and OR in 0x30; changed 0x6 gives 0x36.
                Heading5(
                    title, Modifier.fillMaxWidth(), textColor, null, 0,
                    false, 0, false, null, composer, (changed and 0xe) or 0x30, 504
                )
                // Bits 4 to 6 of changed are shifted down into bits 1 to 3, then OR-ed with
                // 0x180030; changed 0x30 gives 0x6, so the result is 0x180036.
                Caption(
                    description, Modifier.fillMaxWidth(), textColor, null, 0,
                    false, 1, false, null, composer, ((changed shr 3) and 0xe) or 0x180030, 440
                )

                // Close column, then row
                composer.endReplaceableGroup()
                // The ends mirror the starts in reverse. After the column's children group come
                // the column node and its two outer groups, then the row's children group, the row
                // node and its two outer groups. Dropping or reordering any one leaves the
                // composer's groups unbalanced.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> AllosTheme.AllosCarouselRulesSubItem(title, description, isActive, composer, changed or 1)
        }
    }
}

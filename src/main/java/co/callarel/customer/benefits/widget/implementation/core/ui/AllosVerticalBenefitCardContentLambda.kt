/*
 * Lays out a benefit card's body: the benefit image followed by its description and call to
 * action. classId 0 builds a Column sized from the card width and height dimension resources, on
 * the ambientDeepLight background with no gap. Any other classId builds a full-width Row, 136 dp
 * tall, on a transparent background, spaced by spacingSm. Both branches emit one layout node by
 * hand and then call the image and description composables. They pass those composables change
 * flags repacked from the parent's two flag words, dirty and dirty1.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import coil.util._Lifecycles
import coil.util._Logs
import kotlin.jvm.internal.Lambda
import okio.Okio
import okio.Utf8
import unnamed.RestaurantCardKtOutlines

// Card content: image and description in a column (classId 0) or in a row (any other classId).
class AllosVerticalBenefitCardContentLambda(
    val image: String,
    val isDisabledBenefits: Boolean,
    val hasFinished: Boolean,
    val dirty: Int,
    val dirty1: Int,
    val tagIcon: Int,
    val tagLabel: Int,
    val title: String,
    val description: String,
    val dateExpire: String,
    val isInitialLevel: Boolean,
    val ctaIcon: Int,
    val ctaLabel: Int,
    val onCtaClick: () -> Unit,
    val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Each branch runs in the same order: skip check, modifier, measure policy, node creation or
     * reuse, node setters, materializer, the two children, and finally endGroups.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val vertical = Alignment.Top
        val horizontal = Alignment.Start
        val rectangle = RectangleShape
        val companion = Modifier
        when (classId) {
            0 -> {
                // If the masked flags equal 2 and the composer is skipping, the card body is left
                // as it was. Any other flag value rebuilds it.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = companion.width(dimensionResource(R.dimen.home_benefit_card_width)).height(
                    dimensionResource(R.dimen.home_benefit_card_height)
                )
                val impl = composer as ComposerImpl
                // The theme colors are read from the LocalAllosColors composition local inside
                // their own group.
                impl.startReplaceableGroup(-1997102368)
                val colors = impl.consume(LocalAllosColors) as AllosColors
                impl.end(false)
                val modifier1 = modifier.background(colors.ambientDeepLight, rectangle)
                val start = Arrangement.Start
                val spacing = Arrangement.spacedBy(AllosDimensions.Spacing.spacingNone, vertical)
                impl.startReplaceableGroup(-483455358)
                // spacedBy(spacingNone) with Alignment.Top places the description directly under
                // the image. The column aligns its children to Start.
                val policy = ColumnKt.columnMeasurePolicy(spacing, horizontal, impl)
                impl.startReplaceableGroup(-1323940314)
                // The compound key hash and the current composition locals are captured before the
                // node is started, then written into it below.
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier1)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first composition a new layout node is created. On later passes the existing
                // node is reused and only its properties are set again.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The key hash is written only on insert or when the stored value differs from the
                // current hash.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtOutlines.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                // The image call that follows gets three 3-bit groups. Dirty bits 4-6 move to bits
                // 1-3, dirty bits 28-30 move to bits 4-6, and dirty1 bits 4-6 move to bits 7-9.
                // For example, dirty 0x10 alone gives 0x2.
                RestaurantCardKtOutlines.applyMaterializer(impl, materializer, impl, 0, 2058660585)
                // Forward the caller's change flags to the child composables.
                Okio.`_access$AllosHomeBenefitImage`(
                    image, isDisabledBenefits, hasFinished, impl,
                    ((dirty shr 3) and 0xe) or ((dirty shr 24) and 0x70) or ((dirty1 shl 3) and 0x380)
                )
                // Shifting dirty right by 6 moves its groups from bits 7-27 down to bits 1-21. The
                // description's first five groups, masks 0xe through 0xe000, are taken from this
                // value. For example, dirty 0x380 becomes 0xe, the description's first group.
                val shiftedDirty = dirty shr 6
                // dirty1 shifted left by 18 supplies two groups: its bits 1-3 land at bits 19-21
                // (mask 0x380000) and its bits 10-12 at bits 28-30 (mask 0x70000000). The groups
                // under 0x1c00000 and 0xe000000 are copied from dirty without shifting. Dirty bits
                // 28-30 reach bits 16-18 through the shift right by 12.
                val shiftedDirty1 = dirty1 shl 18
                AllosHomeBenefitDescription(
                    tagIcon, tagLabel, title, description, dateExpire, isDisabledBenefits, isInitialLevel,
                    ctaIcon, ctaLabel, onCtaClick, impl,
                    (shiftedDirty and 0xe000) or
                        ((shiftedDirty and 0xe) or (shiftedDirty and 0x70) or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00)) or
                        ((dirty shr 12) and 0x70000) or
                        (0x380000 and shiftedDirty1) or
                        (0x1c00000 and dirty) or
                        (0xe000000 and dirty) or
                        (shiftedDirty1 and 0x70000000)
                )
                RestaurantCardKtOutlines.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                // This uses the same skip rule as the column branch.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The row's width follows the parent and its height is a fixed 136 dp, instead of
                // the card dimension resources the column branch uses.
                val modifier = companion.fillMaxWidth().height(136.dp).background(
                    Color.Transparent, rectangle
                )
                val start = Arrangement.Start
                // Image and description are spaced by spacingSm, and rowMeasurePolicy gets
                // Alignment.Top for the children's vertical placement.
                val spacing = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, horizontal)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(693286680)
                val policy = RowKt.rowMeasurePolicy(spacing, vertical, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtOutlines.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtOutlines.applyMaterializer(impl, materializer, impl, 0, 2058660585)
                // Forward the caller's change flags to the child composables.
                _Logs.`_access$AllosHomeBenefitImage`(
                    image, isDisabledBenefits, hasFinished, impl,
                    ((dirty shr 3) and 0xe) or ((dirty shr 24) and 0x70) or ((dirty1 shl 3) and 0x380)
                )
                // The flag packing is identical to the column branch; only the image entry point
                // differs.
                val shiftedDirty = dirty shr 6
                val shiftedDirty1 = dirty1 shl 18
                AllosHomeBenefitDescription(
                    tagIcon, tagLabel, title, description, dateExpire, isDisabledBenefits, isInitialLevel,
                    ctaIcon, ctaLabel, onCtaClick, impl,
                    (shiftedDirty and 0xe000) or
                        ((shiftedDirty and 0xe) or (shiftedDirty and 0x70) or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00)) or
                        ((dirty shr 12) and 0x70000) or
                        (0x380000 and shiftedDirty1) or
                        (0x1c00000 and dirty) or
                        (0xe000000 and dirty) or
                        (shiftedDirty1 and 0x70000000)
                )
                RestaurantCardKtOutlines.endGroups(impl, false, true, false, false)
                return
            }
        }
    }
}

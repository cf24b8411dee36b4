/*
 * Draws the participating stores bottom sheet, or hands the captured stores list and close
 * callback to another sheet composable, depending on classId. invoke takes a composer and a flags
 * value. Branch 0 emits a padded column by driving the composer directly. Every group it opens is
 * closed again before returning. Branches 1 and other only forward the captured values and dirty
 * flags.
 */
package br.com.garrora.allospromotion.home.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import br.com.garrora.promotions.implementation.home.ui.ParticipatingStoresBottomSheetContent
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import okio._UtilKt

/** Content lambda shared by the participating stores bottom sheets; [classId] selects which body runs. */
class AllosParticipatingStoresBottomSheetContentLambda1(
    private val participatingStores: List<String>,
    private val onCloseClick: () -> Unit,
    private val dirty: Int,
    private val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The argument i is read only by branch 0; the delegating branches pass dirty onward instead.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (classId) {
            0 -> {
                // When the bits of i under 0xb equal 2 and the composer reports skipping, the
                // whole body is skipped, so no group is opened and none has to be closed.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Padding and the spacedBy arrangement both read theme dimensions, so the sheet's
                // insets and the gap between its three children follow AllosDimensions.
                val modifier = Modifier.padding(
                    horizontal = AllosDimensions.Padding.paddingLg,
                    vertical = AllosDimensions.Padding.paddingXl,
                )
                val verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXl, Alignment.Top)
                val horizontalAlignment = Alignment.Start

                // Column layout written out with explicit composer calls
                composer.startReplaceableGroup(-483455358)
                // The measure policy combines the arrangement and Alignment.Start, so children
                // stack top-down, left-aligned, with a spacingXl gap between them.
                val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment)
                composer.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // invalidApplier is called when the composer's applier is not an Applier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A first composition creates a new node from ComposeUiNode.Constructor; later
                // passes reuse the node already in the slot table.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered and pushed to the node only on insert or when it
                // differs from the stored value, which avoids redundant updates.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    composer.updateRememberedValue(compoundKeyHash)
                    composer.apply(compoundKeyHash, setCompositeKeyHash)
                }
                // Applies the padding modifier to the node before its children are emitted.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // The flags 48 set bits 4 and 5. The mask 508 has bits 2 through 8 set, one for
                // each of the seven arguments after the modifier. The same values are used for
                // BodyMedium.
                Heading5(
                    stringResource(R.string.campaign_promotion_participating_stores_bottom_sheet_title),
                    Modifier.fillMaxWidth(),
                    0L, null, 0, false, 0, false, null, composer, 48, 508,
                )
                // joinToString uses its default separator, so ["A", "B"] shows as "A, B", and an
                // empty list shows an empty body.
                BodyMedium(
                    participatingStores.joinToString(),
                    Modifier.fillMaxWidth(),
                    0L, null, 0, false, 0, false, null, composer, 48, 508,
                )
                // The flags move dirty's bits under 0x70 into 0x380000, the field for the seventh
                // argument, onCloseClick. For example, dirty 0x10 gives 0x80000 or 6 = 0x80006.
                // The mask 60 covers the four arguments after the title.
                ButtonPrimaryMd(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.campaign_promotion_participating_stores_bottom_sheet_button_title),
                    false, false, null, null, onCloseClick, composer,
                    ((dirty shl 15) and 0x380000) or 6, 60,
                )

                // These four ends close the inner group, the node and the two outer groups in
                // reverse order of opening; changing this order would unbalance the composition.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Sets bit 0 of dirty before forwarding; every classId other than 0 or 1 takes the
            // last branch.
            1 -> _UtilKt.AllosParticipatingStoresBottomSheetContent(participatingStores, onCloseClick, composer, dirty or 0x1)
            else -> ParticipatingStoresBottomSheetContent(participatingStores, onCloseClick, composer, dirty or 0x1)
        }
    }
}

/*
 * Holds the restart logic and one composable body for the bottom sheet's selectable rows. Every
 * variant except 5 calls a composable again with the captured text, isOpen, onClick and changed
 * mask. Variant 5 is drawn here: a Column holding a full-width toggleable Row, with BodyMedium
 * text at one end and an AllosRadioButton at the other, and a divider below it. Each group or node
 * that variant 5 starts is ended in reverse order, which the composer needs to keep its slot table
 * consistent.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.Divider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import co.callarel.apolo.core.components.radiobbutton.AllosRadioButton
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.AllosDimensions

import coil.util._Lifecycles
import coil.util._Logs

import com.useinsider.insider.G

import io.grpc.ClientCall
import okio.Utf8

// Variant 5 renders a selectable row with a radio button and a divider;
// the other variants restart their composable with the captured arguments.
class ItemSelectionContent private constructor(
  private val variant: Int,
  private val text: String,
  private val isOpen: Boolean,
  private val onClick: () -> Unit,
  private val changed: Int
) : Function2<Composer, Int, Unit> {
  /**
   * Takes the variant explicitly and differs from the next constructor only in parameter order.
   */
  constructor(text: String, isOpen: Boolean, onClick: () -> Unit, changed: Int, variant: Int) :
      this(variant, text, isOpen, onClick, changed)

  constructor(onClick: () -> Unit, text: String, isOpen: Boolean, changed: Int, variant: Int) :
      this(variant, text, isOpen, onClick, changed)

  /**
   * Has no variant parameter and always builds variant 5, the row drawn in invoke.
   */
  constructor(isOpen: Boolean, onClick: () -> Unit, changed: Int, text: String) :
      this(5, text, isOpen, onClick, changed)

  override fun invoke(composer: Composer, flags: Int) {
    when (variant) {
      // Each restart call ORs bit 0 into changed so the called composable is forced to recompose
      // rather than skip.
      0 -> _Logs.ItemSelection(1 or changed, composer, text, onClick, isOpen);
      1 -> G.AllosQuestionFaqHeader(1 or changed, composer, text, onClick, isOpen);
      2 -> G.QuestionFaqHeader(1 or changed, composer, text, onClick, isOpen);
      3 -> ClientCall.CategoryItemHeader(1 or changed, composer, text, onClick, isOpen);
      4 -> ClientCall.Listener.AllosItemSelection(1 or changed, composer, text, onClick, isOpen);
      5 -> {
        // Skips the body when the composer allows it and the masked flags mark the inputs
        // unchanged. For example, flags 2 gives 2 and 0xb = 2 and skips, while flags 3 gives 3 and
        // runs.
        if ((flags and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd();
          return;
        }
        // Column node
        composer.startReplaceableGroup(-483455358);
        val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer);
        composer.startReplaceableGroup(-1323940314);
        val columnKeyHash = composer.compoundKeyHash;
        val columnLocals = composer.currentCompositionLocalMap;
        val columnMaterializer = materializerOf(Modifier);
        // If the applier is not an Applier, Utf8.invalidApplier is called; this one check also
        // serves the row node below.
        val hasApplier = composer.applier is Applier<*>;
        if (!hasApplier) {
          Utf8.invalidApplier();
        }
        composer.startReusableNode();
        // Creates a fresh node on first composition and reuses the existing node on recomposition.
        if (composer.inserting) {
          composer.createNode(ComposeUiNode.Constructor);
        } else {
          composer.useNode();
        }
        _Lifecycles.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy);
        _Lifecycles.set_impl(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals);
        // Writes the composite key hash only on insert or when it differs from the remembered one,
        // so an unchanged node gets no extra apply.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
          composer.updateRememberedValue(columnKeyHash);
          composer.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash);
        }
        // Applies the node's modifier through the materializer before the children are composed.
        columnMaterializer.invoke(SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);

        val fullWidth = Modifier.fillMaxWidth(1.0f);
        val role = Role.RadioButton;
        composer.startReplaceableGroup(1157296644);
        // Rebuilds the callback only when onClick changes, so the toggleable modifier gets the
        // same lambda instance across recompositions. The Boolean it receives is dropped because
        // onClick takes no argument.
        val onClickChanged = composer.changed(onClick);
        var onValueChange = composer.rememberedValue();
        if (onClickChanged || onValueChange == Composer.Empty) {
          onValueChange = { _: Boolean -> onClick() };
          composer.updateRememberedValue(onValueChange);
        }
        composer.endReplaceableGroup();
        // isOpen is the row's toggled state and RadioButton its semantic role. The same small
        // padding is used around the row and, horizontally only, for the divider.
        val toggleModifier = toggleableCustomRipple(fullWidth, isOpen, role,
            onValueChange as (Boolean) -> Unit, composer);
        val paddingSm = AllosDimensions.Padding.paddingSm;
        val rowModifier = toggleModifier.padding(paddingSm);

        // Row node
        composer.startReplaceableGroup(693286680);
        // SpaceBetween places the text at the start and the radio button at the end of the
        // full-width row.
        val rowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        val rowKeyHash = composer.compoundKeyHash;
        val rowLocals = composer.currentCompositionLocalMap;
        val rowMaterializer = materializerOf(rowModifier);
        if (!hasApplier) {
          Utf8.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(ComposeUiNode.Constructor);
        } else {
          composer.useNode();
        }
        _Lifecycles.set_impl(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy);
        _Lifecycles.set_impl(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals);
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
          composer.updateRememberedValue(rowKeyHash);
          composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // changed and 0xe keeps the bits of the mask's first slot for the text. (changed shr 3)
        // and 0xe moves the second slot's bits into the radio button's first slot.
        BodyMedium(text, null, 0L, null, 0, false, 0, false, null, composer, changed and 0xe, 510);
        AllosRadioButton(isOpen, null, null, false, null, composer, ((changed shr 3) and 0xe) or 0x30, 28);
        // Closes the row's content group, its node and its two layout groups, in reverse of the
        // order they were opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // The divider sits in the column under the row, inset by the padding and colored with
        // ambientGrayscale20 from LocalAllosColors.
        val dividerModifier = Modifier.padding(horizontal = paddingSm);
        composer.startReplaceableGroup(-1997102368);
        val colors = composer.consume(LocalAllosColors) as AllosColors;
        composer.endReplaceableGroup();
        Divider(dividerModifier, colors.ambientGrayscale20, Dp(1.0f));
        // Closes the column's content group, node and layout groups the same way, after the
        // divider.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
      }
      6 -> ClientCall.Listener.AllosRadioSelection(changed or 1, composer, text, onClick, isOpen);
      else -> _Logs.RadioSelection(changed or 1, composer, text, onClick, isOpen);
    }
  }
}

/*
 * Fills the row with a ConstraintLayout whose content receives dirty, departmentId, onBackClick
 * and title. A Measurer, a ConstraintLayoutScope and a Boolean remeasure flag are remembered
 * across recompositions. They are turned into a measure policy and a helpers-changed callback,
 * which go with the content to MultiMeasureLayout. The three remember groups must keep their
 * order, because remembered values are matched by position.
 */
package br.com.garrora.customer.features.store.departmentdetails.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.room.util.FileUtil

import br.com.garrora.customer.designsystem.core.buttons.`QRCodeFABKt$QRCodeFAB$2`
import br.com.garrora.customer.designsystem.core.general.`UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$7`

class DepartmentDetailsOutlinedButtonLambda(private val dirty: Int, private val departmentId: Int, private val onBackClick: Int?, private val title: String) : Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(value: RowScope, composer: Composer, value2: Int) {
		// Nothing changed since the last composition: skip
		if ((value2 and 0x51) == 16) {
			if (composer.skipping) {
				composer.skipToGroupEnd()
				return
			}
		}
		val modifier = Modifier.fillMaxSize()
		// ConstraintLayout: remembered measurer, layout scope and remeasure request state
		composer.startReplaceableGroup(-270267587)
		composer.startReplaceableGroup(-3687241)
		var measurer = composer.rememberedValue()
		// Composer.Empty marks the first composition at this slot, so a new Measurer is created
		// and stored, and later passes reuse that instance.
		if (measurer === Composer.Empty) {
			measurer = Measurer()
			composer.updateRememberedValue(measurer)
		}
		composer.endReplaceableGroup()
		measurer as Measurer
		composer.startReplaceableGroup(-3687241)
		var layoutScope = composer.rememberedValue()
		if (layoutScope === Composer.Empty) {
			layoutScope = ConstraintLayoutScope()
			composer.updateRememberedValue(layoutScope)
		}
		composer.endReplaceableGroup()
		layoutScope as ConstraintLayoutScope
		composer.startReplaceableGroup(-3687241)
		var remeasureRequester = composer.rememberedValue()
		if (remeasureRequester === Composer.Empty) {
			// Starts false; under structural equality, writing the same value is not treated as a
			// change.
			remeasureRequester = mutableStateOf(false, structuralEqualityPolicy())
			composer.updateRememberedValue(remeasureRequester)
		}
		composer.endReplaceableGroup()
		// The pair's elements are cast to a MeasurePolicy and a callback, built from the
		// remembered measurer, scope and flag.
		val pair = FileUtil.rememberConstraintLayoutMeasurePolicy(layoutScope, remeasureRequester as MutableState<Boolean>, measurer, composer)
		val measurePolicy = pair.first as MeasurePolicy
		val onHelpersChanged = pair.second as Function0<Unit>
		MultiMeasureLayout(
			modifier.semantics(mergeDescendants = false, properties = `UtilityCardKt$UtilityCard$2$invoke$$inlined$ConstraintLayout$7`(measurer, 22)),
			composableLambda(composer, -819894182, true, `QRCodeFABKt$QRCodeFAB$2`(layoutScope, onHelpersChanged, dirty, departmentId, onBackClick, title)),
			measurePolicy
		)
		// Closes the group opened before the remember groups, each of which is already closed.
		composer.endReplaceableGroup()
	}

}

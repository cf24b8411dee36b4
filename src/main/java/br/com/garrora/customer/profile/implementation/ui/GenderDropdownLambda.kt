/*
 * Builds the gender picker inside an exposed dropdown menu box, with one class filling two roles
 * chosen by classId. Role 0 draws a read-only text field showing the selected option, then the
 * menu, and passes a new role-1 instance as the menu's content. Role 1 draws one menu item per
 * option. Both roles hold the same MutableState objects and hand them to the dismiss and click
 * handlers they build.
 */
package br.com.garrora.customer.profile.implementation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$2`
import androidx.core.net.`UriKt$$ExternalSyntheticOutline0`
import co.callarel.apolo.core.components.snackbar.`MallSnackBarKt$MallSnackBar$1$1$1$1`
import com.google.accompanist.swiperefresh.`SwipeRefreshIndicatorKt$SwipeRefreshIndicator$1$1$1`
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * classId comes only from the two public constructors, 0 or 1. invoke receives three untyped
 * arguments and casts them according to the role.
 */
class GenderDropdownLambda private constructor(private val classId: Int, private val expanded: MutableState<*>, private val selectedOptionText: MutableState<*>,
						   private val options: Array<String>, private val selectedGender: MutableState<*>) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

	constructor(expanded: MutableState<*>, selectedOptionText: MutableState<*>, options: Array<String>, selectedGender: MutableState<*>) :
			this(0, expanded, selectedOptionText, options, selectedGender)

	/**
	 * Takes the same values as the constructor above but with options first, which gives it a
	 * distinct signature; it sets classId 1.
	 */
	constructor(options: Array<String>, expanded: MutableState<*>, selectedOptionText: MutableState<*>, selectedGender: MutableState<*>) :
			this(1, expanded, selectedOptionText, options, selectedGender)

	@OptIn(ExperimentalMaterialApi::class)
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
		// rememberedValue returns Composer.Empty when nothing is stored yet, so comparing against
		// it detects the first composition.
		val empty = Composer.Companion.Empty
		when (classId) {
			0 -> {
				val composable: ExposedDropdownMenuBoxScope = (p1 as ExposedDropdownMenuBoxScope)
				val composer: Composer = (p2 as Composer)
				val companion = Modifier.Companion
				val defaultTextFieldModifier = companion.padding(start = 8.dp).fillMaxWidth(1f)
				// This throws ClassCastException if selectedOptionText holds a non-String, and the
				// cast below throws if expanded holds a non-Boolean.
				val selectedText = selectedOptionText.value as String
				val itemsColor = Color.White
				val impl = composer as ComposerImpl
				// Text field colors: white indicators and background, everything else left at the defaults
				val colors = ExposedDropdownMenuDefaults.textFieldColors(
						focusedIndicatorColor = itemsColor, unfocusedIndicatorColor = itemsColor, backgroundColor = itemsColor)
				TextField(selectedText, { _: String -> }, defaultTextFieldModifier, readOnly = true,
						label = `ComposableSingletons$ProfileContentKt`.lambda_1,
						trailingIcon = composableLambda(composer, -519819819, true, `SwipeRefreshIndicatorKt$SwipeRefreshIndicator$1$1$1`(expanded, 1)),
						colors = colors)

				val defaultExposedDropDownMenuModifier = companion.background(itemsColor, RectangleShape)
				val isExpanded = expanded.value as Boolean
				// The dismiss handler is remembered inside its own replaceable group. It is
				// rebuilt on the first composition or when changed(expanded) reports a difference;
				// otherwise the stored value is reused.
				impl.startReplaceableGroup(1157296644)
				val expandedChanged = impl.changed(expanded)
				val remembered = impl.rememberedValue()
				val onDismissRequest = if (expandedChanged || remembered === empty) `UriKt$$ExternalSyntheticOutline0`.m_5(expanded, 3, impl) else remembered
				impl.end(false)
				composable.ExposedDropdownMenu(isExpanded, onDismissRequest as () -> Unit, defaultExposedDropDownMenuModifier,
						content = composableLambda(impl, -657890499, true, GenderDropdownLambda(options, expanded, selectedOptionText, selectedGender)))
			}
			else -> {
				val composer: Composer = (p2 as Composer)
				val changed: Int = ((p3 as Number).toInt())
				// p3 carries the changed flags. With changed = 16, 16 and 0x51 = 16, so a skipping
				// composer jumps to the group end; with 17 the result is 17 and the items are
				// drawn.
				if ((changed and 0x51) == 16) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return
					}
				}
				options.forEach { genderName ->
					val keys = arrayOf<Any?>(expanded, genderName, selectedOptionText, selectedGender)
					val impl = composer as ComposerImpl
					impl.startReplaceableGroup(-568225417)
					var anyChanged = false
					// The non-short-circuit or makes every changed call run on each pass, so all
					// four keys are compared and stored every time.
					for (key in keys) {
						anyChanged = anyChanged or impl.changed(key)
					}
					var onClick = impl.rememberedValue()
					// A handler is built on the first composition or when any key changed. It is
					// then stored with updateRememberedValue, so later passes reuse it.
					if (anyChanged || onClick === empty) {
						onClick = `AndroidDialog_androidKt$Dialog$2`(genderName, selectedOptionText, expanded, selectedGender, 16)
						impl.updateRememberedValue(onClick)
					}
					impl.end(false)
					DropdownMenuItem(onClick as () -> Unit,
							content = composableLambda(impl, 1080295856, true, `MallSnackBarKt$MallSnackBar$1$1$1$1`(genderName, 3)))
				}
			}
		}
	}
}

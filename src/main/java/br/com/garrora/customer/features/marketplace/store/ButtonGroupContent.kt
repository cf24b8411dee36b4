/*
 * Emits the Clear and Apply buttons of a bottom-sheet button group and tags each with the layout
 * id that ButtonGroupConstraintSet constrains. Clear is outlined in the accent colour on white,
 * and Apply is filled with the accent colour and has white content. The single isDisabled flag
 * drives both buttons' enabled state and their alpha. The same stored changed value is handed to
 * each button's label class.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import unnamed.RestaurantCardKt

class ButtonGroupContent(
    private val isDisabled: Boolean,
    private val onClearClick: () -> Unit,
    private val changed: Int,
    private val onApplyClick: () -> Unit,
    private val clearTitle: String,
    private val applyTitle: String
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        // Returns early when the masked flags equal 2 and the composer is skipping, so both
        // buttons stay as previously composed.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        val shape = CircleShape
        val contentPadding = ButtonDefaults.ContentPadding
        val white = Color.White
        val noElevation = 0f
        val pressedElevation = 6f

        // Botão Clear - borda, sem fundo
        val clearColors = ButtonDefaults.buttonColors(
            white, colorResource(R.color.colorAccent), white,
            colorResource(R.color.colorAccent)
        )
        // Material's elevation order is default, pressed, disabled, which gives 0.dp at rest, 6.dp
        // while pressed and 0.dp when disabled.
        val clearElevation = ButtonDefaults.elevation(noElevation.dp, pressedElevation.dp, noElevation.dp)
        val clearBorder = BorderStroke(1f.dp, colorResource(R.color.colorAccent))
        // The disabled colours passed above equal the enabled ones, so the disabled look comes
        // only from alpha: isDisabled = true gives 0.5 opacity and false gives 1.
        val clearModifier = Modifier.layoutId("garroRaBottomSheetButtonGroupClearButton").alpha(
            if (isDisabled) {
                0.5f
            } else 1f
        )
        // Enabled is !isDisabled, so onClearClick is not delivered while disabled. The label is
        // wrapped through RestaurantCardKt.composableLambda with the current composer and a fixed
        // integer.
        Button(
            onClearClick, clearModifier, !isDisabled, elevation = clearElevation, shape = shape, border = clearBorder, colors = clearColors,
            content = RestaurantCardKt.composableLambda(p1, 595219486, ClearButtonContent(clearTitle, changed)),
        )

        // Botão Apply - preenchido
        val applyColors = ButtonDefaults.buttonColors(
            colorResource(R.color.colorAccent), white,
            colorResource(R.color.colorAccent), white
        )
        val applyElevation = ButtonDefaults.elevation(noElevation.dp, pressedElevation.dp, noElevation.dp)
        val applyModifier = Modifier.layoutId("garroRaBottomSheetButtonGroupApplyButton").alpha(
            if (isDisabled) {
                0.5f
            } else 1f
        )
        // Follows the same elevation and alpha rules as Clear but draws no border.
        // ApplyButtonContent receives the same changed value as ClearButtonContent.
        Button(
            onApplyClick, applyModifier, !isDisabled, elevation = applyElevation, shape = shape, colors = applyColors,
            content = RestaurantCardKt.composableLambda(p1, -381973881, ApplyButtonContent(applyTitle, changed)),
        )
    }
}

package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.core.net.UriKt
import androidx.room.util.DBUtil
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
        // A call with bit 0 of p2 set never skips, since the masked value is then odd.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        val shape = RoundedCornerShapeKt.CircleShape
        val contentPadding = ButtonDefaults.ContentPadding
        val white = Color.White
        // Shared by both buttons: flat at rest and when disabled, raised to 6 only while pressed.
        val noElevation = 0f
        val pressedElevation = 6f

        // Botão Clear - borda, sem fundo
        val clearColors = ButtonDefaults.buttonColors_ro_MJ88(
            white, UriKt.colorResource(R.color.colorAccent, p1), white,
            UriKt.colorResource(R.color.colorAccent, p1), p1, 33158, 0
        )
        val clearElevation = ButtonDefaults.elevation_R_JCAzs(noElevation, pressedElevation, noElevation, 0.0f, 0.0f, p1, 24)
        val clearBorder = ImageKt.BorderStroke_cXLIe8U(1f, UriKt.colorResource(R.color.colorAccent, p1))
        // Disabled colors equal the enabled ones, so this 0.5 alpha is what shows the disabled
        // state. The id must match ButtonGroupConstraintSet.
        val clearModifier = ClipKt.alpha(
            LayoutKt.layoutId(Modifier, "garroRaBottomSheetButtonGroupClearButton"),
            if (isDisabled) {
                0.5f
            } else 1f
        )
        // Moves bits 13 to 15 of changed down to bits 1 to 3; Apply uses bits 16 to 18 instead.
        DBUtil.Button(
            onClearClick, clearModifier, !isDisabled, null, clearElevation, shape, clearBorder, clearColors, null,
            RestaurantCardKt.composableLambda(p1, 595219486, ClearButtonContent(clearTitle, changed)),
            p1, ((changed shr 12) and 0xe) or 0x30000000, 264
        )

        // Botão Apply - preenchido
        val applyColors = ButtonDefaults.buttonColors_ro_MJ88(
            UriKt.colorResource(R.color.colorAccent, p1), white,
            UriKt.colorResource(R.color.colorAccent, p1), white, p1, 35888, 0
        )
        val applyElevation = ButtonDefaults.elevation_R_JCAzs(noElevation, pressedElevation, noElevation, 0.0f, 0.0f, p1, 24)
        // Dims and disables together with Clear, since both buttons read the same isDisabled.
        val applyModifier = ClipKt.alpha(
            LayoutKt.layoutId(Modifier, "garroRaBottomSheetButtonGroupApplyButton"),
            if (isDisabled) {
                0.5f
            } else 1f
        )
        DBUtil.Button(
            onApplyClick, applyModifier, !isDisabled, null, applyElevation, shape, null, applyColors, null,
            RestaurantCardKt.composableLambda(p1, -381973881, ApplyButtonContent(applyTitle, changed)),
            p1, ((changed shr 15) and 0xe) or 0x30000000, 328
        )
    }
}

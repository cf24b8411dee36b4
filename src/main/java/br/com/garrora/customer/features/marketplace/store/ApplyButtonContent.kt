/*
 * Draws the Apply button's label as bold, centred 15.sp text with 12.dp vertical padding, using
 * the stored title and the changed flags passed in by ButtonGroupContent.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.components.Body2Text

/** Conteúdo do botão Apply */
class ApplyButtonContent(
    private val applyTitle: String,
    private val changed: Int
) : Function3<RowScope, Composer, Int, Unit> {

    override operator fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skips only when the masked flags equal 16 and the composer reports skipping. Otherwise
        // the label is emitted again.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val applyButtonFontSize = 15.sp

            // The fourth argument moves bits 4–6 of changed down to bits 1–3 and adds 0xc30. For
            // example, changed = 0x70 gives 0xe, so the result is 0xc3e, while changed = 0 gives
            // 0xc30. ClearButtonContent reads changed without the shift.
            Body2Text(
                android.R.color.white, 0, 0, ((changed shr 3) and 0xe) or 0xc30, 48, 59344, 0L, applyButtonFontSize,
                0L, p2, Modifier.padding(vertical = 12f.dp), null, null,
                FontStyle.Normal, FontWeight.Bold, TextAlign.Center, null, applyTitle, null, false
            )
        }
    }
}

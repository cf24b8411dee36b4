/*
 * Draws the Clear button's label as bold, centred 15.sp text with 12.dp vertical padding, using
 * the stored title and changed flags.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.moocaplaza.R
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.components.Body2Text

/** Conteúdo do botão Clear */
class ClearButtonContent(
    private val clearTitle: String,
    private val changed: Int
) : Function3<RowScope, Composer, Int, Unit> {

    override operator fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // This skip check mirrors ApplyButtonContent: the masked flags must equal 16 and the
        // composer must be skipping.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val clearButtonFontSize = 15.sp

            // Unlike Apply, bits 1–3 of changed are used in place, so changed = 0x6 gives 0x6 or
            // 0xc30 = 0xc36. The accent colour resource stands where Apply passes white, matching
            // this button's accent content colour.
            Body2Text(
                R.color.colorAccent, 0, 0, (changed and 0xe) or 0xc30, 48, 59344, 0L, clearButtonFontSize, 0L, p2,
                Modifier.padding(vertical = 12f.dp), null, null,
                FontStyle.Normal, FontWeight.Bold, TextAlign.Center, null, clearTitle, null, false
            )
        }
    }
}

/*
 * Builds a (Composer?, Int) -> Unit function object that renders a title in one of four layouts,
 * chosen by classId. Two layouts delegate to AllosItemTitle and SectionNameFamousStore. A third
 * draws an icon above a caption in a column. The fourth draws a full-width row with bold text and
 * an optional rotated arrow. The three public constructors all lead to the private one, and the
 * Int passed to invoke is never read.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

class AllosItemTitleLambda private constructor(
    private val classId: Int,
    private val changed: Int,
    private val default: Int,
    private val titleItem: String,
    private val isLoading: Boolean
) : Function2<Composer?, Int, Unit> {

    /**
     * Fixes classId to the icon-and-caption layout. This signature (Int, Int, Boolean, String) and
     * the next one (String, Int, Int, Boolean) differ only in parameter order, so reordering
     * arguments silently switches the layout.
     */
    constructor(changed: Int, default: Int, isLoading: Boolean, titleItem: String) : this(
        CLASS_ID_NEXT_BENEFIT_TITLE,
        changed,
        default,
        titleItem,
        isLoading
    )

    constructor(titleItem: String, changed: Int, default: Int, isLoading: Boolean) : this(
        CLASS_ID_TITLE_ROW,
        changed,
        default,
        titleItem,
        isLoading
    )

    /**
     * Accepts any classId. Values other than 0, 1 and 2 fall to the same row layout as
     * CLASS_ID_TITLE_ROW.
     */
    constructor(titleItem: String, changed: Int, isLoading: Boolean, default: Int, classId: Int) : this(
        classId,
        changed,
        default,
        titleItem,
        isLoading
    )

    override fun invoke(p1: Composer?, p2: Int) {
        // Only the two delegating branches set bit 1 on changed. The other two branches read
        // changed as a plain value.
        when (classId) {
            CLASS_ID_ITEM_TITLE -> {
                AllosItemTitle(
                    titleItem,
                    isLoading,
                    p1,
                    changed or 1,
                    default,
                )
            }
            CLASS_ID_FAMOUS_STORE -> {
                SectionNameFamousStore(
                    titleItem,
                    isLoading,
                    p1,
                    changed or 1,
                    default,
                )
            }
            CLASS_ID_NEXT_BENEFIT_TITLE -> {
                // Here "changed" holds the icon's drawable resource
                Column(
                    modifier = Modifier.padding(AllosDimensions.Padding.padding2xs),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tint is at full strength when isLoading is true and at 0.5 alpha
                    // otherwise. The caption below follows the same rule, so the whole column
                    // looks dimmed when isLoading is false.
                    Icon(
                        painter = painterResource(id = changed),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = if (isLoading) LocalAllosColors.current.functionPrimaryAction else LocalAllosColors.current.functionPrimaryAction.copy(
                            alpha = 0.5f
                        )
                    )

                    // weight(1f) takes up all spare height in the Column. This keeps the icon at
                    // the top and pushes the caption to the bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    Caption(
                        titleItem,
                        color = if (isLoading) LocalAllosColors.current.ambientNeutral90 else LocalAllosColors.current.ambientNeutral90.copy(
                            alpha = 0.5f
                        ),
                        textAlign = TextAlign.Start,
                    )
                }
            }
            else -> {
                Row(
                    Modifier.fillMaxWidth(),
                    Arrangement.SpaceBetween,
                    Alignment.CenterVertically
                ) {
                    // changed is forwarded as the third positional argument of Subtitle1Text,
                    // unmodified. In this branch it is not ORed with 1.
                    Subtitle1Text(
                        titleItem,
                        Modifier.padding(16.dp),
                        changed,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )

                    // The arrow is rotated 90 degrees and tinted with colorPrimary. It is drawn
                    // only when isLoading is true. When it is false, the row holds just the text.
                    if (isLoading) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_next),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .size(18.dp)
                                .rotate(90f),
                            tint = colorResource(id = R.color.colorPrimary)
                        )
                    }
                }
            }
        }
    }

    /**
     * Values 0 and 1 are reachable only through the constructor that takes classId explicitly. The
     * primary constructor is private, and the other two constructors fix classId to 2 and 3.
     */
    private companion object {
        const val CLASS_ID_ITEM_TITLE = 0
        const val CLASS_ID_FAMOUS_STORE = 1
        const val CLASS_ID_NEXT_BENEFIT_TITLE = 2
        const val CLASS_ID_TITLE_ROW = 3
    }
}

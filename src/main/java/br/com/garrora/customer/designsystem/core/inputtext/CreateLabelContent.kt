/*
 * Renders one of three label layouts as a plain composable lambda, picked by classId. The label
 * text, icon resource id and color id are fixed at construction. Ids 0 and 1 hand them to other
 * composables. Id 2 emits a title, a subtitle and a round icon badge directly, tagged by layoutId.
 */
package br.com.garrora.customer.designsystem.core.inputtext

import br.com.garrora.components.Body2Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import br.com.garrora.customer.designsystem.core.texts.Typography
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions

private class CreateLabelContent(
    private val labelColor: Int,
    private val icon: Int,
    private val classId: Int,
    private val label: String,
    private val error: String,
) : @Composable () -> Unit {
    // classId picks which label content this shared lambda renders
    @Composable
    override fun invoke() {
        // Id 0 and every id other than 1 or 2 call createLabel, the only branch that uses
        // labelColor. Only ids 1 and 2 use icon.
        when (classId) {
            0 -> createLabel(labelColor, label, error)
            1 -> AllosCarouselTitleAndSubtitleRules(icon, label, error)
            2 -> {
                // The three children carry no container of their own, so only a parent that finds
                // children by their "title", "subtitle" and "image" layoutIds can position them.
                Label1Text(
                    text = label,
                    modifier = Modifier.layoutId("title"),
                    style = Typography.caption,
                    fontSize = Dimensions.dimen_14sp,
                    lineHeight = Dimensions.dimen_14sp
                )
                // The error string fills the subtitle slot, capped at two lines and cut with an
                // ellipsis.
                Body2Text(
                    text = error,
                    modifier = Modifier.layoutId("subtitle"),
                    fontSize = Dimensions.dimen_14sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // This is a 32dp circle with a 1dp shadow. Clip is true, so the white background
                // applied after it is also clipped to the circle.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .shadow(1.dp, CircleShape, true)
                        .background(colorResource(android.R.color.white), CircleShape)
                        .layoutId("image"),
                    contentAlignment = Alignment.Center
                ) {
                    // icon must be a drawable resource id. The 19dp glyph is tinted with the
                    // primary color, and its null content description leaves it unannounced by
                    // accessibility services.
                    Icon(
                        modifier = Modifier.size(19.dp),
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        tint = colorResource(id = R.color.colorPrimary)
                    )
                }
            }
            else -> createLabel(labelColor, label, error)
        }
    }
}

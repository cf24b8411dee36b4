/*
 * Lays out a dialog body inside a caller's ConstraintLayout: a Canvas column pinned to the
 * parent's start and full height, a title to the column's end, and a subtitle under the title. The
 * Canvas draws a circle at its top, with an optional short line above it and an optional line
 * running down to the bottom. The flags only pick which lines are drawn and the title color.
 */
package co.callarel.apolo.core.components.alertdialog

import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions

/**
 * Constraint body: a drawn marker column, a title and a subtitle below it.
 */
@Composable
internal fun AllosAlertDialogConstraintBody(
    scope: ConstraintLayoutScope,
    useDefaultWidth: Boolean,
    showCloseButton: Boolean,
    dismissOnClickOutside: Boolean,
    title: String,
    subtitle: String,
) = with(scope) {
    // Each reference is bound by exactly one constrainAs below, and the title and subtitle are
    // positioned against the Canvas and title references.
    val (close, title1, subTitle) = createRefs()
    val colorPrimary = colorResource(R.color.colorPrimary)
    Canvas(
        modifier = Modifier
            .fillMaxHeight()
            .constrainAs(close) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
        onDraw = remember(Dimensions.dimen_8dp, useDefaultWidth, colorPrimary, showCloseButton) {
            {
                // The circle is centered at (centerX, radius), so its top edge touches y = 0; for
                // example, a 20px-wide canvas at density 2 gives a center of (10, 16).
                val radius = Dimensions.dimen_8dp.toPx()
                val centerX = size.width / 2
                if (useDefaultWidth) {
                    // This segment runs from the top edge to the circle's center, so the circle
                    // covers it.
                    drawLine(colorPrimary, Offset(centerX, 0f), Offset(centerX, radius))
                }
                drawCircle(colorPrimary, radius, Offset(centerX, radius))
                if (showCloseButton) {
                    // Runs from the circle's center to the bottom of the canvas, which fills the
                    // parent's height.
                    drawLine(colorPrimary, Offset(centerX, radius), Offset(centerX, size.height))
                }
            }
        },
    )
    // The title is primary-colored only when dismissOnClickOutside is true, and is cut to two
    // lines with an ellipsis.
    GarroRaBody(
        text = title,
        color = if (dismissOnClickOutside)
            colorResource(R.color.colorPrimary)
        else
            colorResource(R.color.stepDarkGray),
        modifier = Modifier.constrainAs(title1) {
            top.linkTo(parent.top)
            start.linkTo(close.end)
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
    GarroRaSubtitle2(
        text = subtitle,
        modifier = Modifier.constrainAs(subTitle) {
            // The subtitle shares the title's start edge and sits directly under the title's
            // bottom, whatever height the title takes.
            top.linkTo(title1.bottom)
            start.linkTo(title1.start)
        },
    )
}

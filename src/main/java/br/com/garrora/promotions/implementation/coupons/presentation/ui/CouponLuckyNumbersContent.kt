/*
 * Composables for lucky-number coupons. The first draws a number centred on a canvas, with an
 * outlined copy under a filled one. Two text rows place a number inside string resources. A helper
 * styles the first three characters of a number. The last shows the number with a copy button that
 * puts it on the clipboard and shows confirmation feedback for two seconds.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.garrora.customer.designsystem.theme.ui.fonts
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CouponLuckyNumbersCanvas(number: String) {
    // One measurer serves both the up-front measure call and both drawText calls, so all three use
    // the same text layout logic.
    val textMeasurer = rememberTextMeasurer()
    val baseTextStyle = TextStyle(
        fontFamily = fonts,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
    )
    // The merge replaces the base 18.sp with the 16sp dimension and adds white fill, so only the
    // font family and weight come from the base style.
    val topTextStyle = baseTextStyle.merge(
        TextStyle(
            color = colorResource(R.color.colorWhite),
            fontSize = Dimensions.dimen_16sp,
        ),
    )
    // The outline style keeps the fill style's font and size but draws a stroke; dp times density
    // gives pixels, so 4dp at density 2 becomes an 8px stroke.
    val topTextestStyle = topTextStyle.merge(
        TextStyle(
            color = colorResource(R.color.colorPrimaryDark),
            background = Color.Transparent,
            drawStyle = Stroke(
                width = LocalDensity.current.density * Dimensions.dimen_4dp.value,
                join = StrokeJoin.Round,
            ),
        )
    )
    // The number is measured with the fill style, not the stroke style, and only to centre it;
    // keyed on number, so a new number is measured again.
    val layoutResult = remember(number) {
        textMeasurer.measure(
            text = AnnotatedString(number),
            style = topTextStyle,
            softWrap = true,
        )
    }

    Canvas(modifier = Modifier.fillMaxSize()) {
        // Outline pass first, then the filled text on top of it
        inset(-3.0f, -3.0f) {
            // inset(-3, -3) moves the origin by -3px and widens the area by 6px, so x = (W+6)/2 -
            // w/2 - 3 = W/2 - w/2 stays centred while the outline sits 3px higher than the fill.
            drawText(
                textMeasurer = textMeasurer,
                text = AnnotatedString(number),
                style = topTextestStyle,
                topLeft = Offset((this.size.width / 2f) - (layoutResult.size.width / 2f), 0.0f),
            )
        }

        // Drawn after the outline so the fill covers the stroke's inner half; both passes share
        // the same centred x offset.
        drawText(
            textMeasurer = textMeasurer,
            text = AnnotatedString(number),
            style = topTextStyle,
            topLeft = Offset((this.size.width / 2f) - (layoutResult.size.width / 2f), 0.0f),
        )
    }
}
@Composable
fun CouponLuckyNumbersTitle(number: String) {
    // The number is passed as the format argument of the target-purchases string.
    BodySmall(
        text = stringResource(id = R.string.allos_benefit_target_purchases, number),
    )
}
@Composable
fun CouponLuckyNumbersSpent(number: String) {
    // Same pattern as the title, with the spent-amount string in a muted grey.
    BodySmall(
        text = stringResource(id = R.string.allos_benefit_target_spent, number),
        color = LocalAllosColors.current.ambientGrayscale70,
    )
}
@Suppress("PrivatePropertyName")
internal val mallazinhoFontWeight = FontWeight(700)

/**
 * Requires at least three characters, since slice(0..2) throws on shorter input; for "ABC123",
 * "ABC" gets the 700 weight at 9sp and "123" is appended unstyled.
 */
internal fun mallazinhoAnnotedString(number: String): AnnotatedString {
    return buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = mallazinhoFontWeight, fontSize = 9.sp)) { append(number.slice(0..2)) }
        append(number.slice(3..number.lastIndex))
    }
}

@Composable
fun CouponLuckyNumbersPrefix(number: String) {
    // The 9.3sp size applies to the unstyled remainder, while the prefix span keeps its own 9sp.
    Body2Text(
        mallazinhoAnnotedString(number),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 20.dp),
        color = colorResource(id = android.R.color.black),
        fontSize = 9.3.sp,
    )
}

@Composable
fun CouponLuckyNumbersColumn(number: String?) {
    // The same 16dp value pads the column and sizes the spacer under the number.
    val padding = Dimensions.dimen_16dp

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(padding)
    ) {
        // Label and icon are stored as resource ids, so the click handler swaps them by assigning
        // ints and recomposition picks up the new resources.
        var copyTitle by remember { mutableIntStateOf(R.string.copy_key) }
        var copyIcon by remember { mutableIntStateOf(R.drawable.ic_copy) }
        // This scope is tied to the composition, so leaving it cancels a pending two-second delay
        // before the reset runs.
        val coroutine = rememberCoroutineScope()

        // A null number is shown and copied as an empty string.
        MallBody(
            text = number.orEmpty(),
            fontSize = Dimensions.dimen_14sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(modifier = Modifier.height(padding))

        val context = LocalContext.current
        MallIconTextButton(
            text = stringResource(id = copyTitle),
            btnIconRes = copyIcon,
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.dimen_56dp),
            onClick = {
                coroutine.launch {
                    // The clipboard service is looked up on each click, from the context captured
                    // during composition.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The number is used as both the clip label and its text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(number.orEmpty(), number.orEmpty()))
                    copyTitle = R.string.key_copied
                    copyIcon = R.drawable.ic_check_feedback
                    // Each tap launches its own coroutine, so an earlier tap's reset can restore
                    // the copy label less than two seconds after a later tap.
                    delay(2.seconds)
                    copyTitle = R.string.copy_key
                    copyIcon = R.drawable.ic_copy
                }
            },
        )
    }
}

/*
 * Draws a benefit's image from a URL string, or calls again the composables that draw it. With
 * classId 1 it builds a Coil request from the current context, adds headers through setupHeader,
 * and shows the image cropped over a rounded ambientGrayscale20 background, in grayscale when the
 * benefit is disabled or finished. With classId 0 or any other value it only calls the matching
 * AllosHomeBenefitImage entry with the stored arguments, with bit 0 set on the stored changed
 * value.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import co.callarel.apolo.core.theme.AllosColors
import br.com.garrora.customer.extensions.setupHeader
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.util._Logs
import kotlin.jvm.internal.Lambda
import okio.Okio

// classId 0 and the default case restart the vertical and horizontal image; classId 1 draws the image itself.
class AllosHomeBenefitImageLambda2(
    val image: String,
    val changed: Int,
    val classId: Int,
    val isDisabledBenefits: Boolean,
    val hasFinished: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This constructor fixes classId at 1, so every instance built through it takes the drawing
     * branch.
     */
    constructor(image: String, changed: Int, isDisabledBenefits: Boolean, hasFinished: Boolean) :
        this(image, changed, 1, isDisabledBenefits, hasFinished)

    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> Okio.`_access$AllosHomeBenefitImage`(image, isDisabledBenefits, hasFinished, composer, changed or 1)
            1 -> {
                // Skip check: flags 2 gives 2 and 0xb = 2, and if the composer is also skipping,
                // the previous output is kept and nothing below runs. Flags 3 gives 3, which is
                // not 2, so the image is always drawn again.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                // Every start has a matching end. The two inner groups around the loader and the
                // painter are closed by the two end calls right after the painter is built, before
                // the modifier is made.
                impl.startReplaceableGroup(604400049)
                val current = LocalImageLoader.current
                impl.startReplaceableGroup(604401818)
                val builder = ImageRequest.Builder(impl.consume(LocalContext) as Context)
                builder.data = image
                builder.setupHeader()
                val painter = rememberImagePainter(builder.build(), current)
                impl.end(false)
                impl.end(false)
                val modifier = Modifier.fillMaxWidth().fillMaxHeight()
                impl.startReplaceableGroup(-1997102368)
                val colors = impl.consume(LocalAllosColors) as AllosColors
                impl.end(false)
                val modifier1 = modifier.background(
                    colors.ambientGrayscale20,
                    RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
                )
                val contentScale = ContentScale.Crop
                // Disabled or finished benefits are shown in grayscale.
                val filter = if (!isDisabledBenefits && !hasFinished) {
                    null
                } else {
                    val matrix = floatArrayOf(
                        1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                    )
                    ColorMatrix(matrix).setToSaturation(0.0f)
                    ColorFilter.colorMatrix(ColorMatrix(matrix))
                }
                // The content description is empty. The modifier fills the parent's full width and
                // height, and Crop scales the picture to cover that area.
                Image(painter, "", modifier1, contentScale = contentScale, colorFilter = filter)
                return
            }
            else -> _Logs.`_access$AllosHomeBenefitImage`(image, isDisabledBenefits, hasFinished, composer, changed or 1)
        }
    }
}

package co.callarel.customer.benefits.widget.implementation.core.ui

import android.content.Context
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosColorsKt
import co.callarel.apolo.core.theme.AllosDimensions
import coil.compose.LocalImageLoaderKt
import coil.request.ImageRequest
import coil.util._Contexts
import coil.util._Lifecycles
import coil.util._Logs
import com.google.firebase.perf.logging.LogWrapper
import com.ibm.icu.text.`Edits$1`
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
     * This constructor always picks classId 1, the path that draws the image. Callers that only
     * restart use the primary constructor with 0 or another id.
     */
    constructor(image: String, changed: Int, isDisabledBenefits: Boolean, hasFinished: Boolean) :
        this(image, changed, 1, isDisabledBenefits, hasFinished)

    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> Okio.`_access$AllosHomeBenefitImage`(image, isDisabledBenefits, hasFinished, composer, changed or 1)
            1 -> {
                // If the flags report no changed argument and the composer allows skipping, the
                // output from the last pass is kept and nothing below runs.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                // Every startReplaceableGroup here is closed by an end(false) in reverse order. If
                // one start or end is dropped, the group structure no longer matches between
                // passes.
                impl.startReplaceableGroup(604400049)
                val current = _Contexts.getCurrent(LocalImageLoaderKt.LocalImageLoader, impl)
                impl.startReplaceableGroup(604401818)
                val builder = ImageRequest.Builder(impl.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context)
                builder.data = image
                `Edits$1`.setupHeader(builder)
                // The painter is remembered against the request and loader, so recomposing with
                // the same image does not start a new load.
                val painter = _Lifecycles.rememberImagePainter(builder.build(), current, impl)
                impl.end(false)
                impl.end(false)
                // The size is taken from the parent: full width and full maximum height.
                val modifier = SizeKt.fillMaxWidth(Modifier, 1.0f).then(SizeKt.FillWholeMaxHeight)
                impl.startReplaceableGroup(-1997102368)
                val colors = impl.consume(AllosColorsKt.LocalAllosColors) as AllosColors
                impl.end(false)
                // The grey rounded background sits behind the image, so it shows wherever the
                // image has not drawn. It uses the same borderRadiusXs as the card's corners.
                val modifier1 = ImageKt.background_bw27NRU(
                    modifier, colors.ambientGrayscale20,
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(AllosDimensions.BorderRadius.borderRadiusXs)
                )
                // Crop fills the whole box and cuts off the overflow, so the background never
                // shows at the sides as letterboxing.
                val contentScale = ContentScale.Crop
                // Disabled or finished benefits are shown in grayscale.
                val filter = if (!isDisabledBenefits && !hasFinished) {
                    null
                } else {
                    // The matrix starts as the 4x5 identity, with ones at indices 0, 6, 12 and 18.
                    // Setting saturation 0 then replaces colour with luminance, which gives the
                    // grey look.
                    val matrix = floatArrayOf(
                        1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                    )
                    BrushKt.setToSaturation_impl(0.0f, matrix)
                    LogWrapper.colorMatrix_jHG_Opc(matrix)
                }
                // When `filter` is null the image is drawn in full colour.
                ImageKt.Image(painter, "", modifier1, null, contentScale, 0.0f, filter, impl, 24624, 40)
                return
            }
            else -> _Logs.`_access$AllosHomeBenefitImage`(image, isDisabledBenefits, hasFinished, composer, changed or 1)
        }
    }
}

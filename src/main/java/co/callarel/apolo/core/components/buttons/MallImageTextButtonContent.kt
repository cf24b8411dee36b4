/*
 * Draws the inner row of a MallImageTextButton. The leading element depends on isLoading: a
 * looping Lottie animation tinted with one color, or a static image. An 8.dp gap and the label
 * always follow. The loading state is fixed at construction, so switching to or from loading needs
 * a new instance with a different isLoading.
 */
package co.callarel.apolo.core.components.buttons

import co.callarel.apolo.core.components.texts.MallTextButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import br.com.garrora.customer.moocaplaza.R

/**
 * Conteúdo do botão [MallImageTextButton]: animação de carregamento ou imagem, seguida do texto
 */
class MallImageTextButtonContent(
    private val isLoading: Boolean,
    private val animationTintColor: Color,
    private val animationViewSize: Dp,
    private val iconSize: Dp,
    private val icon: Int,
    private val iconColor: ColorFilter?,
    private val text: String,
    private val textColor: Color,
    private val fontSize: TextUnit
) {

    @Composable
    operator fun RowScope.invoke() {
        // Only one of the two branches runs. The animation is sized by animationViewSize and the
        // image by iconSize, so the label can shift when loading toggles. For example, an
        // animationViewSize of 32.dp and an iconSize of 24.dp move the text 8.dp further along the
        // row while loading.
        when {
            isLoading -> {
                // The composition is loaded from a raw resource and remembered across
                // recompositions. It is null until loading finishes, and in that time
                // LottieAnimation draws nothing.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.custom_lottie_loading)
                )
                // IterateForever makes progress loop over 0 to 1 without end while isPlaying stays
                // true. This way the indicator keeps moving for as long as isLoading is true.
                val progress by animateLottieCompositionAsState(
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                    isPlaying = true
                )
                // The key path "**" matches every layer and content inside the animation. So the
                // COLOR property replaces the color of all of it with animationTintColor. toArgb
                // turns the Compose Color into the ARGB Int that Lottie expects. The spread
                // operator passes the array as the vararg key path.
                val dynamicProperties = rememberLottieDynamicProperties(
                    rememberLottieDynamicProperty(
                        property = LottieProperty.COLOR,
                        value = animationTintColor.toArgb(),
                        keyPath = *arrayOf("**")
                    )
                )
                // The modifier gives the animation a square of animationViewSize. The progress
                // from the animated state drives which frame is drawn.
                LottieAnimation(
                    composition = composition,
                    progress = progress,
                    modifier = Modifier.size(animationViewSize),
                    dynamicProperties = dynamicProperties
                )
            }
            else -> {
                // A null iconColor applies no color filter, so the drawable keeps its own colors.
                // icon must be a resource id that painterResource can load.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    colorFilter = iconColor,
                )
            }
        }
        // The gap comes after whichever element the when block drew, so the label follows it in
        // both states.
        Spacer(modifier = Modifier.size(8.dp))

        MallTextButton(
            text = text,
            textColor = textColor,
            fontSize = fontSize
        )
    }
}

/*
 * Fills an image-and-text button with one of two contents, chosen by isLoading: a looping Lottie
 * loading animation at a fixed 22 dp, or an image, an 8 dp gap and a ButtonText. The elements are
 * emitted as siblings without a container, so the caller's layout places them. When isLoading
 * changes, recomposition swaps the branch.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import br.com.garrora.components.ButtonText

@Composable
private fun ImageTextButtonRowContent(
    isLoading: Boolean,
    iconSize: Dp,
    icon: Int,
    iconColor: androidx.compose.ui.graphics.ColorFilter?,
    text: String,
    textColor: Int,
    fontSize: TextUnit
) {
    if (isLoading) {
        // While loading, a looping animation replaces the icon and the text
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.custom_lottie_loading)
        )
        // IterateForever restarts progress at the end of each run, so the animation loops for as
        // long as isLoading stays true and this branch stays in composition.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )
        
        // The 22 dp size is fixed and does not follow iconSize, so the loading state can differ in
        // size from the icon it replaces.
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier.size(22.dp)
        )
    } else {
        // A null colorFilter draws the image in its own colours.
        Image(
            modifier = Modifier.size(size = iconSize),
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = iconColor
        )
        Spacer(modifier = Modifier.size(size = 8.dp))
        ButtonText(
            text = text,
            fontSize = fontSize,
            color = textColor
        )
    }
}

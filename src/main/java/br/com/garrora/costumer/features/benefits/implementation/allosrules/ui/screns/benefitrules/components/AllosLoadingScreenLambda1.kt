/*
 * Shows a full-size, endlessly looping Lottie loading animation over a solid background, using two
 * theme colors. The composition is loaded from a raw resource, its progress comes from
 * animateLottieCompositionAsState, and both go to LottieAnimation together with one COLOR dynamic
 * property.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.LocalAllosColors

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

internal object AllosLoadingScreenLambda1 {
  @Composable
  operator fun invoke() {
    // rememberLottieComposition loads asynchronously, so the composition is null at first; until
    // it is ready LottieAnimation draws nothing and only the background shows.
    val loadingLottie by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.gray_loading))
    // Int.MAX_VALUE iterations keeps the animation looping.
    val progress by animateLottieCompositionAsState(loadingLottie, iterations = Int.MAX_VALUE)
    // The modifier draws the ambientNeutral80 background first, so the animation paints on top of
    // it. Its color layers are recolored to ambientBaseLight.
    LottieAnimation(
        composition = loadingLottie,
        progress = progress,
        modifier = Modifier.fillMaxSize().background(LocalAllosColors.current.ambientNeutral80, RectangleShape),
        dynamicProperties = rememberLottieDynamicProperties(rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = LocalAllosColors.current.ambientBaseLight,
        ))
    )
  }
}

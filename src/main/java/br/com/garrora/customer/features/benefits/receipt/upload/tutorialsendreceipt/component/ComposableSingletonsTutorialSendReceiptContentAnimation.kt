/*
 * Composes the tutorial's animation area. A circular 180 dp surface in the primary light colour is
 * declared first, then a 144 dp Lottie animation that loops forever from a raw resource. Neither
 * child sets a position; each carries a layout id that the animation constraint set looks up by
 * the same string, so renaming an id on one side alone leaves that child unplaced.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

internal object ComposableSingletonsTutorialSendReceiptContentAnimationKt {
  /**
   * Empty content passed to the background surface, so the surface draws only its shape and
   * colour.
   */
  val lambda_1: @Composable () -> Unit = {}

  // Circular background with the photo sending animation looping on top of it
  val lambda_2: @Composable () -> Unit = {
      Surface(
          modifier = Modifier.size(180.dp).layoutId("tutorial_send_receipt_container_animation_bg"),
          shape = CircleShape,
          color = colorResource(R.color.colorPrimaryLight),
          content = lambda_1,
      )
      val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.enviofoto))
      val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
      LottieAnimation(
          composition,
          progress,
          Modifier.size(144.dp).layoutId("tutorial_send_receipt_container_animation_lottie"),
      )
  }
}

/*
 * Keeps a Compose transition animation state for size, stored as the State interface it
 * implements, so readers observe the animated value.
 */
package br.com.garrora.customer.designsystem.core.buttons;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
   public final State sizeDelegate;

   public TransitionData(Transition.TransitionAnimationState size) {
      Intrinsics.checkNotNullParameter(size, "size");
      this.sizeDelegate = size;
   }
}

package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

// Moves the shown value to the target after the digit delay, only when it is still below the target.
internal suspend fun animateCurrentValue(
    currentValue: MutableIntState,
    targetValue: Int,
    delayOfDigits: Long,
) {
    // Targets equal to or below the current value are ignored, so this never lowers the shown
    // count.
    if(currentValue.intValue < targetValue){
        delay(delayOfDigits)
        currentValue.intValue = targetValue
    }

}

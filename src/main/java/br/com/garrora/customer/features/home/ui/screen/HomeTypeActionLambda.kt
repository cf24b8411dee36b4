/*
 * Runs one of several click actions on two captured MutableStates, chosen by classId at
 * construction. Depending on the branch, a slot is written directly, holds a nested MutableState
 * that is cleared, or holds a ButtonLoading that is re-enabled and has its loading indicator
 * hidden.
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import kotlin.jvm.internal.Lambda

/** Bodies of several merged click actions; [classId] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class HomeTypeActionLambda : Lambda<Any?>, kotlin.jvm.functions.Function0<Any?> {
    /**
     * Fixed at construction; any id above 9 takes the same path as 3, 4, 8 and 9.
     */
    @JvmField val classId: Int
    @JvmField val benefitsBottomSheet: MutableState<Any?>
    @JvmField val showSheet: MutableState<Any?>

    /**
     * Arity 0 matches the no-argument invoke.
     */
    constructor(state: MutableState<Any?>, state2: MutableState<Any?>, i: Int) : super(0) {
        this.classId = i
        this.benefitsBottomSheet = state
        this.showSheet = state2
    }

    /**
     * Always returns Unit, whatever the action did.
     */
    override fun invoke(): Any? {
        performAction()
        return Unit
    }

    fun performAction() {
        when (this.classId) {
            // Sets both slots to true; branch 5 does the same.
            0 -> {
                this.benefitsBottomSheet.value = true
                this.showSheet.value = true
            }

            // Here showSheet holds a MutableState that is cleared first, then the outer slot is
            // set false; branches 2 and 7 do the same.
            1 -> {
                (this.showSheet.value as MutableState<Any?>).value = false
                this.benefitsBottomSheet.value = false
            }

            2 -> {
                (this.showSheet.value as MutableState<Any?>).value = false
                this.benefitsBottomSheet.value = false
            }

            // Here benefitsBottomSheet holds a ButtonLoading: it is made clickable again and its
            // loading hidden before showSheet is set true.
            3 -> {
                (this.benefitsBottomSheet.value as ButtonLoading).setClickable(true)
                (this.benefitsBottomSheet.value as ButtonLoading).hideLoading()
                this.showSheet.value = true
            }

            4 -> {
                (this.benefitsBottomSheet.value as ButtonLoading).setClickable(true)
                (this.benefitsBottomSheet.value as ButtonLoading).hideLoading()
                this.showSheet.value = true
            }

            5 -> {
                this.benefitsBottomSheet.value = true
                this.showSheet.value = true
            }

            // The roles are swapped: benefitsBottomSheet is set true and showSheet holds the
            // ButtonLoading.
            6 -> {
                this.benefitsBottomSheet.value = true
                (this.showSheet.value as ButtonLoading).hideLoading()
                (this.showSheet.value as ButtonLoading).setClickable(true)
            }

            7 -> {
                (this.showSheet.value as MutableState<Any?>).value = false
                this.benefitsBottomSheet.value = false
            }

            8 -> {
                (this.benefitsBottomSheet.value as ButtonLoading).setClickable(true)
                (this.benefitsBottomSheet.value as ButtonLoading).hideLoading()
                this.showSheet.value = true
            }

            9 -> {
                (this.benefitsBottomSheet.value as ButtonLoading).setClickable(true)
                (this.benefitsBottomSheet.value as ButtonLoading).hideLoading()
                this.showSheet.value = true
            }

            else -> {
                (this.benefitsBottomSheet.value as ButtonLoading).setClickable(true)
                (this.benefitsBottomSheet.value as ButtonLoading).hideLoading()
                this.showSheet.value = true
            }
        }
    }
}

/*
 * Packs the arguments of three different composables into one (Composer, Int) -> Unit object. When
 * invoked, it calls the composable chosen by classId with the given Composer and with changedFlags
 * with its lowest bit set. The fields are typed Any so the same slots can carry each composable's
 * parameters, and invoke casts them back to the types the chosen call expects. The two public
 * constructors fill these slots in different orders.
 */
package br.com.garrora.signup.implementation.signup.ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.core.app.NavUtils
import br.com.garrora.signup.implementation.social.ui.components.SocialStep
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.viewstate.ViewStates
import io.grpc.Contexts

// classId selects the composable to recompose: 0 sign-up bottom step, 1 input text, otherwise social bottom step
internal class SignUpBottomStep7 private constructor(private val classId: Int,private val modifier: Modifier,private val viewState: Any,private val enableButton: Boolean,private val step: Any,private val successRegistration: Any,private val clickButton: Any,private val onSuccess: Function<*>,private val onError: Any,private val changedFlags: Int,private val defaultMask: Int) : (Composer, Int) -> Unit {

    /**
     * Stores the arguments in their declared order, and the caller chooses classId; branch 0 and
     * the default branch read these slots with this shape.
     */
    constructor(modifier: Modifier, viewState: Any, enableButton: Boolean, step: Enum<*>, successRegistration: MutableState<Boolean>, clickButton: () -> Unit, onSuccess: () -> Unit, onError: () -> Unit, changedFlags: Int, defaultMask: Int, classId: Int) :
        this(classId, modifier, viewState, enableButton, step, successRegistration, clickButton, onSuccess, onError, changedFlags, defaultMask)

    /**
     * Always sets classId 1 and moves the inputs into the shared slots: label goes to viewState,
     * text to step, textFieldState to successRegistration, hint to clickButton, onValueChange to
     * onSuccess and keyboardOptions to onError.
     */
    constructor(modifier: Modifier, label: String, text: String, textFieldState: TextFieldState, enabled: Boolean, hint: String, onValueChange: (String) -> Unit, keyboardOptions: KeyboardOptions, changedFlags: Int, defaultMask: Int) :
        this(1, modifier, label, enabled, text, textFieldState, hint, onValueChange, keyboardOptions, changedFlags, defaultMask)

    /**
     * Generic casts such as MutableState<Boolean> are unchecked at runtime, so a wrong element
     * type fails only later, when it is used; plain casts such as as String throw
     * ClassCastException at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (classId) {
            0 -> SignUpBottomStep(modifier, viewState as ViewStates, enableButton, step as SignUpStep, successRegistration as MutableState<Boolean>, clickButton as () -> Unit, onSuccess as () -> Unit, onError as () -> Unit, p1, changedFlags or 0b0001, defaultMask)
            1 -> NavUtils.AllosSignUpInputText(modifier, viewState as String, step as String, successRegistration as TextFieldState, enableButton, clickButton as String, onSuccess as (String) -> Unit, onError as KeyboardOptions, p1, changedFlags or 0b0001, defaultMask)
            else -> Contexts.SocialBottomStep(modifier, viewState as br.com.garrora.customer.designsystem.viewstate.ViewStates, enableButton, step as SocialStep, successRegistration as MutableState<Boolean>, clickButton as () -> Unit, onSuccess as () -> Unit, onError as () -> Unit, p1, changedFlags or 0b0001, defaultMask)
        }
    }
}

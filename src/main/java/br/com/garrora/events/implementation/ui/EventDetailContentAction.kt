/*
 * Holds a text and a callback. Depending on classId, it either passes the text (or a CallPhone
 * built from it) to the callback, or builds one of three text-field state objects from the pair.
 */
package br.com.garrora.events.implementation.ui

import br.com.garrora.customer.designsystem.core.inputtext.ErrorTextFieldState
import br.com.garrora.store.implementation.ui.actions.Action.CallPhone
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState

class EventDetailContentAction(
    private val text: String,
    private val onSubscribe: (Any) -> Unit,
    private val classId: Int,
) : Function0<Any> {

    constructor(onSubscribe: (Any) -> Unit, text: String, classId: Int) : this(text, onSubscribe, classId)

    fun invokeCallback() {
        when (classId) {
            0,1,3,4 -> onSubscribe(text)
            else -> onSubscribe(CallPhone(text))
        }
    }

    override fun invoke(): Any = when (classId) {
        // For 5, invokeCallback falls to its else branch and sends CallPhone(text), and invoke
        // then returns Unit.
        0,1,3,4,5 -> invokeCallback()
        2 -> ErrorTextFieldState(text, onSubscribe)
        6 -> PasswordTextFieldState(text, onSubscribe)
        else -> TextFieldState(text, onSubscribe)
    }
}

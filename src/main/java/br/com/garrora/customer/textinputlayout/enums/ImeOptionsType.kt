package br.com.garrora.customer.textinputlayout.enums

import android.view.inputmethod.EditorInfo

/**
 * Keyboard action of a text field; declaration order sets the ordinal the layout attribute names.
 */
enum class ImeOptionsType(private val imeAction: Int) {
    NEXT(EditorInfo.IME_ACTION_NEXT),
    DONE(EditorInfo.IME_ACTION_DONE),
    SEARCH(EditorInfo.IME_ACTION_SEARCH),
    SEND(EditorInfo.IME_ACTION_SEND),
    GO(EditorInfo.IME_ACTION_GO);

    fun editorInfo(): Int = imeAction
}

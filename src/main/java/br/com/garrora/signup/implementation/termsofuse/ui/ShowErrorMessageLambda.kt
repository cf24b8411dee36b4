/*
 * Holds a modifier, an isLoading flag, a click callback and Compose flags. On invocation it
 * forwards them to one of four composables chosen by classId, first setting the lowest bit of
 * changed and ignoring the incoming flags.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.net.UriKt

import coil.util._Contexts

import io.grpc.Contexts

/**
 * The values are kept unchanged for replay, and classId alone decides the target.
 */
class ShowErrorMessageLambda(@Suppress("unused") private val classId: Int, @Suppress("unused") private val modifier: Modifier, @Suppress("unused") private val isLoading: Boolean, @Suppress("unused") private val onClick: () -> Unit, @Suppress("unused") private val changed: Int, @Suppress("unused") private val defaults: Int) : (Composer, Int) -> Unit {

    constructor(modifier: Modifier, isLoading: Boolean, onClick: () -> Unit, changed: Int, defaults: Int, classId: Int) : this(classId, modifier, isLoading, onClick, changed, defaults)

    /**
     * This parameter order always selects classId 1, the AddCreditCard call.
     */
    constructor(isLoading: Boolean, modifier: Modifier, onClick: () -> Unit, changed: Int, defaults: Int) : this(1, modifier, isLoading, onClick, changed, defaults)

    /**
     * Any classId above 2 reaches the last branch.
     */
    override fun invoke(composer: Composer, flags: Int): Unit = when (classId) {
        0 -> _Contexts.ShowErrorMessage(changed or 0x1, defaults, composer, modifier, onClick, isLoading)
        1 -> _Contexts.AddCreditCard(changed or 0x1, defaults, composer, modifier, onClick, isLoading)
        2 -> UriKt.AllosEventSectionTitle(changed or 0x1, defaults, composer, modifier, onClick, isLoading)
        else -> Contexts.AllosMoviesSectionName(changed or 0x1, defaults, composer, modifier, onClick, isLoading)
    }
}

/*
 * Wraps the unselected-channel border in composed, so its theme colour is read when the modifier
 * is materialised.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal object UnselectedChannelModifier : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.composed(factory = UnselectedChannelBorder)
}

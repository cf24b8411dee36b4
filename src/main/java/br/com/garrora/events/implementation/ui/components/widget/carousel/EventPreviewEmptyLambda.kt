/*
 * Callback that does nothing and returns Unit, passed as EventCard's onClick.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import kotlin.Unit

@Suppress("ktlint")
internal object EventPreviewEmptyLambda : Function0<Unit> {
    override fun invoke() = Unit
}

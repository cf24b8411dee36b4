/*
 * Compose content lambda that renders a captured event's detail (classId 0), description (1) or
 * period (any other id). It passes the captured changed mask with its lowest bit set instead of
 * the flags argument.
 */
package br.com.garrora.events.implementation.ui

import androidx.compose.runtime.Composer
import androidx.room.util.StringUtil
import br.com.garrora.events.implementation.domain.EventDetailDomain

class EventDetailLambda(
    private val event: EventDetailDomain,
    private val changed: Int,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> StringUtil.EventDetail(event, composer, changed or 1)
            1 -> StringUtil.EventDescription(event, composer, changed or 1)
            else -> StringUtil.EventPeriod(event, composer, changed or 1)
        }
    }

}

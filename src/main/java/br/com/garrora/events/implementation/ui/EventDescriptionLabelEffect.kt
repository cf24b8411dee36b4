/*
 * Sets the label state to the "read less" string while the detail is expanded and to "read more"
 * otherwise, so calling it after each toggle keeps the label in step.
 */
package br.com.garrora.events.implementation.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.moocaplaza.R

class EventDescriptionLabelEffect(
    private val context: Context,
    private val expandDetail: MutableState<Boolean>,
    private val label: MutableState<String>
) : Function0<Unit> {

    override fun invoke() {
        if (expandDetail.value) {
            label.value = context.getString(R.string.label_read_less)
        } else {
            label.value = context.getString(R.string.label_read_more)
        }
    }
}

package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

// id 0 shows the button error, any other id sends a click
class BirthdayFormButtonAction(
    private val control: ProfileIncrementNavButtonControl?, private val id: Int
) : () -> Unit {
    /**
     * Id 0 ignores a null control; any other id throws on a null control, and the trySend result
     * is dropped.
     */
    override fun invoke(): Unit = when (id) {
        0 -> control?.buttonState?.value?.showError() ?: Unit
        else -> control!!.clickChannel.trySend(Unit).let { Unit }
    }
}

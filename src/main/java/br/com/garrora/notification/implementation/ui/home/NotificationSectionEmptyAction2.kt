/*
 * A singleton function object that can fill any () -> Unit callback slot.
 */
package br.com.garrora.notification.implementation.ui.home

internal object NotificationSectionEmptyAction2 : () -> Unit {
  // No-op action
  override fun invoke() {
      }
}

/*
 * A singleton () -> Unit, like Action2; calling it leaves all state unchanged.
 */
package br.com.garrora.notification.implementation.ui.home

internal object NotificationSectionEmptyAction3 : () -> Unit {
  // No-op action
  override fun invoke() {
      }
}

package br.com.garrora.signup.implementation.recovery.ui

/**
 * The recovery graph's destinations, in the order the flow walks them.
 */
internal sealed class RecoveryRootRoute(val route: String) {
    object FillDocumentNumberScreen : RecoveryRootRoute("FILL_DOCUMENT_NUMBER")
    object RecoveryChannelsScreen : RecoveryRootRoute("RECOVERY_CHANNELS")
    object PinCodeScreen : RecoveryRootRoute("PIN_CODE")
    object PasswordScreen : RecoveryRootRoute("PASSWORD")
}

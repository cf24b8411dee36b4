package co.callarel.apolo.core.components.alertdialog

/**
 * Default dismiss lambda that does nothing.
 */
internal val AllosAlertDialogDismissNoOp: () -> Unit = {}

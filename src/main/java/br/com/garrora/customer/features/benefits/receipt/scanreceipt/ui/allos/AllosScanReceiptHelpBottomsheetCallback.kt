package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

/**
 * @return A no-op callback for the scan receipt help bottom sheet.
 */
internal fun AllosScanReceiptHelpBottomsheetCallback(): () -> Unit = {}

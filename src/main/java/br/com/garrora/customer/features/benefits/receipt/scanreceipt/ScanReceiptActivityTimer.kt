package br.com.garrora.customer.features.benefits.receipt.scanreceipt

import android.os.CountDownTimer

/**
 * Counts the time the camera scans without reading a code; when it runs out the help is offered.
 */
class ScanReceiptActivityTimer(millis: Long, private val onTimeout: () -> Unit) : CountDownTimer(millis, millis) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() = onTimeout()
}

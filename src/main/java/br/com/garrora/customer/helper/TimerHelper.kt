package br.com.garrora.customer.helper

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the timestamp a countdown is measured from.
 */
class TimerHelper(val timestamp: Long) {

    var timer: CountDownTimer? = null

    private val _timerFinished = MutableLiveData<Unit>()
    val timerFinished: LiveData<Unit> get() = _timerFinished

    // Starts a countdown of timestamp milliseconds; timerFinished is set when it runs out.
    fun init() {
        timer = object : CountDownTimer(timestamp, timestamp) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                _timerFinished.value = Unit
            }
        }.start()
    }

    fun finish() {
        timer?.cancel()
        timer = null
    }
}

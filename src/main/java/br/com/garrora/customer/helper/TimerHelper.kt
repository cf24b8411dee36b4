package br.com.garrora.customer.helper

/**
 * Holds the timestamp a countdown is measured from.
 */
class TimerHelper(val timestamp: Long)

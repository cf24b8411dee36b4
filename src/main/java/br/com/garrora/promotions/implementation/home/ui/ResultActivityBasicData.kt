package br.com.garrora.promotions.implementation.home.ui

/**
 * Result handed back by a screen opened for a result: whether it finished its job.
 */
data class ResultActivityBasicData(val result: Boolean)

package br.com.garrora.signup.implementation.signup.broadcast

/**
 * Marker type with no members; SmsBroadcastReceiverImpl implements it.
 */
internal interface SmsBroadcastReceiver

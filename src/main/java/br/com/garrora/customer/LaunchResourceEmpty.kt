/*
 * Supplies a suspend callback that accepts any value and does nothing.
 */
package br.com.garrora.customer

internal val launchResourceEmpty: suspend (Any?) -> Unit = { }

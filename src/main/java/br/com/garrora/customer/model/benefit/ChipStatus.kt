/*
 * Defines three singleton chip states. Because they are objects, == and when checks compare them
 * directly.
 */
package br.com.garrora.customer.model.benefit

sealed class ChipStatus {
    object Enable: ChipStatus()

    object Disable: ChipStatus()

    object Selected: ChipStatus()
}

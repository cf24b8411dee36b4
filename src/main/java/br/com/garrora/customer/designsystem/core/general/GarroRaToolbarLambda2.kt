/*
 * Another no-argument callback with an empty invoke body, so calling it has no effect.
 */
package br.com.garrora.customer.designsystem.core.general

class GarroRaToolbarLambda2 : () -> Unit {
    override fun invoke() {}
}

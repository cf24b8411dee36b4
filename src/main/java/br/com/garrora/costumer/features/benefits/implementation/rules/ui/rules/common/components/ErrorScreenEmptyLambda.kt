/*
 * A shared no-op callback usable wherever a () -> Unit is expected.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.common.components

object ErrorScreenEmptyLambda : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}

/*
 * Supplies a shared zero-argument click handler, exposed as INSTANCE, whose invoke does nothing.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import kotlin.jvm.internal.Lambda

class ErrorScreenNoOpClick(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    // No-op.
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorScreenNoOpClick(0)
    }
}

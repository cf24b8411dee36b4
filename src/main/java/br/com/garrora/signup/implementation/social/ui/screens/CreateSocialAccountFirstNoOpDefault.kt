package br.com.garrora.signup.implementation.social.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * No-op callback used as a default for the screen's optional actions.
 */
class CreateSocialAccountFirstNoOpDefault(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Shared no-op: invoking it has no effect and always returns Unit.
     */
    override fun invoke(): Any? {
        return Unit
    }

    /**
     * Arity 0 matches Function0, and one shared instance serves every use.
     */
    companion object {
        @JvmField
        val INSTANCE = CreateSocialAccountFirstNoOpDefault(0)
    }
}

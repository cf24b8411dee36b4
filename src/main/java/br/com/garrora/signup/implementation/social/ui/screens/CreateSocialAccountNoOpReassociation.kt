/*
 * Ignores the UserInfo it receives and returns Unit; a single shared instance of arity 1 is
 * exposed through INSTANCE for callers that need a do-nothing reassociation action.
 */
package br.com.garrora.signup.implementation.social.ui.screens

import br.com.garrora.signup.shared.social.model.UserInfo
import kotlin.jvm.internal.Lambda

/**
 * No-op callback for the account reassociation action.
 */
class CreateSocialAccountNoOpReassociation(arity: Int) : Lambda<Any?>(arity), Function1<UserInfo, Any?> {

    override fun invoke(userInfo: UserInfo): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = CreateSocialAccountNoOpReassociation(1)
    }
}

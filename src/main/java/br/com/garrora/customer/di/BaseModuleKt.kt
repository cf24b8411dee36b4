/*
 * Declares a Koin module that registers validators, a timer helper, a notification helper and the
 * local stores for injection.
 */
@file:JvmName("BaseModuleKt")

package br.com.garrora.customer.di

import br.com.garrora.customer.helper.TimerHelper
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.validator.FullnameValidator
import br.com.garrora.customer.validator.PhoneValidator
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import org.koin.dsl.module

val baseModule = module {

    single { FullnameValidator }
    single { PhoneValidator() }

    // Creates a new TimerHelper on each request; callers must supply the timestamp with
    // parametersOf.
    factory { (timestamp: Long) ->
        TimerHelper(timestamp)
    }

    // The argument is resolved from the container by type, and each request gets a fresh instance.
    factory { NotificationUtil(get()) }

    // The local stores over Hawk that the repositories and view models share
    single { BenefitLocalStorage() }
    single { CartLocalStorage() }
    single { AddressLocalStorage() }

}

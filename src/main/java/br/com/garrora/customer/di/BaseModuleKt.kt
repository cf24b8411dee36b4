@file:JvmName("BaseModuleKt")

package br.com.garrora.customer.di

import br.com.garrora.customer.helper.TimerHelper
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.validator.FullnameValidator
import br.com.garrora.customer.validator.PhoneValidator
import org.koin.dsl.module

val baseModule = module {

    single { FullnameValidator }
    single { PhoneValidator() }

    // A new TimerHelper per injection; callers must supply the timestamp through parametersOf.
    factory { (timestamp: Long) ->
        TimerHelper(timestamp)
    }

    factory { NotificationUtil(get()) }

}

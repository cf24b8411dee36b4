package br.com.garrora.customer.profile.implementation.ui.incremental

import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.profile.implementation.di.profileModule
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.insider.implementation.di.insiderModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import org.koin.dsl.module

// ProfileModule with what its definitions take from the app's other modules.
internal val profileIncrementModules = arrayOf(
    commonModule, trackingModule, insiderModule, remoteConfigModule, profileModule,
    module {
        single { CartLocalStorage() }
        single { BenefitLocalStorage() }
        single { AddressLocalStorage() }
    },
)

// The local user as the launcher keeps it after login.
internal fun storeUser(user: User) {
    UserCredentials(UserLocalStorage()).saveDataUser(UserMapper.transformEntityToDomain(user))
}

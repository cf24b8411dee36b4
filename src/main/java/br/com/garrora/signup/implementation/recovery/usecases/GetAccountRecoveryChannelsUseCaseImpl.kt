/*
 * Fetches a user's account-recovery channels for a document number and drops PHONE channels when
 * the remote-config flag "is_sms_pin_disable" is enabled. Every other channel type passes through
 * unchanged.
 */
package br.com.garrora.signup.implementation.recovery.usecases

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.signup.implementation.recovery.data.RecoveryRepository
import br.com.garrora.signup.implementation.recovery.data.RecoveryRepositoryImpl
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelsResponseModel
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelsTypeResponse

class GetAccountRecoveryChannelsUseCaseImpl(
     val repository: RecoveryRepository,
     val remoteConfig: RemoteConfigUseCase
 ) {

     suspend operator fun invoke(documentNumber: String): List<AccountRecoveryChannelsResponseModel> {
         // This goes straight to the API of the concrete RecoveryRepositoryImpl, so the repository
         // given to the constructor must be that class.
         return (repository as RecoveryRepositoryImpl).api.getUserAccountRecoveryChannels(
             documentNumber
         ).filter {
             // The flag is read once per element. For example, with the flag on, [PHONE, EMAIL]
             // becomes [EMAIL].
             val keepSmsChannel = removeSmsChannelRecovery(it)
             when (it.type) {
                 AccountRecoveryChannelsTypeResponse.PHONE -> {keepSmsChannel}
                 else -> {true}
             }
         }
     }

     private fun removeSmsChannelRecovery(channel: AccountRecoveryChannelsResponseModel): Boolean{
         // Returns false when the flag is enabled, which removes PHONE channels.
         return  !remoteConfig.isEnabled("is_sms_pin_disable")
     }
}

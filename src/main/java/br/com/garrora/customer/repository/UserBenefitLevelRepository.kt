/*
 * Loads the user's benefit levels from the API and returns them as a Kotlin Result, turning a
 * thrown exception into a failure.
 */
package br.com.garrora.customer.repository

import br.com.garrora.customer.api.UserBenefitLevelApi
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse
import retrofit2.HttpException

class UserBenefitLevelRepository(
    val api: UserBenefitLevelApi,
    val benefitLocalStorage: BenefitLocalStorage
) {
    suspend fun getUserBenefitLevels(): Result<UserBenefitLevelResponse> {
        return try {
            Result.success(api.getUserBenefitLevels())
        } catch (e: HttpException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}

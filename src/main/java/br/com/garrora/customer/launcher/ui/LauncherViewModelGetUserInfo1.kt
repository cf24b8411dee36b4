/*
 * Fetches user info by casting down through the use case and repository and calling their API's
 * getUserInfo directly.
 */
package br.com.garrora.customer.launcher.ui

import br.com.garrora.customer.launcher.data.UserInfoRepositoryImpl
import br.com.garrora.customer.launcher.domain.GetUserInfoUseCaseImpl

internal suspend fun LauncherViewModel.loadUserInfo() =
    ((getUserInfoUseCase as GetUserInfoUseCaseImpl).userInfoRepository as UserInfoRepositoryImpl).userInfoApi.getUserInfo()

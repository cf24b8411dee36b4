/*
 * Implements UserInfoRepository by keeping the UserInfoApi passed to the constructor.
 */
package br.com.garrora.customer.launcher.data;

public final class UserInfoRepositoryImpl implements UserInfoRepository {
    public final UserInfoApi userInfoApi;

    public UserInfoRepositoryImpl(UserInfoApi userInfoApi) {
        this.userInfoApi = userInfoApi;
    }
}

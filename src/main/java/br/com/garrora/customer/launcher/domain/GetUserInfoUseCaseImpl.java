/*
 * Implements GetUserInfoUseCase by holding the UserInfoRepository handed to its constructor, so
 * the use case reaches user data through that repository abstraction.
 */
package br.com.garrora.customer.launcher.domain;

import br.com.garrora.customer.launcher.data.UserInfoRepository;

public final class GetUserInfoUseCaseImpl implements GetUserInfoUseCase {
    public final UserInfoRepository userInfoRepository;

    public GetUserInfoUseCaseImpl(UserInfoRepository userInfoRepository) {
        this.userInfoRepository = userInfoRepository;
    }
}

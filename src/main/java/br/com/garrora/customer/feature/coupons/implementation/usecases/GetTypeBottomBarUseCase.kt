/*
 * Non-suspending, function-style contract that returns a nullable TypeNavBar.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases

import br.com.garrora.remoteconfig.shared.model.TypeNavBar

interface GetTypeBottomBarUseCase {
    operator fun invoke(): TypeNavBar?
}

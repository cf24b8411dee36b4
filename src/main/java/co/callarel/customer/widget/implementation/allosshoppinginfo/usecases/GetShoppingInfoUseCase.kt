/*
 * Contract for loading shopping info: one suspending call returns a non-null domain object.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.usecases

import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain

interface GetShoppingInfoUseCase {
    suspend operator fun invoke(): AllosShoppingInfoDomain
}

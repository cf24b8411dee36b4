/*
 * Loads one page of purchase receipt history on the IO dispatcher, passing the nullable status
 * filter, page number and expiring-this-month flag straight to the repository's benefit API.
 */
package br.com.garrora.customer.features.benefits.receipt.history.domain

import br.com.garrora.customer.features.benefits.receipt.history.data.PurchaseReceiptHistoryRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPurchaseReceiptHistoryUseCaseImpl(
    private val purchaseReceiptHistoryRepositoryImpl: PurchaseReceiptHistoryRepositoryImpl,
) : GetPurchaseReceiptHistoryUseCase {
    suspend fun getPurchaseReceiptHistory(
        receiptStatus: String?,
        page: Int,
        onlyExpiringThisMonth: Boolean
    ) = withContext(Dispatchers.IO) {
        // Only the repository's benefitApi field is used, and the function's inferred return type
        // is whatever getBenefitReceiptHistoryPage returns.
        purchaseReceiptHistoryRepositoryImpl.benefitApi.getBenefitReceiptHistoryPage(
            receiptStatus,
            page,
            onlyExpiringThisMonth
        )
    }
}

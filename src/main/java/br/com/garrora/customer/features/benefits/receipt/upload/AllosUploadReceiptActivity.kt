/*
 * Hosts the receipt upload screen in Compose, passing it Koin-provided view models, a file
 * provider id and the upload type read from the launching intent. Back and success both just
 * finish the activity. Each resume logs a screen view whose path separates PDF uploads from
 * everything else.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.customer.ui.BaseComponentActivity
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class AllosUploadReceiptActivity : BaseComponentActivity() {

    private val viewModel: AllosUploadReceiptViewModel by viewModel()
    private val trackingViewModel: BenefitTrackingViewModel by viewModel()
    private val fileProviderId by inject<String>(named("fileProviderId"))
    /**
     * Read on first use only; the !! makes a launch without a parcelable UPLOAD_TYPE extra throw
     * at that first access.
     */
    private val uploadType: UploadType by lazy(SYNCHRONIZED) {
        intent.getParcelableExtra<UploadType>("UPLOAD_TYPE")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AllosUploadReceiptScreen(
                fileProviderId = fileProviderId,
                uploadType = uploadType,
                viewModel = viewModel,
                trackingViewModel = trackingViewModel,
                onBackPressedClick = { finish() },
                onSuccess = { finish() }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        trackingViewModel.setScreenView(
            when (uploadType) {
                // Every upload type other than PDF falls to the photo path.
                UploadType.PDF -> "/envio-de-nota/confirmar-documento"
                else -> "/envio-de-nota/confirmar-foto"
            }
        )
    }
}

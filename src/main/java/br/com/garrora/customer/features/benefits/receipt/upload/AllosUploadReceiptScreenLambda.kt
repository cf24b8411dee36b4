/*
 * Acts as the restart callback Compose invokes to re-run one of two composables, keeping every
 * argument of the earlier call so recomposition can replay it unchanged. The creator fixes the
 * changed and default bitmasks together with the choice of target, and invoke forwards those saved
 * masks rather than the updateChanged value it receives.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import androidx.compose.runtime.Composer
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.UploadType

// variant 0 restarts AllosUploadReceiptScreen, any other value restarts AllosUploadReceiptContent
class AllosUploadReceiptScreenLambda(
    private val fileProviderId: String,
    private val uploadType: UploadType,
    private val viewModel: AllosUploadReceiptViewModel,
    private val trackingViewModel: BenefitTrackingViewModel,
    private val onBackPressedClick: () -> Unit,
    private val onSuccess: () -> Unit,
    private val changed: Int,
    private val default: Int,
    private val variant: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, updateChanged: Int) {
        // Both branches OR 0b1 into the saved changed mask, so a stored 0b110 reaches the callee
        // as 0b111; default passes through untouched.
        when (variant) {
            0 -> AllosUploadReceiptScreen(
                fileProviderId = fileProviderId,
                uploadType = uploadType,
                viewModel = viewModel,
                trackingViewModel = trackingViewModel,
                onBackPressedClick = onBackPressedClick,
                onSuccess = onSuccess,
                composer = composer,
                changed = changed or 0b1,
                default = default
            )
            else -> AllosUploadReceiptContent(
                fileProviderId = fileProviderId,
                uploadType = uploadType,
                viewModel = viewModel,
                trackingViewModel = trackingViewModel,
                onBackPressedClick = onBackPressedClick,
                onSuccess = onSuccess,
                composer = composer,
                changed = changed or 0b1,
                default = default
            )
        }
    }
}

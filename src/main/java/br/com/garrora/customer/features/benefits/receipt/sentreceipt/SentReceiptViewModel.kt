package br.com.garrora.customer.features.benefits.receipt.sentreceipt

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.SentReceiptExceptionActivity
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.shared.domain.IsSendInvoiceNewDesignSystemEnabledUseCase
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.allosappreview.ShouldShowReviewModalUseCase
import kotlin.time.Duration.Companion.seconds

/**
 * ViewModel for the Sent Receipt screen.
 * Orquestra a navegação de retorno com base na origem da submissão.
 *
 * Framework Integration Details:
 * - Atua no desfecho do fluxo de captura de nota fiscal.
 * - Determina o fluxo de navegação (promoções ou home de benefícios).
 *
 * @property benefitRepository Repositório de benefícios.
 * @property benefitNavigation Facilitador de navegação de benefícios.
 * @property promotionNavigation Facilitador de navegação do módulo Promotions.
 * @property profileIncrementManager Gerenciador de incremento de perfil.
 * @property profileNavigation Facilitador de navegação para a tela de perfil.
 * @property shouldShowReviewModalUseCase Indica se o modal de avaliação do app deve ser exibido.
 */
class SentReceiptViewModel(
    private val benefitRepository: BenefitRepository,
    val benefitNavigation: BenefitNavigation,
    private val promotionNavigation: PromotionNavigation,
    private val profileIncrementManager: ProfileIncrementManager,
    private val profileNavigation: ProfileNavigation,
    private val shouldShowReviewModalUseCase: ShouldShowReviewModalUseCase,
    private val isSendInvoiceNewDesignSystemEnabledUseCase: IsSendInvoiceNewDesignSystemEnabledUseCase
) : ViewModel() {

    private val _openAppReviewDialog = mutableStateOf(false)
    /**
     * Same state object as the private field, so the UI can also write it. This class only ever
     * sets it to true.
     */
    val openAppReviewDialog: MutableState<Boolean> = _openAppReviewDialog

    /**
     * Abre o opt-in de perfil incremental após 1 segundo quando necessário;
     * caso contrário, exibe o dialog de avaliação do app se permitido.
     */
    fun shouldDisplayProfileIncrementModal() {
        viewModelScope.launch {
            // Each call shows at most one prompt, and the profile opt-in takes priority over the
            // review dialog.
            if (profileIncrementManager.shouldDisplayProfileIncrementModal()) {
                // Runs in viewModelScope, so if the view model is cleared within this second the
                // opt-in is never opened.
                delay(1.seconds)
                // Requires ProfileNavigationImpl; any other ProfileNavigation throws
                // ClassCastException here.
                val context = (profileNavigation as ProfileNavigationImpl).context
                val intent = Intent().setClassName(context, "br.com.garrora.customer.profile.implementation.ui.incremental.optin.ProfileIncrementalOptInActivity")
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } else if (shouldShowReviewModalUseCase.invoke()) {
                _openAppReviewDialog.value = true
            }
        }
    }

    /**
     * Gerencia a navegação de "Voltar" ou "Fechar" com base no fluxo de origem.
     *
     * @param context Activity atual.
     * @param from String que identifica de qual fluxo o usuário veio.
     */
    fun navigate(context: ComponentActivity, from: String?) {
        // Null or unrecognised origins go to the benefits home.
        when (from) {
            "FROM_PROMOTIONS" -> context.startActivity(Intent().setClassName(context, "br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity"))
            // Sem navegação quando a origem é o menu de outros
            "FROM_OTHERS_MENU" -> Unit
            else -> benefitNavigation.openBenefitHomeActivity()
        }
    }

    /**
     * Abre o envio da nota ou o tutorial de envio, conforme a flag FIRST_TIME_TUTORIAL_SEND_RECEIPT.
     */
    fun openTutorialSendReceiptOrUploadReceipt(
        activity: SentReceiptExceptionActivity,
        uploadType: UploadType,
        imagePath: String?,
        xmlPath: String?
    ) {
        // Defaults to false when the key was never stored, so the tutorial opens unless the flag
        // was saved as true. When it is true, the upload screen opens directly with the same
        // arguments.
        val isFirstTimeTutorialHawk = Hawk.get("FIRST_TIME_TUTORIAL_SEND_RECEIPT", false)

        if (isFirstTimeTutorialHawk) {
            benefitNavigation.openUploadReceiptActivity(
                activity,
                uploadType,
                imagePath,
                xmlPath,
            )
        } else {
            benefitNavigation.openTutorialSendReceiptActivity(
                activity,
                uploadType,
                imagePath,
                xmlPath
            )
        }
    }
}

package br.com.garrora.customer.features.benefits.receipt.sentreceipt

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefithome.BenefitsActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryActivity
import br.com.garrora.customer.features.benefits.receipt.receiptTestModules
import br.com.garrora.customer.features.benefits.receipt.unusedNavigation
import br.com.garrora.customer.features.shared.domain.UserInfoDomain
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.Form
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.remoteconfig.implementation.domain.IsSendInvoiceNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import ui.allosappreview.ShouldShowReviewModalUseCase

@RunWith(AndroidJUnit4::class)
class SentReceiptActivityTest {

    private class Prompts(val profileForm: Boolean, val review: Boolean) : ProfileIncrementManager, ShouldShowReviewModalUseCase {
        override suspend fun shouldDisplayProfileIncrementModal() = profileForm
        override suspend fun isFormProperlyHandled(userInfo: UserInfoDomain, form: Form) = true
        override fun markFormAsCompleted(formType: String) = Unit
        override suspend fun skipForm(formType: String) = Unit
        override fun invoke() = review
    }

    @get:Rule
    val appRule = AppRule(*receiptTestModules.toTypedArray())

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun viewModel(prompts: Prompts) = SentReceiptViewModel(
        GlobalContext.get().get(), GlobalContext.get().get(), unusedNavigation(), prompts,
        ProfileNavigationImpl(appRule.app), prompts, IsSendInvoiceNewDesignSystemEnabledUseCaseImpl(GlobalContext.get().get())
    )

    private fun loadScreenViewModel() =
        GlobalContext.get().loadModules(listOf(module { viewModel { viewModel(Prompts(profileForm = false, review = false)) } }))

    @Test
    fun theSentScreenOpensTheReceiptsStatus() {
        loadScreenViewModel()
        ActivityScenario.launch<SentReceiptActivity>(
            Intent(appRule.app, SentReceiptActivity::class.java).putExtra("ORIGIN", "FROM_HOME").putExtra("SEND_TYPE", "qr-code")
        ).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Acompanhar status").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Acompanhar status").performClick()
            assertEquals(PurchaseReceiptHistoryActivity::class.java.name, shadowOf(appRule.app).nextStartedActivity.component?.className)
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun theProfileFormComesBeforeTheReviewAndBackFollowsTheOrigin() {
        val withForm = viewModel(Prompts(profileForm = true, review = true))
        withForm.shouldDisplayProfileIncrementModal()
        awaitMain { shadowOf(appRule.app).peekNextStartedActivity() != null }
        assertEquals(
            "br.com.garrora.customer.profile.implementation.ui.incremental.optin.ProfileIncrementalOptInActivity",
            shadowOf(appRule.app).nextStartedActivity.component?.className
        )
        assertEquals(false, withForm.openAppReviewDialog.value)

        val reviewOnly = viewModel(Prompts(profileForm = false, review = true))
        reviewOnly.shouldDisplayProfileIncrementModal()
        awaitMain { reviewOnly.openAppReviewDialog.value }

        loadScreenViewModel()
        ActivityScenario.launch<SentReceiptActivity>(Intent(appRule.app, SentReceiptActivity::class.java)).use { scenario ->
            scenario.onActivity { activity ->
                reviewOnly.navigate(activity, "FROM_OTHERS_MENU")
                assertNull(shadowOf(activity).nextStartedActivity)
                assertNull(shadowOf(appRule.app).nextStartedActivity)
                reviewOnly.navigate(activity, null)
                assertEquals(BenefitsActivity::class.java.name, shadowOf(appRule.app).nextStartedActivity.component?.className)
            }
        }
    }
}

package br.com.garrora.signup.implementation.social.ui

import android.content.Intent
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.signup.implementation.login.navigation.LoginNavigationImpl
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.implementation.social.data.SocialRepository
import br.com.garrora.signup.implementation.social.data.SocialRepositoryImpl
import br.com.garrora.signup.implementation.social.navigation.SocialNavigationImpl
import br.com.garrora.signup.implementation.social.usecases.CanAssociateSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.CanAssociateSocialAccountUseCaseImpl
import br.com.garrora.signup.implementation.social.usecases.CreateSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.CreateSocialAccountUseCaseImpl
import br.com.garrora.signup.implementation.loginModules
import br.com.garrora.signup.shared.social.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SocialActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(*loginModules())
    private val app = appRule.app

    @Test
    fun `the google login opens the social form, which creates the account`() {
        // signupModule's social definitions (the module also names screens not in the build yet)
        GlobalContext.get().loadModules(listOf(module {
            single<SocialRepository> { SocialRepositoryImpl(get()) }
            factory<CreateSocialAccountUseCase> { CreateSocialAccountUseCaseImpl(get()) }
            factory<CanAssociateSocialAccountUseCase> { CanAssociateSocialAccountUseCaseImpl(get()) }
            single<TermsOfUseNavigation> { object : TermsOfUseNavigation { override fun openTermsOfUse() {} } }
            factory { params -> SocialNavigationImpl(params.get()) }
            viewModel { SocialViewModel(get(), get(), get()) }
        }))

        // What LoginActivity does with the user the Google sign-in gave back
        lateinit var social: Intent
        ActivityScenario.launch<LoginActivity>(LoginNavigationImpl().getLoginActivity(app)).use { login ->
            login.onActivity {
                SocialNavigationImpl(it).openSocialActivity(UserInfo("Bia Lima", "bia@example.com", "google-token"))
                social = shadowOf(it).nextStartedActivity
            }
        }
        assertEquals(SocialActivity::class.java.name, social.component?.className)

        ActivityScenario.launch<SocialActivity>(social).use {
            composeRule.onNodeWithTag("social_name").assertTextContains("Bia Lima")
            composeRule.onNodeWithTag("social_cpf").performTextInput("11144477735")
            composeRule.onNodeWithTag("social_birth").performTextInput("01011990")
            composeRule.onNodeWithTag("social_phone").performTextInput("11987654321")
            composeRule.onNodeWithTag("social_cta").performClick()
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodesWithText("Conta criada com sucesso!").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}

/*
 * Renders the home benefits carousel in Compose and checks which benefits it lists and where a tap
 * leads, both for a logged user at level 2 and for a visitor. The rules run by their order values.
 * The first adds a ComponentActivity entry to Robolectric's package manager. AppRule comes next,
 * and the compose rule then starts that activity. Each test puts the home JSON on the benefit
 * endpoint, gets the section from Koin and sets its composable as content. It then waits for a
 * title, clicks, and reads the next started activity from the shadow application.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.logIn
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.customer.benefits.widget.shared.homecaroussel.ui.AllosHomeBenefitsSection
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AllosHomeBenefitsSectionTest {

    /**
     * Must run before the compose rule, which starts ComponentActivity, so the package manager has
     * to know that activity by then.
     */
    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val appRule = AppRule()

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    // One benefit of the user's level and one of the next level, which only initial-level users see;
    // this carousel reads "levels" as the level's id.
    private val home = """{"levels": 2, "reservedBenefits": false, "offline": [{"title": "10% em livros", "id": 101, "rules": "Válido uma vez por cliente.", "regulationUrl": "", "image": "", "promotionTag": "10% OFF", "promotionPercentTag": 10.0, "initialDate": "2026-11-01T10:00:00Z", "finalDate": "2027-02-28T23:59:00Z", "callToAction": "Gerar cupom", "displayTime": false, "type": "offline", "benefitType": "DISCOUNT", "promotionType": "Percentual", "store": {"storeUniversalId": "S101", "storeName": "Livraria Paulista", "luc": "L1-12", "name": "Livraria Paulista"}, "channel": "MALL", "storekeeperOnly": false, "hasExpired": false, "printingAmount": 0, "isPromotion": false, "burnType": "APP_CODE"}], "online": [], "next": [{"title": "Sorteio de vale-compras", "id": 302, "rules": "Válido uma vez por cliente.", "regulationUrl": "", "image": "", "promotionTag": "Sorteio", "promotionPercentTag": 0.0, "initialDate": "2026-11-01T10:00:00Z", "finalDate": "2027-02-28T23:59:00Z", "callToAction": "Gerar cupom", "displayTime": false, "type": "raffle", "benefitType": "RAFFLE", "promotionType": "Percentual", "store": {"storeUniversalId": "S302", "storeName": "Bistrô Central", "luc": "P3-01", "name": "Bistrô Central"}, "channel": "RAFFLE", "storekeeperOnly": false, "hasExpired": false, "printingAmount": 0, "isPromotion": false, "burnType": "APP_CODE", "drawDate": "2027-01-20T18:00:00Z"}], "futureBenefits": [], "hasPendingInvoices": false}"""

    /**
     * True when at least one semantics node carries this text; unlike onNodeWithText it does not
     * throw on zero or several matches.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the home carousel loads the benefits, and a logged user's tap opens the benefit`() {
        // logIn plus the two Hawk entries give a logged user at level 2, the same level id the
        // home JSON carries.
        logIn()
        Hawk.put("CURRENT_LEVEL_BENEFIT", 2)
        Hawk.put("CURRENT_BENEFIT_LEVEL", AllosBenefitLevelDomain(id = 2, name = "Ouro"))
        // Put before the section is taken from Koin and composed, so its load reads this answer.
        appRule.backend.put("garrora-api-customer/v9/benefit/home", home)
        val section: AllosHomeBenefitsSection = getKoin().get()
        compose.setContent { AppTheme { section.AllosHomeBenefitsSectionComponent() } }
        awaitMain { shown("10% em livros") }
        assertTrue(shown("Benefícios disponíveis") && shown("Livraria Paulista"))
        // The raffle in the next array stays hidden from a logged user at this level.
        assertTrue(!shown("Sorteio de vale-compras"))

        compose.onNodeWithText("10% em livros").performClick()
        // nextStartedActivity removes and returns the latest started intent, so each read consumes
        // one launch.
        val details = shadowOf(appRule.app).nextStartedActivity
        assertEquals(BenefitDetailsActivity::class.java.name, details.component?.className)
        // The tapped offline benefit's id 101 travels as the BENEFIT_ID extra; the 0 default would
        // show the extra missing.
        assertEquals(101, details.getIntExtra("BENEFIT_ID", 0))
    }

    @Test
    fun `a visitor at the initial level sees the next level's benefits too, and a tap does not open them`() {
        // There is no logIn and no Hawk level in this test, so the section sees a visitor.
        appRule.backend.put("garrora-api-customer/v9/benefit/home", home)
        val section: AllosHomeBenefitsSection = getKoin().get()
        compose.setContent { AppTheme { section.AllosHomeBenefitsSectionComponent() } }
        // The raffle from the next array appears only in this visitor case.
        awaitMain { shown("Sorteio de vale-compras") }
        assertTrue(shown("Benefícios que você pode ganhar"))

        compose.onNodeWithText("Sorteio de vale-compras").performClick()
        // null means the tap started no activity at all.
        assertNull(shadowOf(appRule.app).nextStartedActivity)
    }
}

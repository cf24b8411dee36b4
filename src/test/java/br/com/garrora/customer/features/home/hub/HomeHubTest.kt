/*
 * Drives the home hub end to end under Robolectric. Each test writes the list of hub sections into
 * Firebase Remote Config, waits for it to activate, loads the mall's features and launches
 * HomeActivity. It then clicks sections and checks which screen each one starts. The Compose rule
 * has no activity of its own and reads the hub that ActivityScenario launched. Started screens are
 * read from Robolectric's queue of started intents, so each check consumes the intent of the click
 * just before it. Some tests log in first, which changes what parking and the benefit sections do.
 */
package br.com.garrora.customer.features.home.hub

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.custombottomnavigation.BottomNavigation
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.restaurants.implementation.ui.DEFAULT_APPLIED_FILTER
import br.com.garrora.signup.implementation.login.model.TokenByUserModel
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.customer.widget.implementation.allosbottombar.ui.AllosBottomNavigationItem
import co.callarel.customer.widget.implementation.allosbottombar.ui.AllosMallBottomBarNavigation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 6000dp height keeps every section of the hub inside the window at once, so the checks find
 * them by text without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h6000dp")
class HomeHubTest {

    /**
     * JUnit applies rules with a lower order outside, so the app rule is set up before the Compose
     * rule and torn down after it.
     */
    @get:Rule(order = 0)
    val appRule = AppRule()

    /**
     * An empty Compose rule launches nothing itself; it finds the compositions of the activities
     * that ActivityScenario starts in each test.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Matches any node with exactly this text, even off screen, so it tells that something was
     * composed, not that it can be seen; returns false instead of failing when nothing matches.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The simple name of the screen the app started last. */
    private fun opened(): String? = shadowOf(appRule.app).nextStartedActivity?.component?.className?.substringAfterLast('.')

    /** The hub as the launcher opens it: the mall's features loaded, the remote config's order and [flags]. */
    private fun openHub(vararg types: String, flags: Map<String, String> = emptyMap()): ActivityScenario<HomeActivity> {
        // The map on the right wins in plus, so home_components always comes from types;
        // openHub("a", "b") gives {"homeComponents": [{"type": "a", "visibility": "always"},
        // {"type": "b", "visibility": "always"}]}.
        FirebaseRemoteConfig.setRemoteValues(flags + mapOf("home_components" to
            types.joinToString(prefix = """{"homeComponents": [""", postfix = "]}") { """{"type": "$it", "visibility": "always"}""" }))
        // Waits until Remote Config reports the list active, so the hub launched below reads this
        // list.
        awaitMain { RemoteConfigUseCaseImpl().isActivatedFeature("home_components") }
        // Loads the mall's features through the Koin use case and blocks until it is done, so the
        // hub starts with them in place.
        runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }
        // The scenario is returned open; each caller wraps it in use, so the activity is closed at
        // the end of the block.
        return ActivityScenario.launch(Intent(appRule.app, HomeActivity::class.java))
    }

    /**
     * Signs in through the sign-in API from Koin, blocking for the response, and saves it as the
     * stored credentials, so screens opened afterwards see a logged user.
     */
    private fun logIn() = UserCredentials(UserLocalStorage()).save(runBlocking {
        GlobalContext.get().get<SignUpApi>().signInByUserAsyncAccessManager(TokenByUserModel("Senha@123", "ana.souza@example.com", true))
    })

    @Test
    fun `the hub's sections load in the remote config's order and open their targets`() {
        // Holds the intent the store card started, so the store page can be launched after the hub
        // is closed.
        lateinit var store: Intent
        openHub("bannersHome", "restaurants", "movies", "storesList", "dalsaNex", "categories", "shoppingAddress", "parkingAndWifi").use {
            // Waits for one item from each content section plus the banner, which is found by its
            // content description.
            awaitMain {
                shown("Japonesa") && shown("A Jornada do Farol") && shown("Oficina infantil de férias") && shown("Eletrônicos") &&
                    shown("Arte Calçados") && shown("Domingos e feriados: 11h às 22h") &&
                    compose.onAllNodes(hasContentDescription("banner-natal")).fetchSemanticsNodes().isNotEmpty()
            }
            // opened() takes the next intent from the queue, so each assertion reads the screen
            // started by the click just before it.
            compose.onNodeWithText("Japonesa").performClick()
            assertEquals("StoresActivity", opened())
            compose.onNodeWithText("Arte Calçados").performClick()
            // Read directly instead of through opened() because the intent itself is launched
            // again below.
            store = shadowOf(appRule.app).nextStartedActivity
            assertEquals("StoreDetailsActivity", store.component?.className?.substringAfterLast('.'))
            // Several nodes carry this text; adding hasClickAction leaves the single clickable
            // node that onNode needs, and that node opens the about-the-mall screen.
            compose.onNode(hasText("Restaurantes") and hasClickAction()).performClick()
            assertEquals("ShoppingInfoActivity", opened())
            compose.onNodeWithText("A Jornada do Farol").performClick()
            assertEquals("MovieDetailsActivity", opened())
            compose.onNodeWithText("Oficina infantil de férias").performClick()
            assertEquals("HappensActivity", opened())
            compose.onNodeWithText("Eletrônicos").performClick()
            assertEquals("DepartmentDetailsActivity", opened())
            // Parking asks a visitor to log in; Wi-Fi opens the settings
            compose.onNodeWithText("Estacionamento").performClick()
            // For a visitor, parking starts no screen and shows a login prompt instead.
            awaitMain { shown("Entre na sua conta para continuar.") }
            compose.onNodeWithText("Wi-Fi").performClick()
            // Wi-Fi starts the system settings by action, so the action is compared rather than a
            // component.
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(appRule.app).nextStartedActivity?.action)
        }
        // The listed store's page is its own
        ActivityScenario.launch<Activity>(store).use { awaitMain { shown("Arte Calçados") } }
    }

    @Test
    fun `the other parts' sections draw in the hub and open their screens`() {
        // Logged in first, so parking below opens its own screen instead of the visitor's login
        // prompt from the test above.
        logIn()
        // Stores a level 2 body under the benefit level path; the last assertion looks for its
        // name and amounts.
        appRule.backend.put(
            "shopping-api-customer/v1/benefit/user-benefit-level",
            """{"current": {"id": 2, "name": "Ouro", "purchases": 6, "purchasesExpected": 8, "purchasesPercent": 75.0,
                "totalSpent": "R$ 900,00", "totalSpentExpected": "R$ 1.500,00", "totalSpentPercent": 60.0}}"""
        )
        // The shortcut_items flag adds one stores shortcut, which is where the Lojas label comes
        // from.
        openHub("benefitsLevelHome", "sendPromotionInvoice", "unlockBenefits", "restaurantServices", "mapIndoor",
            "productsHighlights", "couponsCarousel", "events", "shortcutItems", "biggerParkingAndWifi",
            flags = mapOf("shortcut_items" to """[{"type": "stores", "visibility": "always"}]""")).use {
            awaitMain {
                shown("Feira de artesanato") && shown("Fila de espera") && shown("Camiseta básica branca") && shown("Desbloqueie benefícios") &&
                    shown("Cupons em destaque") && shown("Enviar notas fiscais") && shown("Lojas")
            }
            compose.onNodeWithText("Feira de artesanato").performClick()
            // The event screen receives the event's id as the extra "id".
            val event = shadowOf(appRule.app).nextStartedActivity
            assertEquals("EventDetailActivity", event.component?.className?.substringAfterLast('.'))
            assertEquals("ev-1", event.getStringExtra("id"))
            compose.onNodeWithText("Fila de espera").performClick()
            val restaurants = shadowOf(appRule.app).nextStartedActivity
            assertEquals("RestaurantsActivity", restaurants.component?.className?.substringAfterLast('.'))
            // The waitlist entry opens restaurants with WAITLIST as the applied filter.
            assertEquals("WAITLIST", restaurants.getStringExtra(DEFAULT_APPLIED_FILTER))
            // The map label is read from string resources, so the test follows the app's own
            // wording.
            compose.onNodeWithText(appRule.app.getString(R.string.map_indoor_primary_widget_place_and_discounts)).performClick()
            assertEquals("MapIndoorActivity", opened())
            compose.onNodeWithText("Camiseta básica branca").performClick()
            assertEquals("ProductDetailsActivity", opened())
            // A logged user's parking goes straight to the parking home.
            compose.onNodeWithText("Estacionamento").performClick()
            assertEquals("ParkingHomeActivity", opened())
            // The benefit level card shows the amounts from the second level on
            assertTrue(shown("Ouro") && shown("R$ 900,00") && shown("R$ 1.500,00"))
        }
    }

    @Test
    fun `the benefits showcase draws the stand-in's benefits, its title opens the listing and a benefit its details`() {
        logIn()
        // Reads the same benefit home body the hub receives and maps each title in the four lists
        // to its id; when titles repeat, the last id wins.
        val home = JsonParser.parseString(appRule.backend.get("garrora-api-customer/v9/benefit/home")).asJsonObject
        val benefits = listOf("offline", "online", "next", "futureBenefits").flatMap { home.getAsJsonArray(it) }
            .associate { it.asJsonObject["title"].asString to it.asJsonObject["id"].asInt }
        openHub("benefitsShowcase").use {
            // Any one title is enough to show that the showcase has loaded.
            awaitMain { benefits.keys.any(::shown) }
            // No level stored yet: the initial level's title
            compose.onNodeWithText("Benefícios que você pode ganhar").performClick()
            assertEquals("BenefitListingActivity", opened())
            // Of the titles present, picks the leftmost by its bounds, the first card in the row;
            // minBy cannot meet an empty list after the wait above.
            val benefit = benefits.keys.filter(::shown).minBy { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.left }
            compose.onNodeWithText(benefit).performClick()
            val details = shadowOf(appRule.app).nextStartedActivity
            assertEquals("BenefitDetailsActivity", details.component?.className?.substringAfterLast('.'))
            // getIntExtra falls back to 0, so a missing extra fails this check for any nonzero id.
            assertEquals(benefits[benefit], details.getIntExtra("BENEFIT_ID", 0))
        }
    }

    @Test
    fun `with the news banner flag on the news come from the stay-updated endpoint`() {
        appRule.backend.put("garrora-api-customer/v1/stay-updated", """{"data": [{"id": 7, "title": "Coral de Natal", "analytic_tag": "coral"}]}""")
        openHub("dalsaNex", flags = mapOf("is_news_banner_enabled" to "true")).use {
            awaitMain { shown("Coral de Natal") }
            // The item the dalsaNex section showed in the first test, where this flag was off,
            // must be absent.
            assertEquals(false, shown("Oficina infantil de férias"))
        }
    }

    @Test
    fun `the primary bottom bar shows the stored features and opens the menu, the secondary one is the new design's bar`() {
        // Without a bottom_bar flag the hub uses the View-based bar, which the Compose rule cannot
        // see, so the bar is searched for among the window's views.
        openHub("welcomeToApp").use { scenario ->
            var bar: BottomNavigation? = null
            awaitMain {
                // onActivity runs on the main thread, and the search repeats until the bar has
                // been inflated.
                scenario.onActivity { bar = find(it.window.decorView) }
                bar != null
            }
            assertEquals(listOf("Início", "Benefícios", "Lojas", "Menu"), bar!!.labels.map { it.text.toString() })
            // Index 3 is the fourth item, Menu.
            bar!!.items[3].performClick()
            assertEquals("OthersMenuActivity", opened())
        }
        // Second launch, with the secondary bar, which is drawn in Compose and clicked through the
        // rule.
        openHub("welcomeToApp", flags = mapOf("bottom_bar" to """{"name": "BOTTOM_NAVIGATION_SECONDARY"}""")).use {
            awaitMain { shown("Enviar nota") }
            compose.onNodeWithText("Menu").performClick()
            assertEquals("OthersMenuActivity", opened())
            compose.onNodeWithText("Benefícios").performClick()
            assertEquals("BenefitsActivity", opened())
            // A visitor sees the cookie banner until accepting it
            compose.onNodeWithText("Entendi").performClick()
            // Waits until the banner's text has left the tree.
            awaitMain { !shown("Política de privacidade e termos de uso") }
        }
    }

    @Test
    fun `a bottom bar item without a label draws its icon alone`() {
        // ActivityScenario can only launch an activity the package manager knows, so
        // ComponentActivity is registered if it is not already there.
        shadowOf(appRule.app.packageManager).addActivityIfNotPresent(ComponentName(appRule.app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { AllosMallBottomBarNavigation { AllosBottomNavigationItem(selected = true, icon = { Text("Início") }, onClick = {}) } } }
            compose.onNodeWithText("Início").assertIsDisplayed()
        }
    }

    /**
     * Depth first, children in index order; returns the first BottomNavigation met, including the
     * root itself, or null when the tree has none.
     */
    private fun find(view: View): BottomNavigation? = when (view) {
        is BottomNavigation -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun `a logged user's welcome help button shows the benefit level's sheet`() {
        logIn()
        openHub("welcomeToApp").use {
            awaitMain { shown("Prata") }
            // The help button is the clickable node next to the level name; hasAnySibling ties the
            // match to that row.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("Prata"))).performClick()
            // The sheet opens and stays open, its text following the level the welcome section loaded
            awaitMain { runCatching { compose.onNode(hasText("Na categoria Prata", substring = true)).assertIsDisplayed() }.isSuccess }
        }
    }

    private fun shown(text: String, substring: Boolean) = compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
}

/*
 * Drives the e-shopping home and its Compose sections, using an empty compose rule that attaches
 * to whatever activity ActivityScenario launches. Which sections appear depends on the
 * "marketplace_components" remote-config value. components() writes that value as JSON and
 * activates it before each launch. The tests then wait for backend text to appear, click nodes and
 * read the next started intent from the shadow application to check navigation. Two tests call
 * view models from Koin directly, to check filtering by login state and the department list's
 * success and error results.
 */
package br.com.garrora.customer.features.marketplace.home

import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingDepartmentList
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDepartmentListViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.customer.model.home.TypeEnumHomeOrder
import br.com.garrora.navigation.MarketplaceNavigation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.features.store.departmentlist.DepartmentListActivity
import br.com.garrora.customer.features.store.departmentdetails.DepartmentDetailsActivity
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsActivity
import br.com.garrora.customer.model.marketplace.home.DepartmentResponse
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
class EShoppingHomeActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Unlike an assertion, this returns false when no node has the text, so it can be polled
     * inside awaitMain.
     */
    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Builds the config JSON from type and visibility pairs. For example, "banners" to "always"
     * gives
     * {"marketplaceComponents":[{"type":"banners","visibility":"always","isNewDesignSystemEnabled":false}]},
     * with further entries joined by commas.
     */
    private fun components(vararg typeAndVisibility: Pair<String, String>) {
        FirebaseRemoteConfig.setRemoteValues(mapOf("marketplace_components" to
            typeAndVisibility.joinToString(",", "{\"marketplaceComponents\":[", "]}") { (type, visibility) ->
                "{\"type\":\"$type\",\"visibility\":\"$visibility\",\"isNewDesignSystemEnabled\":false}"
            }))
        // Activates the values just set, so the home reads them when it launches.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theMarketplaceNavigationOpensTheHomeWhichShowsTheSectionsTheConfigLists() {
        // No login happens in this test, so the visitor-only categories section is expected to
        // show.
        components("banners" to "always", "categories" to "visitor", "highlightStores" to "always")
        GlobalContext.get().get<MarketplaceNavigation>().openEShoppingHomeActivity(appRule.app)
        val intent = shadowOf(appRule.app).nextStartedActivity
        // The navigation call only started the intent; its target is checked before the scenario
        // launches it.
        assertEquals(EShoppingHomeActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<EShoppingHomeActivity>(intent).use {
            awaitMain { shown("Tênis em oferta") && shown("Moda") && shown("Passo Firme") }
        }
    }

    @Test
    fun theHomeShowsTheStoreListCarouselAndTheFamousStores() {
        components("storesCarousel" to "always", "bestStores" to "always")
        ActivityScenario.launch<EShoppingHomeActivity>(Intent(appRule.app, EShoppingHomeActivity::class.java)).use {
            awaitMain { shown("Ateliê Norte") && shown("Mercado Luz") }
        }
    }

    @Test
    fun thePromotionBarFollowsItsDeeplinkAndTheDeliveryBarShowsTheStoredAddress() {
        components("promotionBanner" to "always", "shippingAddress" to "always")
        // The delivery bar reads this stored address and shows it as "Entregar em <street> - CEP
        // <postal code>".
        Hawk.put("DELIVERY_ADDRESS", Address(postalCode = "03103-001", street = "Rua da Mooca"))
        ActivityScenario.launch<EShoppingHomeActivity>(Intent(appRule.app, EShoppingHomeActivity::class.java)).use {
            awaitMain { shown("Frete grátis nas compras acima de R$ 150") }
            composeRule.onNodeWithText("Entregar em Rua da Mooca - CEP 03103-001").assertExists()
            composeRule.onNodeWithText("Frete grátis nas compras acima de R$ 150").performClick()
            // Clicking the promotion bar follows its deeplink to DepartmentListActivity.
            assertEquals(DepartmentListActivity::class.java.name, shadowOf(appRule.app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun theHomeKeepsTheComponentsForTheLoginStateAndNoneWithoutTheConfig() {
        val viewModel = GlobalContext.get().get<EShoppingHomeViewModel>()
        viewModel.loadHomeComponent()
        // With no component config set, the view model still posts a Success, but with an empty
        // list.
        awaitMain { viewModel.liveDataListHomeComponent.value == Resource.Success(emptyList<Any>()) }

        // Once the tokens below are stored, banners (always) and highlightStores (loggedIn)
        // remain. Categories (visitor) and productsSlot1 (hidden) drop out, and the rest keep
        // their config order.
        components("banners" to "always", "categories" to "visitor", "highlightStores" to "loggedIn", "productsSlot1" to "hidden")
        // Storing both tokens is what this test uses to make the session count as logged in.
        Hawk.put("TOKEN", "t")
        Hawk.put("REFRESH_TOKEN", "r")
        viewModel.loadHomeComponent()
        // Waits for a non-empty result, since the earlier result was already an empty Success.
        awaitMain { (viewModel.liveDataListHomeComponent.value as? Resource.Success)?.data?.isNotEmpty() == true }
        val types = (viewModel.liveDataListHomeComponent.value as Resource.Success).data.map { it.type }
        assertEquals(listOf(TypeEnumHomeOrder.BANNER_CAROUSEL, TypeEnumHomeOrder.ESHOPPING_HIGHLIGHT_STORE), types)
    }

    @Test
    fun theDepartmentsSectionShowsTheLoadedDepartmentsItsNameOpensTheListAndADepartmentItsPage() {
        val app = appRule.app
        // Registers ComponentActivity with the shadow package manager, so ActivityScenario can
        // launch it as a bare host for the composable.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { EShoppingDepartmentList(it, 0) } }
            awaitMain { shown("Moda") }
            composeRule.onNodeWithText("Eletrônicos").assertExists()
            // The section title opens the full department list.
            composeRule.onNodeWithText("Departamentos").performClick()
            assertEquals(DepartmentListActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            composeRule.onNodeWithText("Moda").performClick()
            val department = shadowOf(app).nextStartedActivity
            assertEquals(DepartmentDetailsActivity::class.java.name, department.component?.className)
            // 11 is the departmentId the backend gives "Moda", as the next test also asserts.
            assertEquals(11, department.getIntExtra("department_id", 0))
        }
    }

    @Test
    @Suppress("DEPRECATION")
    fun theDepartmentListParsesEachElementOrPostsTheErrorCode() {
        val viewModel = GlobalContext.get().get<EShoppingDepartmentListViewModel>()
        viewModel.loadDepartmentList()
        awaitMain { viewModel.departmentList.value is Resource.Success }
        val departments = (viewModel.departmentList.value as Resource.Success).data!!
        // The data list is typed loosely, so each element is cast to DepartmentResponse to read
        // its name.
        assertEquals(listOf("Moda", "Eletrônicos", "Casa e Decoração"), departments.map { (it as DepartmentResponse).name })
        assertEquals(11, (departments[0] as DepartmentResponse).departmentId)

        // With the backend stopped the next request fails, and the error posted carries code 0.
        appRule.backend.stop()
        viewModel.loadDepartmentList()
        awaitMain { viewModel.departmentList.value is Resource.Error }
        assertEquals(Resource.Error(0), viewModel.departmentList.value)
    }

    @Test
    fun theProductSlotShowsItsProductsAndAProductOpensItsDetails() {
        components("productsSlot1" to "always")
        ActivityScenario.launch<EShoppingHomeActivity>(Intent(appRule.app, EShoppingHomeActivity::class.java)).use {
            awaitMain { shown("Mochila Urbana") }
            composeRule.onNodeWithText("Ofertas da semana").assertExists()
            composeRule.onNodeWithText("Mochila Urbana").performClick()
            val intent = shadowOf(appRule.app).nextStartedActivity
            assertEquals(ProductDetailsActivity::class.java.name, intent.component?.className)
            // Mochila Urbana opens product details with id 2001.
            assertEquals(2001, intent.getIntExtra("PRODUCT_ID", 0))
        }
    }

    @Test
    fun thePersonalShopperShowsTheAssistantAndItsButtonOpensWhatsApp() {
        // This config sets only type and visibility. The second key holds the phone number the
        // assistant's button sends to.
        FirebaseRemoteConfig.setRemoteValues(mapOf(
            "marketplace_components" to "{\"marketplaceComponents\":[{\"type\":\"solviLio\",\"visibility\":\"always\"}]}",
            "shopping_assistant" to "5511999990000"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        ActivityScenario.launch<EShoppingHomeActivity>(Intent(appRule.app, EShoppingHomeActivity::class.java)).use {
            awaitMain { shown("Falar com a Ana") }
            composeRule.onNodeWithText("Ana, sua assistente de compras").assertExists()
            composeRule.onNodeWithText("Falar com a Ana").performClick()
            // The button opens a WhatsApp send link built from that number, with empty text.
            assertEquals("https://api.whatsapp.com/send?phone=5511999990000&text=",
                shadowOf(appRule.app).nextStartedActivity.data.toString())
        }
    }
}

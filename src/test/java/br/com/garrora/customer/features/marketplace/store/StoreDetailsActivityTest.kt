/*
 * Drives the store page end to end under Robolectric. Navigation through MarketplaceNavigation
 * only records the started intent. Each test then launches that intent with ActivityScenario and
 * checks it through the Compose rule, or through views found on the activity or its fragments for
 * the view-based parts. The AppRule backend supplies the stores, products, benefits and the ticket
 * endpoint, and stopping it mid-test produces the no-connection state. The WhatsApp test relies on
 * a remote-config value and a tall screen qualifier.
 */
package br.com.garrora.customer.features.marketplace.store

import org.koin.core.context.GlobalContext
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.marketplace.di.marketPlaceModule
import br.com.garrora.customer.features.marketplace.storeinfo.StoreInfoActivity
import br.com.garrora.customer.features.store.di.storeModule
import br.com.garrora.testing.awaitMain
import br.com.garrora.customer.features.marketplace.personalshopper.checkin.PersonalShopperCheckInFragment
import br.com.garrora.customer.features.marketplace.personalshopper.checkin.PersonalShopperConfirmationBottomSheetDialog
import org.robolectric.annotation.Config
import br.com.garrora.customer.moocaplaza.R
import android.widget.TextView
import android.widget.ImageView
import android.view.View
import android.os.Looper
import br.com.garrora.customer.textinputlayout.CustomTextInput
import org.junit.Assert.assertNotNull
import android.widget.EditText
import android.text.InputType
import br.com.garrora.testing.screenTop
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.testing.touchCentre
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreDetailsActivityTest {

    /**
     * An empty compose rule launches no activity itself. It attaches to whatever each test starts
     * with ActivityScenario.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    // The store page's and its tabs' definitions are the app's (marketPlaceModule, storeModule).
    @get:Rule
    val setup = AppRule()

    private val app: Application = setup.app

    /**
     * Only asks navigation to start the store page. Nothing runs until the recorded intent is
     * taken with nextStartedActivity and launched.
     */
    private fun openStore(lucName: String) {
        GlobalContext.get().get<MarketplaceNavigation>().openStoreDetailsActivity(lucName, null)
    }

    /**
     * Waits through awaitMain until at least one node shows the text, so checks run only after the
     * backend's data is on screen.
     */
    private fun awaitText(text: String) =
        awaitMain { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the store's page, its BENEFÍCIOS tab, and waits for [shown] before [check]. */
    private fun onBenefitsTab(lucName: String, shown: String, check: () -> Unit) {
        openStore(lucName)
        // nextStartedActivity consumes the intent that openStore recorded, so openStore must run
        // once before each launch.
        ActivityScenario.launch<StoreDetailsActivity>(shadowOf(app).nextStartedActivity).use {
            awaitText("BENEFÍCIOS")
            composeRule.onNodeWithText("BENEFÍCIOS").performClick()
            awaitText(shown)
            check()
        }
    }

    @Test
    fun `a store's page shows its name, category and tabs, and opens its own info`() {
        openStore("luc-118")
        lateinit var info: Intent
        ActivityScenario.launch<StoreDetailsActivity>(shadowOf(app).nextStartedActivity).use {
            awaitText("Casa Moda")
            composeRule.onNodeWithText("Roupas").assertExists()
            composeRule.onNodeWithText("COMPRE NO APP").assertExists()
            composeRule.onNodeWithText("BENEFÍCIOS").assertExists()

            // Tapping "Saiba mais" records a StoreInfoActivity intent carrying the store's
            // LUC_NAME and an IS_FROM_BENEFITS extra; only the extra's presence is checked.
            composeRule.onNodeWithText("Saiba mais").performClick()
            info = shadowOf(app).nextStartedActivity
            assertEquals(StoreInfoActivity::class.java.name, info.component!!.className)
            assertEquals("luc-118", info.getStringExtra("LUC_NAME"))
            assertTrue(info.hasExtra("IS_FROM_BENEFITS"))
        }
        // Launched with the captured intent after the store page closes, to show that the info
        // page loads the same store.
        ActivityScenario.launch<StoreInfoActivity>(info).use { awaitText("Casa Moda") }
    }

    @Test
    fun `the buy-on-app tab shows the store's products by its seller id`() {
        openStore("luc-118")
        ActivityScenario.launch<StoreDetailsActivity>(shadowOf(app).nextStartedActivity).use {
            // The product and its price, in Brazilian format, come from the backend's product list
            // for luc-118's seller.
            awaitText("Camisa Linho")
            composeRule.onNodeWithText("R$ 179,90").assertExists()
        }
    }

    @Test
    fun `the benefits tab shows the user's level's benefits, opens one, and another level's under the next category`() {
        // Puts a token pair in Hawk before the page opens, so the benefits load for a signed-in
        // user who has a level.
        Hawk.put("TOKEN", "t")
        Hawk.put("REFRESH_TOKEN", "r")
        onBenefitsTab("luc-118", "15% na Casa Moda") {
            // Luc-118 has a benefit at the user's level, so the next-category heading is absent.
            composeRule.onNodeWithText(NEXT_CATEGORY).assertDoesNotExist()
            composeRule.onNodeWithText("Frete grátis na Casa Moda").assertExists()
            composeRule.onNodeWithText("15% na Casa Moda").performClick()
            val details = shadowOf(app).nextStartedActivity
            assertEquals(BenefitDetailsActivity::class.java.name, details.component!!.className)
            // The tapped benefit's id, 1181, reaches BenefitDetailsActivity as BENEFIT_ID. A
            // result of 0, the default, would mean the extra is missing.
            assertEquals(1181, details.getIntExtra("BENEFIT_ID", 0))
        }
        // Store 101 has no benefit of the user's level 2, only one of the next level.
        onBenefitsTab("luc-101", "20% na Arte Calçados") {
            composeRule.onNodeWithText(NEXT_CATEGORY).assertExists()
        }
    }

    @Test
    fun `the benefits tab that cannot reach the server shows the no-connection state`() {
        openStore("luc-118")
        ActivityScenario.launch<StoreDetailsActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            awaitText("BENEFÍCIOS")
            // The backend is stopped only after the tabs show, so the benefits request is the one
            // that meets no server.
            setup.backend.stop()
            composeRule.onNodeWithText("BENEFÍCIOS").performClick()
            var title: String? = null
            // The no-connection state is a classic view, not a Compose node. On each poll its
            // title is read from the activity after Compose goes idle.
            awaitMain { composeRule.waitForIdle(); scenario.onActivity { title = it.findViewById<TextView>(R.id.stateViewTitle)?.text?.toString() }; title == "Sem conexão" }
        }
    }

    /**
     * The 900dp tall qualifier lets the whole check-in form lay out, so every field has a view and
     * a real screen position.
     */
    @Test
    @Config(qualifiers = "h900dp")
    fun `the WhatsApp tab, when the assistant is on, shows its description and a form that, in its order, takes two products, one removed, a price and a note to the confirmation, whose CEP and phone send the ticket and open WhatsApp`() {
        // The assistant's phone number turns on the WhatsApp tab and reappears as the phone in the
        // WhatsApp link checked at the end.
        FirebaseRemoteConfig.setRemoteValues(mapOf("shopping_assistant" to "5511999990000"))
        openStore("luc-118")
        ActivityScenario.launch<StoreDetailsActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            awaitText("COMPRE PELO WHATSAPP")
            composeRule.onNodeWithText("COMPRE PELO WHATSAPP").performClick()
            var checkIn: PersonalShopperCheckInFragment? = null
            // The check-in form is a fragment of classic views. The wait ends once the fragment is
            // attached and laid out, so views and positions are real.
            awaitMain { composeRule.waitForIdle(); scenario.onActivity { checkIn = it.supportFragmentManager.fragments.filterIsInstance<PersonalShopperCheckInFragment>().firstOrNull() }; checkIn?.view?.isLaidOut == true }
            val view = checkIn!!.requireView()
            scenario.onActivity { assertEquals("para ajudar você a escolher.", it.findViewById<TextView>(R.id.tvDescription).text.toString()) }
            val products = view.findViewById<RecyclerView>(R.id.rvProducts)
            // Reads the product field of a given visible row of the list; row 0 is its first
            // child.
            fun product(row: Int) = products.getChildAt(row).findViewById<EditText>(R.id.etProduct)
            // Touches the field's centre before setting text, as a user would focus it first.
            fun type(field: EditText, text: String) { touchCentre(field); field.setText(text) }
            // Waits until the list shows exactly count rows, letting each add or delete settle.
            fun rows(count: Int) = awaitMain { composeRule.waitForIdle(); products.childCount == count }
            rows(1)
            // Top-down: the products, their add button, the store, price and note, "Continuar" at the foot; each says what it asks
            val form = listOf(product(0)) + listOf(R.id.btAddProduct, R.id.etStore, R.id.etPrice, R.id.etObservations, R.id.btContinueToWhatsapp).map { view.findViewById<TextView>(it) }
            // Sorting the top edges and comparing them with the list order checks that the fields
            // run top-down in that order.
            assertEquals(form.map(::screenTop).sorted(), form.map(::screenTop))
            assertEquals(listOf("Produto", "Adicionar produto", "Loja", "Valor estimado", "Observações", "Continuar"), form.map { (it.hint ?: it.text).toString() })
            // The price field, form[3], takes decimal numbers.
            assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, form[3].inputType)
            type(product(0), "Camisa")
            touchCentre(form[1])
            rows(2)
            type(product(1), "Calça")
            // Deleting row 0, which holds Camisa, leaves Calça as the only product, so the message
            // names only Calça.
            touchCentre(products.getChildAt(0).findViewById(R.id.ivDelete))
            rows(1)
            // Typed with a dot as 149.90, the price appears in the message as R$ 149,90.
            type(form[3] as EditText, "149.90")
            type(form[4] as EditText, "Tamanho M")
            touchCentre(form[5])
            // Continuar opens the confirmation sheet as the check-in fragment's only child
            // fragment. single throws if there are none or several.
            val sheet = checkIn!!.childFragmentManager.fragments.single() as PersonalShopperConfirmationBottomSheetDialog
            assertEquals("Olá! Gostaria de comprar *Calça*, da loja *Casa Moda*, no valor estimado de *R$ 149,90*. Observações: *Tamanho M*.", sheet.message)
            // The sheet's fields say what they ask; "Confirmar" waits for the phone and a whole CEP, keeps the ticket and opens WhatsApp with the message
            awaitMain { sheet.view?.isLaidOut == true }
            val box = sheet.requireView()
            fun field(id: Int) = box.findViewById<CustomTextInput>(id).textInputEditText
            // Appends one character at a time and idles the main looper, so per-keystroke handling
            // runs as it would for typing. The ticket below shows the CEP and phone formatted.
            fun keys(id: Int, digits: String) { touchCentre(field(id)); digits.forEach { field(id).append(it.toString()) }; shadowOf(Looper.getMainLooper()).idle() }
            val confirm = box.findViewById<View>(R.id.btConfirm)
            assertEquals(listOf("CEP", "DDD + telefone"), listOf(R.id.inputCEP, R.id.inputCellphone).map { field(it).hint.toString() })
            assertNotNull(box.findViewById<ImageView>(R.id.btClose).drawable)
            keys(R.id.inputCellphone, "11987654321")
            // After "03102" the CEP is incomplete and Confirmar stays disabled. Appending "000"
            // completes it as 03102-000 and enables the button.
            assertEquals(listOf(false, true), listOf("03102", "000").map { keys(R.id.inputCEP, it); confirm.isEnabled })
            touchCentre(confirm)
            // peek waits without consuming the intent, so it is still there for the last
            // assertion.
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            // The backend keeps the ticket body posted to this path, including the formatted CEP
            // and phone.
            assertTrue(setup.backend.get("/_tickets/saleassist")!!.contains("\"Cep\":\"03102-000\",\"Cellphone\":\"(11) 98765-4321\""))
            // The link carries the remote-config phone and the sheet's message text unchanged.
            assertEquals("https://api.whatsapp.com/send?phone=5511999990000&text=" + sheet.message, shadowOf(app).nextStartedActivity.dataString)
        }
    }

    private companion object {
        /**
         * This heading appears only when the store has no benefit at the user's level.
         */
        const val NEXT_CATEGORY = "Benefícios da próxima categoria"
    }
}

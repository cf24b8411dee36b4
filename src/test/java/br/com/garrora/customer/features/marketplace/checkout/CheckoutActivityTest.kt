/*
 * Drives CheckoutActivity under Robolectric with native graphics, against AppRule's fake backend,
 * through the saved-address list and CEP search, the address completion form, the order summary
 * with its benefit card, the payment web page and the receipt. Each test builds a two-item cart
 * through CartRepository in checkoutIntent and passes it in the launch intent. The activity swaps
 * its step fragments in one container, so tests read that container again after each action and
 * use awaitMain to wait for asynchronous loads. Some tests edit backend responses before launch to
 * force a case, then check the requests in setup.backend.received.
 */
package br.com.garrora.customer.features.marketplace.checkout

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchPopupWindow
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.features.marketplace.checkout.benefit.BenefitCheckoutActivity
import br.com.garrora.customer.features.marketplace.checkout.benefit.adapter.BenefitCheckoutAdapter
import br.com.garrora.customer.features.marketplace.checkout.completeregistration.CompleteRegistrationDialog
import br.com.garrora.customer.features.marketplace.checkout.completeregistration.CompleteRegistrationViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.DeliveryAddressFragment
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.InputDeliveryAddressFragment
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.ResumeDeliveryAddressFragment
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.SummaryCheckoutDialog
import br.com.garrora.customer.features.marketplace.checkout.receipt.ReceiptActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.CustomTextInput
import br.com.garrora.customer.features.marketplace.logIn
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.drawnPixel
import br.com.garrora.testing.screenTop
import br.com.garrora.testing.touchCentre
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import br.com.garrora.customer.config.NetworkConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {

    @get:Rule
    val setup = AppRule()

    /** The app's cart with a book and a ball, as the cart hands it on to the checkout. */
    private fun checkoutIntent(): Intent {
        // The cart calls need a logged-in user, so logIn runs first.
        logIn(setup.app)
        val repository = GlobalContext.get().get<CartRepository>()
        // The calls run in order: the cart is created, then 53,91 and 134,91 are added, and the
        // final getCart returns both lines (subtotal 188,82) to put in the intent.
        val cart = runBlocking {
            repository.createCart()
            repository.addCartItem("200101", 1, "101", "R$ 53,91")
            repository.addCartItem("200201", 1, "102", "R$ 134,91")
            repository.getCart()
        }
        return Intent(setup.app, CheckoutActivity::class.java).putExtra("ARG_CART", cart)
    }

    @Test
    fun `a searched CEP opens the order summary, the address is completed with its recipient and the summary dialog lists the items`() {
        val intent = checkoutIntent()
        ActivityScenario.launch<CheckoutActivity>(intent).use { scenario ->
            lateinit var activity: CheckoutActivity
            scenario.onActivity { activity = it }
            // This is a function, not a value, because the container's fragment is replaced at
            // each checkout step and must be read again every time.
            fun step() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

            // The saved addresses, then a new one through the CEP search
            val delivery = step() as DeliveryAddressFragment
            // The fake backend returns one saved address, so a count of 1 means the list has
            // finished loading.
            awaitMain { delivery.view?.findViewById<RecyclerView>(R.id.rvAddresses)?.adapter?.itemCount == 1 }
            touchCentre(delivery.requireView().findViewById(R.id.clAddCep))
            // A `by lazy` property's backing field is named with the `$delegate` suffix; reading
            // the Lazy's value returns the popup instance that the fragment shows.
            val popup = DeliveryAddressFragment::class.java.getDeclaredField("addressSearchPopupWindow\$delegate")
                .apply { isAccessible = true }.get(delivery).let { (it as Lazy<*>).value as AddressSearchPopupWindow }
            assertTrue(popup.isShowing)
            // Title, the CEP field, then the buttons, on the popup's own background
            assertTrue(screenTop(popup.customPopupTitle!!) < screenTop(popup.ctiCep) && screenTop(popup.ctiCep) < screenTop(popup.customPopupButtonOk))
            val card = popup.contentView
            // Full alpha 4 pixels below the top edge shows the popup draws an opaque background of
            // its own.
            assertEquals(255, Color.alpha(drawnPixel(card, card.width / 2, 4)))
            popup.ctiCep.textInputEditText.setText("01001-000")
            awaitMain { popup.ctiCep.textInputErrorText.text.toString() == "CEP inválido" }
            // While the CEP is rejected, OK stays disabled.
            assertTrue(!popup.customPopupButtonOk.isEnabled)
            popup.ctiCep.textInputEditText.setText("03102-000")
            // A valid CEP fills in the street title, and only then is OK enabled.
            awaitMain { popup.tvAddressTitle.text.toString() == "Rua da Mooca" && popup.customPopupButtonOk.isEnabled }
            touchCentre(popup.customPopupButtonOk)

            // The summary posts the order with the new address, to be saved; its totals are the cart's and the shipping's
            awaitMain { (step() as? ResumeDeliveryAddressFragment)?.view?.findViewById<TextView>(R.id.tvTotal)?.text?.toString() == "R$ 201,72" }
            assertEquals("03102-000", step()!!.requireView().findViewById<TextView>(R.id.tvCep).text.toString())
            assertEquals("2 itens", step()!!.requireView().findViewById<TextView>(R.id.tvCartItemsCount).text.toString())
            // A newly searched address is sent with saveAddress=true.
            assertTrue(setup.backend.received.any { it.startsWith("POST /garrora-api-marketplace/v3/checkout/checkoutData") && "saveAddress=true" in it })

            // Completing it: Continue waits for the number; a recipient name too short gives way to the user's
            touchCentre(step()!!.requireView().findViewById(R.id.ivResumeDeliveryEditAddress))
            awaitMain { (step() as? InputDeliveryAddressFragment)?.view != null }
            val input = step()!!.requireView()
            // Each field its label, under the address it completes
            val fields = listOf(R.id.deliveryInputNumberAddress, R.id.deliveryRecipientNameAddress, R.id.deliveryReferenceAddress, R.id.deliveryInputComplementAddress).map { input.findViewById<CustomTextInput>(it) }
            assertEquals(listOf("Número", "Nome do destinatário", "Ponto de referência", "Complemento"), fields.map { it.textInputEditText.hint.toString() })
            assertTrue(screenTop(input.findViewById(R.id.tvDeliveryNeighborhood)) < screenTop(fields[0]))
            val btContinue = activity.findViewById<Button>(R.id.btContinue)
            // Continue starts disabled because the number field is still empty.
            awaitMain { !btContinue.isEnabled }
            // A number typed, then the next field touched (each at its centre): the number stays unmarked; the save option reads its label
            touchCentre(fields[0])
            "210".forEach { fields[0].textInputEditText.append(it.toString()) }
            touchCentre(fields[1])
            assertTrue(fields[1].textInputEditText.hasFocus())
            assertEquals(View.GONE, fields[0].textInputErrorText.visibility)
            assertEquals("Salvar endereço", input.findViewById<TextView>(R.id.cbSaveAddress).text.toString())
            // A two-letter recipient name is still enough to enable Continue.
            fields[1].textInputEditText.setText("Jo")
            awaitMain { btContinue.isEnabled }
            btContinue.performClick()
            awaitMain { (step() as? ResumeDeliveryAddressFragment)?.view?.findViewById<TextView>(R.id.tvTotal)?.text?.toString() == "R$ 201,72" }
            val resume = step() as ResumeDeliveryAddressFragment
            assertEquals("210", resume.address.number)
            // The short name typed above is replaced by the logged-in user's own name.
            assertEquals("Ana Paula Souza", resume.address.receiverName)

            // The order summary dialog
            touchCentre(resume.requireView().findViewById(R.id.tvCartItemsCount))
            // The dialog is a fragment of the activity's manager and has no view until it is
            // shown, so the test waits for its view.
            awaitMain { activity.supportFragmentManager.fragments.any { it is SummaryCheckoutDialog && it.view != null } }
            val summary = activity.supportFragmentManager.fragments.first { it is SummaryCheckoutDialog }.requireView()
            assertTrue(summary.findViewById<TextView>(R.id.tvSummaryItems).text.contains("Bola de futebol oficial"))
            // The subtotal is the two items, 53,91 + 134,91, and the shipping line is 12,90.
            assertEquals("Subtotal  R$ 188,82\nFrete  R$ 12,90", summary.findViewById<TextView>(R.id.tvSummaryTotalizers).text.toString())
        }
    }

    @Test
    fun `at the address limit the CEP search opens only after the limit warning is accepted`() {
        // Lowering totalAddress to 1 puts the user, who already has one saved address, at the
        // limit.
        setup.backend.put("/garrora-api-marketplace/v1/checkout/address", setup.backend.get("/garrora-api-marketplace/v1/checkout/address")!!.replace(Regex("\"totalAddress\"\\s*:\\s*3"), "\"totalAddress\":1"))
        ActivityScenario.launch<CheckoutActivity>(checkoutIntent()).use { scenario ->
            lateinit var activity: CheckoutActivity
            scenario.onActivity { activity = it }
            val delivery = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DeliveryAddressFragment
            awaitMain { delivery.view?.findViewById<RecyclerView>(R.id.rvAddresses)?.adapter?.itemCount == 1 }
            val popup = DeliveryAddressFragment::class.java.getDeclaredField("addressSearchPopupWindow\$delegate")
                .apply { isAccessible = true }.get(delivery).let { (it as Lazy<*>).value as AddressSearchPopupWindow }

            touchCentre(delivery.requireView().findViewById(R.id.clAddCep))
            // At the limit, the card opens a warning in the fragment's child manager rather than
            // the popup.
            awaitMain { delivery.childFragmentManager.fragments.any { it.view != null } }
            assertTrue(!popup.isShowing)
            var warning = delivery.childFragmentManager.fragments.first().requireView()
            // The number in this text is the edited totalAddress.
            assertEquals("Você pode ter no máximo 1 endereços.", warning.findViewById<TextView>(R.id.textGarroRaSubtitle).text.toString())
            // One action, one button; the close icon shuts the warning and opens no search
            assertEquals(View.GONE, warning.findViewById<View>(R.id.buttonGarroRaOutline).visibility)
            touchCentre(warning.findViewById(R.id.buttonClose))
            awaitMain { delivery.childFragmentManager.fragments.isEmpty() }
            assertTrue(!popup.isShowing)
            // The card takes one tap a second (OnSingleClickListener, on the wall clock)
            Thread.sleep(1_000)
            touchCentre(delivery.requireView().findViewById(R.id.clAddCep))
            awaitMain { delivery.childFragmentManager.fragments.any { it.view != null } }
            warning = delivery.childFragmentManager.fragments.first().requireView()
            // Accepting the warning opens the search anyway and records the limit in the view
            // model.
            warning.findViewById<Button>(R.id.buttonGarroRaFilled).performClick()
            awaitMain { popup.isShowing }
            assertTrue(activity.viewModel.limitReached)
        }
    }

    @Test
    fun `a saved address is picked by a touch on its row and its summary's benefit card, with no discount lines, opens the benefits, whose applied one gives the summary its discount line and a lower total, and the order paid on the payment page opens its receipt`() {
        ActivityScenario.launch<CheckoutActivity>(checkoutIntent()).use { scenario ->
            lateinit var activity: CheckoutActivity
            scenario.onActivity { activity = it }
            fun step() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            val list = step()!!.requireView().findViewById<RecyclerView>(R.id.rvAddresses)
            // Both counts are checked so that the row is laid out before it is touched.
            awaitMain { list.adapter?.itemCount == 1 && list.childCount == 1 }
            touchCentre(list.getChildAt(0))

            // A non-empty total means the summary has finished loading.
            awaitMain { (step() as? ResumeDeliveryAddressFragment)?.view?.findViewById<TextView>(R.id.tvTotal)?.text?.isNotEmpty() == true }
            val summary = step()!!.requireView()
            assertEquals("Rua Taquari", summary.findViewById<TextView>(R.id.tvResumeDeliveryAddress).text.toString())
            assertTrue(activity.viewModel.isMyAddresses)
            // Choosing an existing address never sends a request that saves it.
            assertTrue(setup.backend.received.none { "saveAddress=true" in it })
            assertEquals("Ver benefício", summary.findViewById<TextView>(R.id.tvSeeChangeBenefit).text.toString())
            assertEquals(View.GONE, summary.findViewById<View>(R.id.tvValueBenefit).visibility)
            assertEquals(View.GONE, summary.findViewById<View>(R.id.tvTitleBenefit).visibility)
            touchCentre(summary.findViewById(R.id.includeCardBenefit))
            // The benefit activity is captured as started for a result; it does not run here, and
            // the test launches it itself below.
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(BenefitCheckoutActivity::class.java.name, started.intent.component!!.className)

            // Free shipping applied there: its result posts the summary again, now with the discount line
            ActivityScenario.launchActivityForResult<BenefitCheckoutActivity>(started.intent).use { benefits ->
                lateinit var benefitActivity: BenefitCheckoutActivity
                benefits.onActivity { benefitActivity = it }
                // The backend offers two benefits, so a count of 2 means the list has loaded.
                val adapter = benefitActivity.findViewById<RecyclerView>(R.id.recyclerBenefitCheckout).adapter as BenefitCheckoutAdapter
                awaitMain { adapter.itemCount == 2 }
                adapter.selectionTracker.select("FRETE0")
                val button = benefitActivity.findViewById<ButtonLoading>(R.id.buttonBenefitCheckout)
                awaitMain { button.isEnabled }
                touchCentre(button)
                // Applying the benefit calls the backend, so this wait gets a longer timeout.
                awaitMain(15_000) { benefitActivity.isFinishing }
                // The benefit activity's result code is handed back to the checkout by hand, which
                // makes the summary load again.
                shadowOf(activity).receiveResult(started.intent, benefits.result.resultCode, null)
            }
            // Free shipping removes the 12,90, so the total falls from 201,72 to 188,82.
            awaitMain { summary.findViewById<TextView>(R.id.tvTotal).text.toString() == "R$ 188,82" }
            assertEquals("Frete grátis", summary.findViewById<TextView>(R.id.tvTitleBenefit).text.toString())
            assertEquals("-R$ 12,90", summary.findViewById<TextView>(R.id.tvValueBenefit).text.toString())
            assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.tvValueBenefit).visibility)
            assertEquals("Trocar benefício", summary.findViewById<TextView>(R.id.tvSeeChangeBenefit).text.toString())

            // Continue, past the delivery deadline's notice, opens the payment page; paid there, it goes to the order's address
            val resume = step()!!
            touchCentre(activity.findViewById(R.id.btContinue))
            // The delivery-deadline notice is a child fragment of the summary, and its filled
            // button accepts it.
            awaitMain { resume.childFragmentManager.fragments.any { it.view != null } }
            touchCentre(resume.childFragmentManager.fragments.first().requireView().findViewById(R.id.buttonGarroRaFilled))
            awaitMain { (step() as? WebViewCheckoutFragment)?.view != null }
            val webView = step()!!.requireView().findViewById<WebView>(R.id.webviewFragment)
            // With redirects off, the payment response's Location header can be read directly.
            val http = OkHttpClient.Builder().followRedirects(false).build()
            // The test fetches the page the WebView was told to load, then submits the page's own
            // form action as a card payment.
            val page = http.newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().body!!.string()
            val pay = Request.Builder().url(Regex("<form method=\"post\" action=\"([^\"]+)\"").find(page)!!.groupValues[1])
                .post("cardNumber=4242424242424242".toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
            val paid = http.newCall(pay).execute().header("Location")!!
            // Passing the redirect target to the WebView client's onPageStarted acts as the
            // WebView reaching it, and the checkout then starts ReceiptActivity.
            shadowOf(webView).webViewClient.onPageStarted(webView, paid, null)
            val receipt = shadowOf(activity).nextStartedActivity
            assertEquals(ReceiptActivity::class.java.name, receipt.component!!.className)
            assertEquals("NAV_WEBVIEW_CHECKOUT", receipt.getStringExtra("NAV_TAG_RECEIPT"))
            val orderId = receipt.getStringExtra("ID_RECEIPT")!!
            // The order id is the value that ends the redirect URL.
            assertTrue(paid.endsWith("=$orderId"))
            ActivityScenario.launch<ReceiptActivity>(receipt).use { receiptScenario ->
                receiptScenario.onActivity { receiptActivity ->
                    awaitMain { receiptActivity.findViewById<TextView>(R.id.tvOrderNumberValue).text.toString() == orderId }
                    // The receipt total is the discounted 188,82.
                    assertEquals("R$ 188,82", receiptActivity.findViewById<TextView>(R.id.tvTotalValue).text.toString())
                }
            }
        }
    }

    @Test
    fun `the last saved address deleted through its row's icon leaves the list hidden`() {
        ActivityScenario.launch<CheckoutActivity>(checkoutIntent()).use { scenario ->
            lateinit var activity: CheckoutActivity
            scenario.onActivity { activity = it }
            val delivery = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DeliveryAddressFragment
            val list = delivery.requireView().findViewById<RecyclerView>(R.id.rvAddresses)
            awaitMain { list.childCount == 1 }
            touchCentre(list.getChildAt(0).findViewById(R.id.ivDeleteAddress))
            awaitMain { delivery.childFragmentManager.fragments.any { it.view != null } }
            // The filled button confirms the deletion.
            touchCentre(delivery.childFragmentManager.fragments.first().requireView().findViewById(R.id.buttonGarroRaFilled))
            // With no saved address left, the list is hidden once the DELETE is sent.
            awaitMain { setup.backend.received.any { it.startsWith("DELETE /garrora-api-marketplace/v1/checkout/address") } && list.visibility == View.GONE }
        }
    }

    @Test
    fun `an address completed with Salvar endereço checked is listed in full at the next checkout and chosen there, and one completed unchecked leaves it as it was`() {
        val intent = checkoutIntent()
        lateinit var activity: CheckoutActivity
        // These helpers read the current `activity`, which each checkout call sets again for its
        // own launch.
        fun step() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        // The summary counts as ready only once its total has text.
        fun summary() = (step() as? ResumeDeliveryAddressFragment)?.view?.takeIf { it.findViewById<TextView>(R.id.tvTotal).text.isNotEmpty() }
        fun rows() = step().requireView().findViewById<RecyclerView>(R.id.rvAddresses)
        // Row 1 is the address saved by the first checkout, and row 0 is the one the backend
        // already had.
        fun saved() = rows().getChildAt(1).let { row -> listOf(R.id.tvTitle, R.id.tvDescription).map { row.findViewById<TextView>(it).text.toString() } }
        // Each call launches a new CheckoutActivity from the same cart intent and waits for the
        // address list before running the steps passed to it.
        fun checkout(visit: () -> Unit) = ActivityScenario.launch<CheckoutActivity>(intent).use { scenario ->
            scenario.onActivity { activity = it }
            awaitMain { rows().childCount > 0 }
            visit()
        }
        // The summary's address completed on the address step (the fields by id), then Continue
        fun complete(vararg fields: Pair<Int, String>) {
            awaitMain { summary() != null }
            touchCentre(summary()!!.findViewById(R.id.ivResumeDeliveryEditAddress))
            awaitMain { (step() as? InputDeliveryAddressFragment)?.view != null }
            // Each field is touched before its text is set, so focus moves between the fields as
            // it does for a user.
            fields.forEach { (id, text) -> step().requireView().findViewById<CustomTextInput>(id).also(::touchCentre).textInputEditText.setText(text) }
            val continueButton = activity.findViewById<Button>(R.id.btContinue)
            awaitMain { continueButton.isEnabled }
            touchCentre(continueButton)
            awaitMain { summary() != null }
        }
        // A CEP's address, completed with the box checked as it comes
        checkout {
            touchCentre(step().requireView().findViewById(R.id.clAddCep))
            val popup = DeliveryAddressFragment::class.java.getDeclaredField("addressSearchPopupWindow\$delegate")
                .apply { isAccessible = true }.get(step()).let { (it as Lazy<*>).value as AddressSearchPopupWindow }
            popup.ctiCep.textInputEditText.setText("03102-000")
            awaitMain { popup.customPopupButtonOk.isEnabled }
            touchCentre(popup.customPopupButtonOk)
            // The save box is left as it starts, which is checked for a searched address.
            complete(R.id.deliveryInputNumberAddress to "210", R.id.deliveryInputComplementAddress to "Casa 3",
                R.id.deliveryReferenceAddress to "Portão verde", R.id.deliveryRecipientNameAddress to "Marina Costa")
        }
        val full = listOf("Rua da Mooca, 210", "Casa 3 - Portão verde - Marina Costa")
        // The next checkout lists it in full; chosen, it is the summary's, and completed there with another number
        // (a saved address's box comes unchecked) it leaves the saved one as it was
        checkout {
            // Two rows means the address saved in the first checkout was kept.
            awaitMain { rows().childCount == 2 }
            assertEquals(full, saved())
            touchCentre(rows().getChildAt(1))
            awaitMain { summary() != null }
            assertEquals("210, Casa 3 - Portão verde - Marina Costa", summary()!!.findViewById<TextView>(R.id.tvResumeDeliveryComplement).text.toString())
            // Changing only the number with the box unchecked must not alter the saved entry, as
            // the third checkout below confirms.
            complete(R.id.deliveryInputNumberAddress to "99")
        }
        checkout {
            awaitMain { rows().childCount == 2 }
            assertEquals(full, saved())
        }
    }

    @Test
    fun `a name saved from the complete-registration dialog becomes the local user's full name, which the dialog prefills`() {
        logIn(setup.app)
        // The view model is called directly, with no dialog shown, to check what it stores
        // locally.
        GlobalContext.get().get<CompleteRegistrationViewModel>().saveAccountInfo("Marina Costa Lima", "(11) 97654-3210")
        // The phone is awaited first; once it is stored, the name is checked alongside it.
        awaitMain { UserLocalStorage.getUser().cellphone == "(11) 97654-3210" }
        assertEquals("Marina Costa Lima", UserLocalStorage.getUser().fullname)
    }

    @Test
    fun `a user with no phone completes the registration in its dialog, where the digits typed come out masked and Continue saves them`() {
        // A null phone in the account response makes the checkout open the complete-registration
        // dialog.
        setup.backend.put("/garrora-api-customer/v2/account/me", setup.backend.get("/garrora-api-customer/v2/account/me")!!.replace("\"11987654321\"", "null"))
        // The save (its PATCH) is held until the button has been seen sending
        val held = CountDownLatch(1)
        // This server forwards every request to the fake backend, but a PATCH waits on the latch
        // for up to 10 seconds, which keeps the button in its loading state long enough to check.
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = setup.backend.dispatch(request.also { if (it.method == "PATCH") held.await(10, TimeUnit.SECONDS) })
            }
        }
        // The base URL has to point at this server before the activity is launched.
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, server.url("/").toString())
        ActivityScenario.launch<CheckoutActivity>(checkoutIntent()).use { scenario ->
            lateinit var activity: CheckoutActivity
            scenario.onActivity { activity = it }
            awaitMain { activity.supportFragmentManager.fragments.any { it is CompleteRegistrationDialog && it.dialog?.isShowing == true } }
            val layout = (activity.supportFragmentManager.fragments.first { it is CompleteRegistrationDialog } as CompleteRegistrationDialog).dialogLayout
            val (name, phone) = listOf(R.id.completeRegistrationInputName, R.id.completeRegistrationInputCellphone).map { layout.findViewById<CustomTextInput>(it) }
            // Title, subtitle, the labelled fields (the content no buttons of its own), then the dialog's two buttons
            assertEquals(listOf("Nome", "DDD + telefone"), listOf(name, phone).map { it.textInputEditText.hint.toString() })
            // The content's first child holds only the two fields and no buttons.
            assertEquals(2, (layout.findViewById<ViewGroup>(R.id.flContainer).getChildAt(0) as ViewGroup).childCount)
            val tops = listOf(R.id.tvTitle, R.id.tvSubtitle, R.id.completeRegistrationInputName, R.id.completeRegistrationInputCellphone, R.id.btPositive, R.id.btNegative).map { screenTop(layout.findViewById(it)) }
            // Each top is strictly below the previous one, so the views stack in the listed order.
            assertTrue(tops.zipWithNext().all { (a, b) -> a < b })
            fun pixel(x: Int, y: Int) = drawnPixel(layout, x, y)
            // Drawn on its own white card, its window's background being transparent
            assertEquals(Color.WHITE, pixel(layout.width / 2, 1))
            // Its title larger than the subtitle; its buttons primary with white labels, Continuar paler while off
            assertTrue(layout.findViewById<TextView>(R.id.tvTitle).textSize > layout.findViewById<TextView>(R.id.tvSubtitle).textSize)
            fun fill(id: Int) = layout.findViewById<View>(id).let { pixel(it.left + 4, it.top + it.height / 2) }
            val primary = activity.getColor(R.color.colorPrimary)
            assertEquals(primary, fill(R.id.btNegative))
            // Continuar is neither primary nor white while disabled.
            assertTrue(fill(R.id.btPositive) !in listOf(primary, Color.WHITE))
            assertEquals(Color.WHITE, layout.findViewById<View>(R.id.btPositive).findViewById<TextView>(R.id.customButtonLoadingText).currentTextColor)
            // Part of a number, then the name touched: the phone's box, which holds its field, is outlined red
            touchCentre(phone)
            "1197".forEach { phone.textInputEditText.append(it.toString()) }
            touchCentre(name)
            // The pixel 1 below the phone box's top edge is on its outline, which is red once the
            // box loses focus with an incomplete number.
            assertEquals(activity.getColor(android.R.color.holo_red_dark), drawnPixel(phone, phone.width / 2, 1))
            // The rest typed key by key comes out masked; Continue saves it
            touchCentre(phone)
            "6543210".forEach { phone.textInputEditText.append(it.toString()) }
            // 11 digits typed as 1197 and then 6543210 come out masked as (11) 97654-3210.
            assertEquals("(11) 97654-3210", phone.getText())
            // A complete number enables Continuar, so it turns primary.
            assertEquals(primary, fill(R.id.btPositive))
            val continueButton = layout.findViewById<View>(R.id.btPositive)
            touchCentre(continueButton)
            // While it sends, its loading dot shows on its face
            val dot = pixel(continueButton.left + continueButton.width / 2, continueButton.top + continueButton.height / 2)
            // The centre pixel's luminance differs by at least 0.1 from both primary and white,
            // which means the loading dot is drawn there rather than the plain button.
            assertTrue(listOf(primary, Color.WHITE).none { Math.abs(Color.luminance(it) - Color.luminance(dot)) < 0.1f })
            // Releasing the latch lets the held PATCH go through.
            held.countDown()
            awaitMain { UserLocalStorage.getUser().cellphone == "(11) 97654-3210" }
            // The phone is also in the backend's stored account, not only in local storage.
            assertTrue("(11) 97654-3210" in setup.backend.get("/garrora-api-customer/v2/account/me")!!)
        }
        server.shutdown()
    }
}

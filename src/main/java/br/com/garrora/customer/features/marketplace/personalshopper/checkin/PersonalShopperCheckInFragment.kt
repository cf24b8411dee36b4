/*
 * Collects a store, a list of product names, an estimated price and observations, then turns them
 * into a WhatsApp message when the continue button is tapped. The products live in the adapter.
 * Its change callback and the text watchers on the three inputs all call
 * updateContinueToWhatsappButtonState, which enables the button only for a complete form. Tapping
 * the button builds the message, opens the confirmation bottom sheet with both the raw values and
 * the message, and sends a tracking event. A store passed in the arguments pre-fills the store
 * field and locks it.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.checkin

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.shared.model.Event
import com.google.android.material.button.MaterialButton
import br.com.garrora.customer.extensions.formatValuePrice
import br.com.garrora.customer.utils.isNotNullOrNotEmpty
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalShopperCheckInFragment : Fragment(R.layout.fragment_personal_shopper_check_in) {

	/**
	 * Falls back to an empty string when the argument is missing. An empty value means the
	 * tracking event gets no "categoria" parameter.
	 */
	private val category by lazy {
		arguments?.getString("ARGS_CATEGORY") ?: ""
	}
	private val trackingViewModel: MarketplaceTrackingViewModel by viewModel()
	/**
	 * Lazy, so the callback can call back into this fragment; every product edit re-evaluates
	 * whether the continue button is enabled.
	 */
	private val adapter: PersonalShopperProductsAdapter by lazy {
		PersonalShopperProductsAdapter {
			updateContinueToWhatsappButtonState()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(requireView()) {
			findViewById<RecyclerView>(R.id.rvProducts).adapter = adapter
			findViewById<MaterialButton>(R.id.btAddProduct).setOnClickListener {
				// Appends a blank row for the user to fill in; notifyDataSetChanged redraws the
				// whole list.
				adapter.itemList.add("")
				adapter.notifyDataSetChanged()
			}
			findViewById<Button>(R.id.btContinueToWhatsapp).setOnClickListener {
				val store = findViewById<EditText>(R.id.etStore).text.toString()
				val products = adapter.getProducts()
				// A value that does not parse, such as "12,50" with a comma, becomes 0.00, the
				// same as an empty field.
				val price = findViewById<EditText>(R.id.etPrice).text.toString().toDoubleOrNull() ?: 0.00
				val observations = findViewById<EditText>(R.id.etObservations).text.toString()

				val storeText = findViewById<EditText>(R.id.etStore).text.toString()
				// With no products, the single placeholder "produtos" keeps productsText
				// non-empty, so the formatting below can always read element 0.
				val productsText = adapter.getProducts().ifEmpty { listOf("produtos") }
				val priceText = if (findViewById<EditText>(R.id.etPrice).text.toString().isNotEmpty()) {
					findViewById<EditText>(R.id.etPrice).text.toString().toDoubleOrNull() ?: 0.00
				} else {
					0.00
				}
				var observationsText = findViewById<EditText>(R.id.etObservations).text.toString()

				// A message is built only if at least one of store, products or price has text;
				// otherwise whatsappUrl is null and the bottom sheet gets an empty message.
				val whatsappUrl = if (
					storeText.isNotEmpty()
					|| adapter.getProducts().isNotNullOrNotEmpty()
					|| findViewById<EditText>(R.id.etPrice).text.toString().isNotEmpty()
				) {
					// Joins the names in bold with commas and "e" before the last one, e.g.
					// ["a","b","c"] gives ", *a*, *b* e *c*", and substring(2) strips the leading
					// ", " to leave "*a*, *b* e *c*".
					var formattedProducts = if (productsText.size > 1) {
						var concatenate = ""
						productsText.forEach {
							concatenate += if (productsText.indexOf(it) == productsText.size.minus(1)) {
								" e *$it*"
							} else {
								", *$it*"
							}
						}
						concatenate.substring(2, concatenate.length)
					} else {
						"*${productsText[0]}*"
					}

					// Without products the placeholder is shown without the bold markers
					if (adapter.getProducts().isEmpty()) {
						formattedProducts = formattedProducts.drop(1).dropLast(1)
					}

					// The store phrase reads "da loja" after real products and just "da" after the
					// placeholder.
					var formattedStore = if (storeText.isEmpty()) {
						""
					} else if (adapter.getProducts().isEmpty()) {
						", da *$storeText*"
					} else {
						", da loja *$storeText*"
					}
					// A price of 0.00, from an empty or unparseable field, leaves the price phrase
					// out entirely.
					var formattedPrice = if (priceText == 0.00) {
						""
					} else {
						", no valor estimado de *${priceText.formatValuePrice()}*"
					}

					if (observationsText.isNotEmpty()) {
						observationsText = " Observações: *${observationsText}*."
					}

					// The full template is used only when store, products and price are all
					// present. Otherwise the simple template is used, and the store and price
					// phrases lose their leading comma, e.g. ", da *X*" becomes " da *X*".
					val textRes = if (
						storeText.isNotEmpty()
						&& adapter.getProducts().isNotNullOrNotEmpty()
						&& findViewById<EditText>(R.id.etPrice).text.toString().isNotEmpty()
					) {
						R.string.personal_shopper_whatsapp_text
					} else {
						if (formattedStore.isNotEmpty()) {
							formattedStore = formattedStore.drop(1)
						}
						if (formattedPrice.isNotEmpty()) {
							formattedPrice = formattedPrice.drop(1)
						}
						R.string.personal_shopper_whatsapp_text_simple
					}

					// The four phrases fill the template in order. Each "&" is turned into "%26"
					// so that it stays literal text when the message is placed in a URL.
					getString(
						textRes,
						formattedProducts,
						formattedStore,
						formattedPrice,
						observationsText,
					).replace("&", "%26")
				} else {
					null
				}

				// The sheet receives the raw store, product list and parsed price, not the
				// formatted phrases.
				PersonalShopperConfirmationBottomSheetDialog(
					seller = store,
					productList = products,
					price = price,
					observations = observations,
					message = whatsappUrl ?: "",
				).let { it.show(childFragmentManager, it.tag) }

				val storeName = findViewById<EditText>(R.id.etStore)?.text?.toString() ?: ""
				val event = Event("atendimento_whatsapp")
				event.parameters.add(Pair("nome_elemento", "continuar-whatsapp"))
				// Store and category are added only when non-blank, after formatTextTag normalizes
				// them.
				if (storeName.isNotBlank()) {
					event.parameters.add(Pair("nome_loja", MarketplaceTrackingViewModel.formatTextTag(storeName)))
				}
				if (category.isNotBlank()) {
					event.parameters.add(Pair("categoria", MarketplaceTrackingViewModel.formatTextTag(category)))
				}
				event.parameters.add(Pair("nome_shopping", "examplemall".lowercase(Locale.ROOT)))
				trackingViewModel.tracking.tracking.sendEvent(event)
			}

			// An empty field is tinted stepGrayMedium and a filled one stepGray; every change also
			// re-checks the form.
			findViewById<EditText>(R.id.etStore).addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					if (s != null) {
						val background = if (s.isEmpty()) {
							R.color.stepGrayMedium
						} else {
							R.color.stepGray
						}

						findViewById<EditText>(R.id.etStore).apply {
							this.background = ContextCompat
								.getDrawable(this.context, R.drawable.bg_personal_shopper_input)
								?.also { it.setTint(ContextCompat.getColor(this.context, background)) }
						}
						updateContinueToWhatsappButtonState()
					}
				}

				override fun afterTextChanged(s: Editable?) = Unit
			})

			findViewById<EditText>(R.id.etPrice).addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					if (s != null) {
						val background = if (s.isEmpty()) {
							R.color.stepGrayMedium
						} else {
							R.color.stepGray
						}

						findViewById<EditText>(R.id.etPrice).apply {
							this.background = ContextCompat
								.getDrawable(this.context, R.drawable.bg_personal_shopper_input)
								?.also { it.setTint(ContextCompat.getColor(this.context, background)) }
						}
						updateContinueToWhatsappButtonState()
					}
				}

				override fun afterTextChanged(s: Editable?) = Unit
			})

			// Observations do not count toward form validity, but they still trigger the same
			// re-check.
			findViewById<EditText>(R.id.etObservations).addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					if (s != null) {
						val background = if (s.isEmpty()) {
							R.color.stepGrayMedium
						} else {
							R.color.stepGray
						}

						findViewById<EditText>(R.id.etObservations).apply {
							this.background = ContextCompat
								.getDrawable(this.context, R.drawable.bg_personal_shopper_input)
								?.also { it.setTint(ContextCompat.getColor(this.context, background)) }
						}
						updateContinueToWhatsappButtonState()
					}
				}

				override fun afterTextChanged(s: Editable?) = Unit
			})

			// The store watcher is already attached, so setText fires it, tinting the field and
			// updating the button. The disabled background set afterwards replaces that tint.
			arguments?.getString("ARGS_STORE")?.let {
				findViewById<EditText>(R.id.etStore).apply {
					setText(it)
					isEnabled = false
					background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_personal_shopper_disabled_input)
					setTypeface(typeface, BOLD)
				}
			}
		}
	}

	/**
	 * Enables the button only when store and price are non-blank and the adapter reports at least
	 * one product; a disabled button is drawn at half opacity.
	 */
	private fun updateContinueToWhatsappButtonState() {
		val isValidForm = if (
			requireView().findViewById<EditText>(R.id.etStore).text.isNullOrBlank().not()
			&& requireView().findViewById<EditText>(R.id.etPrice).text.isNullOrBlank().not()
			&& adapter.getProducts().isEmpty().not()
		) {
			true
		} else {
			false
		}

		requireView().findViewById<Button>(R.id.btContinueToWhatsapp).apply {
			isEnabled = isValidForm
			alpha = if (isValidForm) 1f else .5f
		}
	}
}

/*
 * Collects a CEP before opening the promotion screen for a benefit passed in by the launching
 * intent and kept in the view model. The continue button starts disabled and dimmed, and each text
 * change enables it only while the unmasked input is eight characters long. Leaving the field with
 * any other length shows its error. Continue sends the benefit and the unmasked CEP to
 * BenefitsPromotionActivity for a result, and an OK result also closes this screen.
 */
package br.com.garrora.customer.features.benefits.promotion.searchcep

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.core.widget.addTextChangedListener
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.extensions.unmask
import br.com.garrora.customer.features.benefits.promotion.BenefitsPromotionActivity
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.CustomTextInput
import br.com.garrora.customer.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitsPromotionSearchCEPActivity : BaseActivity() {

    private val viewModel by viewModel<BenefitsPromotionSearchCEPViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits_promotion_search_c_e_p)
        // The extra is required: if the intent lacks "BENEFIT", the non-null assertion throws and
        // the activity fails on creation.
        viewModel.benefit = intent.getParcelableExtra<Benefit>("BENEFIT")!!

        findViewById<Toolbar>(R.id.toolbarPromotionSearchCEP).also {
            setSupportActionBar(it)
            it.setNavigationOnClickListener(
                { onBackPressed() }
            )
        }

        findViewById<Button>(R.id.buttonPromotionSearchCEPContinue).setOnSingleClickListener { openPromotion() }
        // This starting state matches what onCepChanged sets for an incomplete CEP, so both places
        // must keep the same alpha values.
        findViewById<Button>(R.id.buttonPromotionSearchCEPContinue).apply {
            isEnabled = false
            alpha = 0.4f
        }

        // Null text becomes an empty string, which has length 0 and so keeps the button disabled.
        findViewById<CustomTextInput>(R.id.customEditTextPromotionSearchCEP).textInputEditText.addTextChangedListener(
            afterTextChanged = { text -> onCepChanged(text?.toString().orEmpty()) }
        )

        // Releasing a touch on the scroll view drops the CEP field focus, hides the keyboard and the field error
        findViewById<ScrollView>(R.id.scrollMainPromotionSearchCEP).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                findViewById<CustomTextInput>(R.id.customEditTextPromotionSearchCEP).apply {
                    clearFocus()
                    context.getSystemService(INPUT_METHOD_SERVICE).also {
                        (it as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
                    }
                    hideError()
                }
            }
            // Returning false leaves the event unconsumed, so the scroll view still scrolls
            // normally.
            false
        }

        findViewById<CustomTextInput>(R.id.customEditTextPromotionSearchCEP).textInputEditText
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                findViewById<CustomTextInput>(R.id.customEditTextPromotionSearchCEP).apply {
                    // Gaining focus always clears the error. Losing focus shows it only for a
                    // wrong length: an unmasked "0131" (4 characters) shows it, and an empty field
                    // shows it too.
                    if (hasFocus) hideError() else if (getText().unmask().length != 8) showError()
                }
            }

    }

    // A full CEP (eight digits) enables the continue button.
    private fun onCepChanged(cep: String) {
        // The check is exact, so a length of 7 or 9 disables the button just like an empty field
        // does.
        val complete = cep.unmask().length == 8
        findViewById<Button>(R.id.buttonPromotionSearchCEPContinue).apply {
            isEnabled = complete
            alpha = if (complete) 1f else 0.4f
        }
    }

    // Opens the promotion with the benefit and the unmasked CEP; its result comes back with
    // request code 555.
    private fun openPromotion() {
        val cep = findViewById<CustomTextInput>(R.id.customEditTextPromotionSearchCEP).getText()
        val intent = Intent(this, BenefitsPromotionActivity::class.java)
        intent.putExtra("BENEFIT", viewModel.benefit)
        intent.putExtra("PROMOTION_SEARCH_CEP", cep.unmask())
        startActivityForResult(intent, 555)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result closes this screen. A canceled result
        // leaves it open so the CEP can be edited.
        if (resultCode == RESULT_OK) {
            finish()
        }
    }
}

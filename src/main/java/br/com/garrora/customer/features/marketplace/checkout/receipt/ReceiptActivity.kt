/*
 * Shows an order receipt screen: it first asks the view model for a promotion and then, whether
 * that succeeds or fails, loads the receipt whose id comes from the intent. A successful receipt
 * fills text views and three RecyclerView adapters in mountReceipt, may open an acknowledgment
 * dialog, and replaces the state view with the scrolling content. A receipt error shows the state
 * view, whose button restarts the same chain. The NAV_TAG_RECEIPT extra decides which
 * checkout-only sections appear, what back does and whether the stored cart keys are deleted.
 * Sharing captures the scroll view through SharedViewScreenShotHelper and asks for storage
 * permission first when it is missing.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.marketplace.checkout.receipt.adapter.ReceiptPaymentDataAdapter
import br.com.garrora.customer.features.marketplace.checkout.receipt.adapter.ReceiptProductAdapter
import br.com.garrora.customer.features.marketplace.checkout.receipt.adapter.ReceiptTotalizeAdapter
import br.com.garrora.customer.helper.SharedViewScreenShotHelper
import br.com.garrora.customer.model.marketplace.receipt.entity.EvaluationStatus
import br.com.garrora.customer.model.marketplace.receipt.entity.ReceiptResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptActivity : BaseActivity() {

    /**
     * Set in mountReceipt and read by the share click to decide whether the helper gets a listener
     * that returns the message layout.
     */
    private var isVisibleMessage = false
    /**
     * Guards against attaching the receipt observers again when the promotion result is delivered
     * more than once, for example after a retry from the error state.
     */
    private var isReceiptObserved = false
    /**
     * Starts as a default instance and is replaced in mountReceipt before
     * showAcknowledgmentDiaglog reads it.
     */
    private var evaluationsStatus: EvaluationStatus = EvaluationStatus()
    /**
     * Each adapter starts with an empty list, and mountReceipt appends the receipt's items to it.
     */
    private val receiptProductAdapter by lazy { ReceiptProductAdapter().apply { productList = arrayListOf() } }
    private val receiptPaymentDataAdapter by lazy { ReceiptPaymentDataAdapter().apply { paymentDataList = arrayListOf() } }
    private val receiptTotalizeAdapter by lazy { ReceiptTotalizeAdapter().apply { totalizeList = arrayListOf() } }
    private val viewModel by viewModel<ReceiptViewModel>()

    /**
     * Lazy so the NestedScrollView is looked up only on first use, which is after setContentView
     * because only the share button and the permission result touch it.
     */
    private val sharedViewScreenShotHelper by lazy {
        SharedViewScreenShotHelper(
            this,
            findViewById<NestedScrollView>(R.id.nestedScrollReceipt)
        )
    }
    /**
     * The !! throws if the extra is missing, but only when the value is first read, which happens
     * once the promotion result arrives.
     */
    private val idReceipt by lazy { intent.getStringExtra("ID_RECEIPT")!! }
    /**
     * Read during onCreate, so a missing extra fails as the screen is created.
     */
    private val navTAG by lazy { intent.getStringExtra("NAV_TAG_RECEIPT")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt)

        // Starts the promotion load; the receipt load is chained from its result below.
        setUpViewModels()

        with(viewModel) {
            // Success and error of the promotion run the same steps, so the receipt loads whatever
            // the promotion outcome.
            with(successPromotionLiveData) {
                setLifecycleOwner(this@ReceiptActivity)
                observeOnSuccess {
                    viewModel.loadReceipt(idReceipt)
                    // Without this flag, each promotion result would add another pair of receipt
                    // observers, and one receipt result would run mountReceipt several times.
                    if (!isReceiptObserved) with(successReceiptLiveData) {
                        isReceiptObserved = true
                        setLifecycleOwner(this@ReceiptActivity)
                        observeOnSuccess { receiptResponse ->
                            mountReceipt(receiptResponse)
                            showAcknowledgmentDiaglog()
                            showSuccess()
                        }

                        observeOnError { showError(it) }
                    }
                }
                observeOnError {
                    viewModel.loadReceipt(idReceipt)
                    if (!isReceiptObserved) with(successReceiptLiveData) {
                        isReceiptObserved = true
                        setLifecycleOwner(this@ReceiptActivity)
                        observeOnSuccess {
                            mountReceipt(it)
                            showAcknowledgmentDiaglog()
                            showSuccess()
                        }

                        observeOnError { showError(it) }
                    }
                }
                // While loading, the state view gets a transparent background and the content is
                // hidden, so only the loading state is visible.
                observeOnLoading {
                    findViewById<StateView>(R.id.stateReceipt).background =
                        ContextCompat.getDrawable(
                            this@ReceiptActivity,
                            android.R.color.transparent
                        )
                    findViewById<StateView>(R.id.stateReceipt).showStateLoading()
                    findViewById<NestedScrollView>(R.id.nestedScrollReceipt).hide()
                }
            }
        }

        findViewById<RecyclerView>(R.id.rvReceiptProduct).apply {
            // Disabling nested scrolling lets each list scroll as part of the enclosing
            // NestedScrollView instead of on its own.
            isNestedScrollingEnabled = false
            adapter = receiptProductAdapter
            isFocusable = false
        }

        findViewById<RecyclerView>(R.id.rvReceiptPaymentData).apply {
            isNestedScrollingEnabled = false
            adapter = receiptPaymentDataAdapter
            isFocusable = false
        }

        findViewById<RecyclerView>(R.id.rvReceiptTotalize).apply {
            isNestedScrollingEnabled = false
            adapter = receiptTotalizeAdapter
            isFocusable = false
        }

        findViewById<ImageView>(R.id.imageShareReceipt).setOnSingleClickListener {
            // The listener is set only when isVisibleMessage is true; otherwise the helper keeps
            // whatever listener it already had.
            if (isVisibleMessage) sharedViewScreenShotHelper.itemVisibilityChangeListener = {
                findViewById<View>(
                    R.id.layoutMessageReceipt
                )
            }
            val fragmentActivity = sharedViewScreenShotHelper.fragmentActivity
            // Request code 1 is handled in onRequestPermissionsResult
            if (ContextCompat.checkSelfPermission(
                    fragmentActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The result arrives in onRequestPermissionsResult, which shares only if this same
                // request code comes back granted.
                ActivityCompat.requestPermissions(
                    fragmentActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            } else {
                sharedViewScreenShotHelper.setupShareImage()
            }
        }

        findViewById<ImageView>(R.id.imageCloseReceipt).setOnSingleClickListener { onBackPressed() }

        // Entry from checkout shows the header, estimated date, processing message and separator.
        // Any other entry hides them, along with the relationship message and its separator, which
        // mountReceipt may show again only for checkout.
        if (navTAG == "NAV_WEBVIEW_CHECKOUT") {
            findViewById<View>(R.id.layoutHeaderReceipt).show()
            findViewById<Group>(R.id.groupEstimatedDate).show()
            findViewById<View>(R.id.layoutMessageOrderProcessingReceipt).show()
            findViewById<View>(R.id.viewLine).show()
        } else {
            findViewById<View>(R.id.layoutHeaderReceipt).hide()
            findViewById<Group>(R.id.groupEstimatedDate).hide()
            findViewById<View>(R.id.layoutMessageOrderProcessingReceipt).hide()
            findViewById<View>(R.id.viewLine).hide()
            findViewById<TextView>(R.id.textMessageRelationshipProgramReceipt).hide()
            findViewById<View>(R.id.viewLineDoubt).hide()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, so its size is checked before
        // index 0 is read.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sharedViewScreenShotHelper.setupShareImage()
        }
    }

    override fun onBackPressed() {
        // Leaving a receipt reached from checkout opens the home feature with flags to show it
        // came from a receipt and to clear the cart, instead of returning to the checkout screen.
        if (navTAG == "NAV_WEBVIEW_CHECKOUT") {
            openFeatureIntent(
                feature = "br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity",
                action = postInitIntent {
                    putExtra(Constants.Extra.TAG_IS_RECEIPT, true)
                    putExtra(Constants.Extra.TAG_CLEAN_CART, true)
                }
            )
        } else {
            super.onBackPressed()
        }
    }

    private fun mountReceipt(receiptResponse: ReceiptResponse) = with(receiptResponse) {
        evaluationsStatus = evaluationStatus
        val title = title
        val subTitle = subTitle
        val email = email

        findViewById<TextView>(R.id.titleReceipt).text = title
        findViewById<TextView>(R.id.subTitleReceipt).text = subTitle
        findViewById<TextView>(R.id.headerEmailReceipt).text = email

        // INFORMATION
        val orderNumber = orderNumber
        val date = date
        val estimatedDate = estimatedDate

        findViewById<TextView>(R.id.tvOrderNumberValue).text = orderNumber
        findViewById<TextView>(R.id.tvDateValue).text = date
        findViewById<TextView>(R.id.tvEstimatedDateValue).text = estimatedDate

        // PRODUCT
        receiptProductAdapter.productList.addAll(product)
        receiptProductAdapter.notifyDataSetChanged()

        // DELIVERY ADDRESS
        with(shippingData) {
            findViewById<TextView>(R.id.tvReceiverName).text = receiverName
            findViewById<TextView>(R.id.tvStreetAndNumber).text =
                getString(R.string.receipt_street_and_number, street, number)
            findViewById<TextView>(R.id.tvComplementAndNeighborhood).text =
                if (!complement.isNullOrEmpty())
                    getString(
                        R.string.receipt_complement_and_neighborhood,
                        complement,
                        neighborhood
                    )
                else
                    neighborhood
            // A null or empty reference hides the view instead of showing a blank line.
            if (!reference.isNullOrEmpty())
                findViewById<TextView>(R.id.tvReference).text = reference
            else
                findViewById<TextView>(R.id.tvReference).hide()
        }

        // PAYMENT DATA
        receiptPaymentDataAdapter.paymentDataList.addAll(paymentData)
        receiptPaymentDataAdapter.notifyDataSetChanged()

        // RELATIONSHIP
        with(relationshipProgram) {
            // The section appears only for multipliers above 1, so a multiplier of 1 or less hides
            // it.
            if (multiplier > 1) {
                findViewById<ConstraintLayout>(R.id.clRelationshipProgram).show()
                findViewById<TextView>(R.id.tvMultipliedValue).text = multipliedValue
                findViewById<TextView>(R.id.tvMultiplier).text = multiplier.toString()
                findViewById<TextView>(R.id.tvRelationshipProgramDescription).apply {
                    // Create the SpannableStringBuilder
                    val builder = SpannableStringBuilder()
                        .append(getString(R.string.receipt_relationship_program_description_start))

                    // start marks where the multiplier text begins, so only that part gets the
                    // bold span.
                    val start = builder.length
                    // For a multiplier of 3 this appends " 3X ", the spaces keeping it apart from
                    // the surrounding strings.
                    builder.append(" ${multiplier}X ")

                    // INCLUSIVE_EXCLUSIVE means text appended after the span's end, like the
                    // closing string below, is not bold.
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // append returns the same builder, so the text view receives the start, the
                    // bold multiplier and the end as one styled string.
                    text = builder.append(getString(R.string.receipt_relationship_program_description_end))
                }
            } else {
                findViewById<ConstraintLayout>(R.id.clRelationshipProgram).hide()
            }
        }

        // TOTAL VALUE
        receiptTotalizeAdapter.totalizeList.addAll(totalize)
        receiptTotalizeAdapter.notifyDataSetChanged()

        findViewById<TextView>(R.id.tvTotalValue).text = price

        //TEXT RELATIONSHIP PROGRAM REGISTRATION
        val textDoubtMessageRelationshipProgram = helpText
        val textMessageOrderProcessing = alertText

        findViewById<TextView>(R.id.textDoubtMessageRelationshipProgramReceipt).text =
            textDoubtMessageRelationshipProgram

        findViewById<TextView>(R.id.textMessageOrderProcessingReceipt).text =
            textMessageOrderProcessing

        //TEXT MESSAGE RELATIONSHIP PROGRAM POINTS GAIN
        val textMessageRelationshipProgram = benefitText
        val hasProgram = hasProgram
        findViewById<TextView>(R.id.textMessageRelationshipProgramReceipt).text =
            textMessageRelationshipProgram

        // Both views are shown only when the customer has the program and the screen was reached
        // from checkout.
        if ((hasProgram) && navTAG == "NAV_WEBVIEW_CHECKOUT") {
            findViewById<TextView>(R.id.textMessageRelationshipProgramReceipt).show()
            findViewById<View>(R.id.viewLineDoubt).show()
        }

        // True only when there is no program and the entry is not from checkout; for example,
        // hasProgram false from another screen gives true, while hasProgram true gives false.
        isVisibleMessage = !(hasProgram || navTAG == "NAV_WEBVIEW_CHECKOUT")

        // The stored cart, its id, the item count and the coupon are removed once a receipt has
        // been mounted from checkout.
        if (navTAG == "NAV_WEBVIEW_CHECKOUT") {
            Hawk.delete("CART")
            Hawk.delete("CART_ID")
            Hawk.delete("CART_ITEMS_QUANTITY")
            Hawk.delete("COUPON_ID")
        }
    }

    /**
     * The retry button calls setUpViewModels, which reloads the promotion and so the receipt. The
     * share icon is hidden so an error screen cannot be shared.
     */
    private fun showError(code: Int) {
        findViewById<StateView>(R.id.stateReceipt).apply {
            setOnButtonClick { setUpViewModels() }
            // Unlike the transparent loading state, the error state gets a light background that
            // covers the screen behind it.
            background = ContextCompat.getDrawable(this@ReceiptActivity, android.R.color.background_light)
            showStateByStatusCode(code) { onBackPressed() }
        }
        findViewById<ImageView>(R.id.imageShareReceipt).hide()
    }

    /**
     * Reverses the loading state: the content and share icon appear, and the state view is hidden.
     */
    private fun showSuccess() {
        findViewById<NestedScrollView>(R.id.nestedScrollReceipt).show()
        findViewById<ImageView>(R.id.imageShareReceipt).show()
        findViewById<StateView>(R.id.stateReceipt).hide()
    }

    /**
     * Called from onCreate and from the error retry, so both start from the promotion load.
     */
    private fun setUpViewModels() {
        viewModel.loadPromotion()
    }

    /**
     * takeIf on the activity yields null when the dialog title is empty, so no dialog is shown and
     * the function returns null.
     */
    private fun showAcknowledgmentDiaglog() =
        takeIf { evaluationsStatus.dialogTitle.isNotEmpty() }?.let {
            GarroRaDialog().apply {
                title = evaluationsStatus.dialogTitle
                subTitle = evaluationsStatus.dialogBodyText
            }.start(supportFragmentManager)
        }
}

/*
 * Shows a list of checkout benefits, lets the user pick some and sends the picks to the view model
 * to apply. onCreate asks the view model to load benefits. When that load succeeds, the adapter is
 * filled, a string-keyed SelectionTracker is built and any benefits already applied are
 * preselected by coupon code. The apply button sends the selected keys to applyBenefit. A
 * successful apply stores or clears the coupon id and finishes with RESULT_OK, while a 403 clears
 * the coupon and makes a later back press return RESULT_OK too. The apply click reads
 * selectionTracker, so a load must have succeeded first.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.setMargin
import br.com.garrora.customer.utils.isNotNullOrNotEmpty
import androidx.recyclerview.selection.DefaultSelectionTracker
import br.com.garrora.customer.features.marketplace.checkout.benefit.adapter.BenefitCheckoutAdapter
import br.com.garrora.customer.features.marketplace.checkout.benefit.tracker.BenefitCheckoutDetailsLookup
import br.com.garrora.customer.features.marketplace.checkout.benefit.tracker.BenefitCheckoutKeyProvider
import br.com.garrora.customer.features.marketplace.checkout.benefit.tracker.withSelectionPredicate
import br.com.garrora.customer.model.marketplace.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity

import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitCheckoutActivity : BaseActivity() {

    val viewModel: BenefitCheckoutViewModel by viewModel()

    /**
     * Set on each load success from selectedBenefits, and decides whether the applied benefits get
     * preselected and the button is relabelled.
     */
    private var isListSelectedBenefitsNotEmpty = false
    /**
     * Becomes true only after a 403 on apply, and turns back and close into a RESULT_OK finish.
     */
    private var isNotApplicableBenefit = false
    /**
     * Snapshot of the last loaded list, read by the selection predicate and by getCurrentBenefits
     * when preselecting.
     */
    private var listCopyBenefit = listOf<Benefit>()

    private val benefitCheckoutAdapter: BenefitCheckoutAdapter by lazy {
        BenefitCheckoutAdapter()
    }

    /**
     * Assigned only inside the load success observer, so it stays uninitialized until a load has
     * succeeded.
     */
    private lateinit var selectionTracker: SelectionTracker<String>

    /**
     * After a rejected coupon the caller still gets RESULT_OK, even though nothing was applied.
     */
    override fun onBackPressed() {
        if (isNotApplicableBenefit) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefit_checkout)
        viewModel.loadBenefit()
        viewModel.getBenefitLiveData.apply {
            setLifecycleOwner(this@BenefitCheckoutActivity)

            observeOnLoading {
                showLoadingListBenefit(true)
            }

            // On a load failure the state view shows a retry that calls loadBenefit again, and the
            // list group stays hidden.
            observeOnError { statusCode ->
                showLoadingListBenefit(false)
                findViewById<StateView>(R.id.stateBenefitCheckout).apply {
                    setOnButtonClick { viewModel.loadBenefit() }
                    showStateByStatusCode(statusCode, null)
                }

                findViewById<Group>(R.id.groupBenefitCheckout).hide()
            }

            observeOnSuccess { benefitCheckoutResponse ->
                showLoadingListBenefit(false)

                // Updated before the tracker is built, so the predicate below checks positions
                // against this load's list.
                listCopyBenefit = benefitCheckoutResponse.benefits
                benefitCheckoutAdapter.apply {
                    listBenefit.clear()
                    listBenefit.addAll(benefitCheckoutResponse.benefits)
                    notifyDataSetChanged()
                }

                // A new tracker is built on every successful load, over the same recycler and
                // these benefits. The predicate refuses positions outside the list: with 3
                // benefits, only positions 0 to 2 can change state.
                selectionTracker = SelectionTracker.Builder(
                    "selection-benefit-checkout",
                    findViewById(R.id.recyclerBenefitCheckout),
                    BenefitCheckoutKeyProvider(benefitCheckoutResponse.benefits),
                    BenefitCheckoutDetailsLookup(
                        findViewById(R.id.recyclerBenefitCheckout)
                    ),
                    StorageStrategy.createStringStorage()
                ).withSelectionPredicate(
                    canSetStateAtPosition = { position, _ -> position in listCopyBenefit.indices }
                ).build()

                benefitCheckoutAdapter.apply {
                    // The adapter needs the concrete DefaultSelectionTracker type, so the tracker
                    // built above is cast before it is handed over.
                    this.selectionTracker = this@BenefitCheckoutActivity.selectionTracker as DefaultSelectionTracker<String>
                    this.onSelectionChangedListener = { _, _ ->
                        // The button stays active while something is selected or a benefit was already applied
                        setUpFocusButton(
                            this@BenefitCheckoutActivity.selectionTracker.hasSelection() ||
                                benefitCheckoutResponse.selectedBenefits.isNotNullOrNotEmpty()
                        )
                    }
                }

                isListSelectedBenefitsNotEmpty =
                    benefitCheckoutResponse.selectedBenefits.isNotNullOrNotEmpty()
                if (isListSelectedBenefitsNotEmpty) {
                    // getCurrentBenefits matches the applied benefits against the loaded list.
                    // Their couponCode values become selection keys, so a row is preselected only
                    // if its key from the key provider equals that code.
                    selectionTracker.setItemsSelected(
                        viewModel.getCurrentBenefits(
                            benefitCheckoutResponse.selectedBenefits,
                            listCopyBenefit
                        )
                            .map { benefit -> benefit.couponCode },
                        true
                    )

                    // With benefits already applied, the button reads as a change action instead
                    // of apply.
                    findViewById<ButtonLoading>(R.id.buttonBenefitCheckout).setText(
                        getString(
                            R.string.button_change_benefit_checkout
                        )
                    )
                }

                // The group is shown here rather than in showLoadingListBenefit, so on error it
                // stays hidden.
                findViewById<Group>(R.id.groupBenefitCheckout).show()
            }
        }

        viewModel.applyBenefitLiveData.apply {
            setLifecycleOwner(this@BenefitCheckoutActivity)

            // While applying, the button is disabled and spins, and the spacer view is hidden.
            // Each outcome below shows the spacer again.
            observeOnLoading {
                findViewById<View>(R.id.viewSupportPositionButton).hide()
                findViewById<ButtonLoading>(R.id.buttonBenefitCheckout).apply {
                    setEnabled(false)
                    showLoading()
                }
            }

            observeOnError { statusCode ->
                if (statusCode == 403) {
                    findViewById<ButtonLoading>(R.id.buttonBenefitCheckout).apply {
                        hideLoading()
                        this@BenefitCheckoutActivity.findViewById<View>(R.id.viewSupportPositionButton).show()
                        setEnabled(true)
                    }

                    Snackbar.make(
                        findViewById<ConstraintLayout>(R.id.constraintBenefitCheckout),
                        R.string.message_coupon_not_apply_benefit_checkout,
                        Snackbar.LENGTH_SHORT
                    ).apply {
                        this.view.apply {
                            // Margins of 12 on top, right and bottom, plus a custom background,
                            // restyle the snackbar view.
                            setMargin(top = 12, right = 12, bottom = 12)
                            background = getDrawable(R.drawable.bg_snackbar)
                        }
                        show()
                    }

                    isNotApplicableBenefit = true

                    // The stored coupon id is removed so that no refused coupon stays saved.
                    viewModel.deleteCouponId()
                } else {
                    findViewById<ButtonLoading>(R.id.buttonBenefitCheckout).apply {
                        // Other failures play the button's error feedback first, then re-enable
                        // it.
                        onClickWithErrorFeedback {
                            hideLoading()
                            this@BenefitCheckoutActivity.findViewById<View>(R.id.viewSupportPositionButton).show()
                            setEnabled(true)
                        }
                    }
                }
            }

            observeOnSuccess { benefitCheckoutResponseBody ->
                viewModel.apply {
                    val couponId = benefitCheckoutResponseBody.couponId
                    // An empty couponId in the response clears the stored one instead of saving an
                    // empty value.
                    if (couponId.isNotEmpty()) {
                        storeCouponId(couponId)
                    } else {
                        deleteCouponId()
                    }
                }

                findViewById<ButtonLoading>(R.id.buttonBenefitCheckout).apply {
                    // After the success feedback the screen finishes with RESULT_OK. setEnabled
                    // still runs on the finishing activity.
                    onClickWithSuccessFeedback {
                        hideLoading()
                        this@BenefitCheckoutActivity.findViewById<View>(R.id.viewSupportPositionButton).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                        setEnabled(true)
                    }
                }
            }
        }

        // Nested scrolling is disabled and the list itself is not focusable.
        findViewById<RecyclerView>(R.id.recyclerBenefitCheckout).apply {
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = benefitCheckoutAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Closing goes through onBackPressed, so the 403 rule applies to it as well.
        findViewById<ImageView>(R.id.imageCloseBenefitCheckout).setOnSingleClickListener {
            onBackPressed()
        }

        findViewById<ButtonLoading>(R.id.buttonBenefitCheckout).apply {
            setText(getString(R.string.button_apply_benefit_checkout))
            // The button starts enabled. Once the tracker exists, the selection listener toggles
            // it.
            setUpFocusButton(true)
            setOnClickListener {
                // The selection keys are passed in whatever order the tracker iterates them.
                viewModel.applyBenefit(selectionTracker.selection.toList())
            }
        }
    }

    /**
     * Passing false only hides the state view and leaves the list group as it was. The success and
     * error observers decide whether it appears.
     */
    private fun showLoadingListBenefit(isLoading: Boolean) {
        if (isLoading) {
            findViewById<StateView>(R.id.stateBenefitCheckout).showStateLoading()
            findViewById<Group>(R.id.groupBenefitCheckout).hide()
        } else {
            findViewById<StateView>(R.id.stateBenefitCheckout).hide()
        }
    }

    fun setUpFocusButton(isEnabled: Boolean) {
        findViewById<ButtonLoading>(R.id.buttonBenefitCheckout).apply {
            setEnabled(isEnabled)
            // A disabled button is dimmed to 40% opacity, and an enabled one is fully opaque.
            alpha = if (isEnabled) 1F else .4F
        }
    }
}

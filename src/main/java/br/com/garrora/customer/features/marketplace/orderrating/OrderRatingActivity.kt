/*
 * Runs a screen where the customer rates an order group: it fetches the survey data, shows the
 * item card and a chip list of reasons, then posts the star rating, the chosen reasons and a
 * free-text comment. Two view-model streams drive it: orderRatingLiveData loads the survey and
 * controls the StateView and the card, and postOrderRatingLiveData controls the send button's
 * loading and feedback. onCreate attaches every observer before setUpViewModels starts the first
 * fetch. The selection tracker only exists after fillInfo has run.
 */
package br.com.garrora.customer.features.marketplace.orderrating

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.model.marketplace.Value
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingResponse
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingSurvey
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingSurveyInfo
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner

import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderRatingActivity : BaseActivity() {

    private val viewModel: OrderRatingViewModel by viewModel()
    /**
     * Defaults to 2 when the extra is absent. Flow 2 returns RESULT_OK to the caller on success,
     * and any other value opens the orders screen instead.
     */
    private val orderRatingFlow: Int by lazy {
        intent.getIntExtra("ORDER_RATING_FLOW", 2)
    }
    /**
     * Yields an empty string when the key is missing, but the intent must carry an extras bundle
     * for the non-null assertion to pass.
     */
    private val orderGroup: String by lazy {
        intent.extras?.getString("ORDER_GROUP", "")!!
    }
    /**
     * Initial star count shown in the bar, or 0 when the extra is absent.
     */
    private val orderRatingNumber: Int by lazy {
        intent.getIntExtra("ORDER_RATING_NUMBER", 0)
    }


    /*
    *   Reasons list adapter
    * */
    private val reasonsAdapter: OrderRatingReasonsAdapter = OrderRatingReasonsAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * Back and toolbar-up both go through this confirmation. Only the positive button really
     * leaves the screen, and the negative one just closes the dialog. setCancelable(false) stops
     * it being dismissed by other means.
     */
    override fun onBackPressed() {
        GarroRaDialog().apply {
            title = this@OrderRatingActivity.getString(R.string.order_rating_backpressed_dialog_title)
            subTitle = this@OrderRatingActivity.getString(R.string.order_rating_backpressed_dialog_subtitle)
            onClickProceed(
                R.string.order_rating_backpressed_dialog_positive_button
            ) {
                super.onBackPressed()
            }
            onClickBack(R.string.order_rating_backpressed_dialog_negative_button) {}
            setCancelable(false)
        }.start(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_rating)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.tvOrderGroup).text = getString(R.string.order_rating_number, orderGroup)
        // This is set before the change listener is attached, so it does not trigger
        // enableSendFeedbackButton. The button keeps its layout state until the user changes the
        // rating or a reason.
        findViewById<AppCompatRatingBar>(R.id.orderRatingBar).rating = orderRatingNumber.toFloat()

        findViewById<AppCompatRatingBar>(R.id.orderRatingBar)
            .setOnRatingBarChangeListener { _, _, _ ->
                enableSendFeedbackButton()
            }

        findViewById<RecyclerView>(R.id.rvReasons).apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            adapter = reasonsAdapter
            (adapter as OrderRatingReasonsAdapter).apply {
                // Any change to the reason selection rechecks whether sending is allowed.
                onSelectionChangedListener = { _ ->
                    enableSendFeedbackButton()
                }
            }
        }

        findViewById<ButtonLoading>(R.id.sendFeedbackButton).setOnClickListener {
            // Locks every input while the survey is being posted.
            findViewById<View>(R.id.cardInfoLayout).isEnabled = false
            findViewById<AppCompatRatingBar>(R.id.orderRatingBar).setIsIndicator(true)
            findViewById<RecyclerView>(R.id.rvReasons).isEnabled = false
            findViewById<EditText>(R.id.etComments).apply {
                isEnabled = false
            }
            val orderRatingFeedbackText = findViewById<EditText>(R.id.etComments).text.toString()
            // The rating is truncated, not rounded, so a bar showing 4.5 sends 4.
            val rating = findViewById<AppCompatRatingBar>(R.id.orderRatingBar).rating.toInt()
            val selectedReasons = ArrayList<String>()
            // The tracker stays null until fillInfo has set it up, and in that case an empty
            // reason list is sent. Keys are the reason strings themselves, because fillInfo builds
            // each item as Value(it, it).
            reasonsAdapter.tracker?.selection?.let { selection ->
                selectedReasons.addAll(selection.map { it })
            }
            val survey = OrderRatingSurvey(
                orderGroup,
                OrderRatingSurveyInfo(rating, selectedReasons, orderRatingFeedbackText)
            )
            viewModel.postOrderRating(survey)
        }

        // Retry on the state view reloads the survey.
        findViewById<StateView>(R.id.orderRatingStateView).setOnButtonClick {
            setUpViewModels()
        }

        viewModel.orderRatingLiveData.run {
            setLifecycleOwner(this@OrderRatingActivity)
            observeOnLoading {
                findViewById<StateView>(R.id.orderRatingStateView).showStateLoading()
            }

            // Shows the state that matches the status code. That view's back action goes through
            // the confirmation dialog in onBackPressed.
            observeOnError {
                findViewById<StateView>(R.id.orderRatingStateView).run {
                    setOnButtonClick { setUpViewModels() }
                    showStateByStatusCode(it) {
                        onBackPressed()
                    }
                    show()
                }
            }

            // A successful load fills the card and hides the state view.
            observeOnSuccess { successResponse ->
                fillInfo(successResponse)
            }
        }

        viewModel.postOrderRatingLiveData.run {
            setLifecycleOwner(this@OrderRatingActivity)
            observeOnLoading {
                findViewById<ButtonLoading>(R.id.sendFeedbackButton).showLoading()
            }

            observeOnError {
                findViewById<ButtonLoading>(R.id.sendFeedbackButton).run {
                    // A failed post shows error feedback on the button, then clears its loading
                    // state.
                    onClickWithErrorFeedback { hideLoading() }
                }
            }

            observeOnSuccess {
                findViewById<ButtonLoading>(R.id.sendFeedbackButton).onClickWithSuccessFeedback {
                    findViewById<ButtonLoading>(R.id.sendFeedbackButton).onClickWithSuccessFeedback {
                        findViewById<ButtonLoading>(R.id.sendFeedbackButton).hideLoading()
                        // Flow 2 hands the result back to the caller instead of opening the orders screen
                        if (orderRatingFlow == 2) {
                            setResult(Activity.RESULT_OK)
                        } else {
                            viewModel.navigation.openOrderActivity(this@OrderRatingActivity)
                        }
                        // The activity finishes in both flows, after the success feedback has
                        // played.
                        finish()
                    }
                }
            }
        }

        // The first fetch starts only here, once all observers are attached, so its loading and
        // result states are seen.
        setUpViewModels()
    }

    /**
     * Binds the loaded survey to the card. The item count is only written when amount is non-null,
     * so otherwise the layout text stays. The reason list is replaced with no preselection, and
     * the tracker is rebuilt against the new data. The state view is hidden last.
     */
    private fun fillInfo(response: OrderRatingResponse) {
        Glide.with(this)
            .load(response.item.imageItem)
            .placeholder(R.drawable.bg_placeholder_gray)
            .error(R.drawable.bg_placeholder_gray)
            .into(findViewById<AppCompatImageView>(R.id.imgOrder))
        findViewById<TextView>(R.id.tvOrderTitle).text = response.item.productName
        findViewById<TextView>(R.id.tvEvaluationTitle).text = response.reasonsLabel
        response.item.amount?.let {
            findViewById<TextView>(R.id.tvOrderItems).text = it
        }
        findViewById<View>(R.id.cardInfoLayout).show()
        reasonsAdapter.apply {
            itemList = response.reasons.map { Value(it, it) }
            initialSelectionList = null
            notifyDataSetChanged()
            setupTracker(findViewById<RecyclerView>(R.id.rvReasons))
        }
        findViewById<StateView>(R.id.orderRatingStateView).hide()
    }

    /**
     * The send button needs a rating above 0 and the second value of the adapter's selection pair
     * above 0. For example, 3 stars with that value at 0 leaves it disabled, and so does 0 stars
     * with any selection.
     */
    private fun enableSendFeedbackButton() {
        findViewById<ButtonLoading>(R.id.sendFeedbackButton).apply {
            isEnabled = (this@OrderRatingActivity.findViewById<AppCompatRatingBar>(R.id.orderRatingBar).rating > 0) &&
                    (reasonsAdapter.selection.second > 0)
        }
    }

    /**
     * Loads the survey for orderGroup, both on the first start and on each retry.
     */
    private fun setUpViewModels() {
        viewModel.getOrderRating(orderGroup)
    }

}

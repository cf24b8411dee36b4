/*
 * Shows the onboarding pages and, when the user skips or starts, records that onboarding is done
 * and opens home. Items from OnboardingViewModel fill an OnboardingAdapter on a ViewPager2, which
 * also gets a page-change callback and a page indicator. Button taps move the pager or post to the
 * view model's navigation LiveData. The activity observes that LiveData and three page LiveData
 * that switch which controls are shown.
 */
package br.com.garrora.costumer.features.onboarding

import android.os.Bundle
import br.com.garrora.costumer.features.onboarding.tracking.OnboardingTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.invisible
import br.com.garrora.customer.extensions.show
import kotlinx.android.synthetic.main.activity_onboarding.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingActivity : BaseActivity() {

    val viewModel by viewModel<OnboardingViewModel>()
    private val trackingViewModel: OnboardingTrackingViewModel by viewModel()

    /**
     * The setup block runs inside apply on the Unit from super.onCreate, so the code qualifies
     * this@OnboardingActivity wherever it needs the activity itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).apply {

        setContentView(R.layout.activity_onboarding)

        OnboardingAdapter(viewModel.getOnboardingItems()).also { adapter ->
            vpOnboarding?.adapter = adapter
            vpOnboarding.registerOnPageChangeCallback(OnboardingPageChangeCallback(this@OnboardingActivity, adapter))
        }

        pageIndicator.setViewPager2(vpOnboarding)

        buttonNext.setOnClickListener {
            // Only a Next tap on the first page is tracked.
            if(vpOnboarding.currentItem == 0){
                trackingViewModel.tracking.tracking.clickCta("proximo", "onboarding")
            }
            // ViewPager2 keeps the index within the item count, so taps past either end leave the
            // page as it is.
            vpOnboarding.currentItem = vpOnboarding.currentItem + 1
        }

        buttonPrevious.setOnClickListener {
            vpOnboarding.currentItem = vpOnboarding.currentItem - 1
        }

        btSkip.setOnClickListener {
            trackingViewModel.tracking.tracking.clickCta("pular", "onboarding")
            // Skip and Start post to the same LiveData, so both lead to the navigation observer
            // below.
            viewModel._navigationLiveData.postValue(Any())
        }

        btStart.setOnClickListener {
            viewModel._navigationLiveData.postValue(Any())
        }

        btStart.isEnabled = true

        // Extras are collected into a map that is not used further
        intent?.extras?.let { extras ->
            val extrasMap = HashMap<String, String>()
            for (key in extras.keySet()) {
                if (!key.isNullOrEmpty()) {
                    extrasMap[key] = extras.getString(key) ?: ""
                }
            }
        }

        viewModel.navigationLiveData.observe(this@OnboardingActivity) {
            // The flag is set before opening home, and finish() then removes onboarding from the
            // back stack.
            Hawk.put("FIRST_TIME_ONBOARDING", false)
            HomeNavigation.openHomeActivity(this@OnboardingActivity, false)
            finish()
        }

        viewModel.pageLiveData.observe(this@OnboardingActivity) {
            pageIndicator.show()
            btStart.hide()
            // Start's alpha goes back to 0 so that the fade-in on the last page begins from
            // transparent each time.
            btStart.alpha = 0f
            buttonPrevious.show()
            buttonNext.show()
            btSkip.show()
        }

        viewModel.lastPageLiveData.observe(this@OnboardingActivity) {
            pageIndicator.invisible()
            buttonNext.invisible()
            buttonPrevious.invisible()
            btSkip.invisible()
            btStart.show()
            // Start fades in over 500 ms, and setListener(null) clears any listener still attached
            // to the view's animator.
            btStart.animate().alpha(1f)
                .setDuration(500L)
                .setListener(null)
        }

        viewModel.firstPageLiveData.observe(this@OnboardingActivity) {
            // This observer only hides Previous and leaves the other controls as the earlier
            // observers set them.
            buttonPrevious.hide()
        }
    }
}

package br.com.garrora.costumer.features.onboarding

import androidx.viewpager2.widget.ViewPager2

/**
 * Tells the onboarding's view model which page is showing: the last page, or another one (and
 * also the first).
 */
class OnboardingPageChangeCallback(
    private val activity: OnboardingActivity,
    private val adapter: OnboardingAdapter
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val viewModel = activity.viewModel
        if (position == adapter.itemCount - 1) {
            viewModel._lastPageLiveData.postValue(Any())
        } else {
            viewModel._pageLiveData.postValue(Any())
            if (position == 0) {
                viewModel._firstPageLiveData.postValue(Any())
            }
        }
    }
}

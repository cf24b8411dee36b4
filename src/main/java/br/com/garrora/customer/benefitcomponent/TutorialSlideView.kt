/*
 * Custom FrameLayout that hosts a swipeable tutorial. It inflates its own layout, attaches one
 * adapter to the ViewPager2 during construction, and fills that adapter from a
 * TutorialBenefitFactory. After each fill, it links the dots indicator to the pager.
 */
package br.com.garrora.customer.benefitcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import br.com.garrora.customer.features.benefits.data.tutorialbenefit.TutorialBenefitFactory
import br.com.garrora.customer.moocaplaza.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class TutorialSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Created on its first use inside initLayout, so the pager and addTutorialFactory share one
     * instance.
     */
    private val tutorialSlideAdapter: TutorialSlideAdapter by lazy { TutorialSlideAdapter() }
    var isVisibleButtonLastStep: Boolean = true

    init {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        // Passing this view as the root attaches the inflated children directly under it.
        LayoutInflater.from(context).inflate(R.layout.layout_tutorial_slide, this)
        findViewById<ViewPager2>(R.id.viewPagerTutorialSlide)
            .also { it.adapter = tutorialSlideAdapter }
            .also { it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {}) }
    }

    fun addTutorialFactory(factory: TutorialBenefitFactory) {
        // Steps are appended, not replaced, so adding the same factory twice shows each step
        // twice.
        tutorialSlideAdapter.stepList.addAll(factory.stepList())
        tutorialSlideAdapter.notifyDataSetChanged()
        // The indicator is linked after the data change, so it sees the updated page count.
        findViewById<DotsIndicator>(R.id.pageIndicatorTutorialSlide)
            .setViewPager2(findViewById(R.id.viewPagerTutorialSlide))
    }

}

/*
 * Button built on a constraint layout that shows a label and a Lottie animation, switching between
 * a default and a loading arrangement of the same child views. The init block inflates the button
 * layout and applies styled attributes: tint, text appearance, text, animation resources, enabled
 * state and background. It then captures two ConstraintSets: one from the inflated default layout
 * and one from a separately inflated loading layout. showLoading and hideLoading animate between
 * these two sets, while showDone and showError only swap the animation played on the shared Lottie
 * view.
 */
package br.com.garrora.customer.buttonloading

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import br.com.garrora.customer.moocaplaza.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import core.ui_components.buttonloading.R as ButtonLoadingR

class ButtonLoading(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * Constraints read from the loading layout; showLoading applies them to this view's children,
     * matched by view id.
     */
    private lateinit var layoutLoading: ConstraintSet
    private lateinit var layoutDefault: ConstraintSet
    /**
     * Raw resource ids for the Lottie animations, stored here and only loaded when a show method
     * runs. They stay 0 until init assigns the attribute value or its default.
     */
    private var customLoadingIcon: Int = 0
    private var customDoneIcon: Int = 0
    private var customErrorIcon: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_button_loading, this)

        // Each numeric argument below is an index into the styleable array; when an attribute is
        // absent, the second argument is used instead.
        context.theme.obtainStyledAttributes(
            attrs,
            ButtonLoadingR.styleable.custom_button_loading,
            0,
            0
        ).apply {
            setColor(
                this.getColor(
                    1,
                    ContextCompat.getColor(getContext(), android.R.color.white)
                )
            )

            setTextStyle(this.getResourceId(7, R.style.Headline))

            setText(this.getString(6) ?: "Clique aqui")

            setDoneIcon(this.getResourceId(3, R.raw.custom_lottie_done))
            setLoadingIcon(
                this.getResourceId(5, R.raw.custom_lottie_loading)
            )

            // This goes through the overridden setEnabled, and the default is false, so a button
            // without this attribute starts disabled at 0.4 alpha.
            setEnabled(
                this.getBoolean(
                    0, false
                )
            )
            setErrorIcon(this.getResourceId(4, R.raw.custom_lottie_error))

            // getDrawable yields null when the attribute is absent, and setCustomBackground then
            // keeps the layout's own background.
            setCustomBackground(this.getDrawable(2))
        }

        //Constraint layouts to compute animation transitions
        layoutDefault = ConstraintSet()
        // This must run after inflate so the cloned constraints are the inflated default ones that
        // hideLoading restores.
        layoutDefault.clone(findViewById<ConstraintLayout>(R.id.customButtonLoadingRoot))

        layoutLoading = ConstraintSet()
        // The loading layout is inflated without a parent only to read its constraints; its views
        // are not added to this button.
        layoutLoading.clone(
            LayoutInflater.from(context).inflate(R.layout.custom_button_loading_loading, null) as ConstraintLayout
        )

    }


    //UTILS
    fun setColor(color: Int) {
        ViewCompat.setBackgroundTintList(
            findViewById(R.id.customButtonLoadingButton), ColorStateList
                .valueOf(color)
        )
    }

    fun setText(text: String) {
        findViewById<AppCompatTextView>(R.id.customButtonLoadingText).text = text
    }

    fun setTextStyle(style: Int) {
        findViewById<AppCompatTextView>(R.id.customButtonLoadingText).setTextAppearance(style)
    }

    fun setOneTime(isEnabled: Boolean) {
        //Intentionally does nothing
    }

    fun setLoadingIcon(icon: Int) {
        customLoadingIcon = icon
    }

    fun setDoneIcon(icon: Int) {
        customDoneIcon = icon
    }

    fun setErrorIcon(icon: Int) {
        customErrorIcon = icon
    }

    fun setCustomBackground(drawable: Drawable?) {
        // A null drawable is ignored rather than clearing the current background.
        drawable?.let {
            findViewById<View>(R.id.customButtonLoadingButton).background = it
        }
    }

    /**
     * This plays the done animation, looping without end, and runs call 1000 ms later. The layout
     * is not switched back to default here.
     */
    fun onClickWithSuccessFeedback(call: () -> Unit) {
        showDone()
        postDelayed({
            call()
        }, 1000)
    }

    /**
     * After 1000 ms this runs call and then hideLoading, so the constraints return to the default
     * arrangement after the callback.
     */
    fun onClickWithErrorFeedback(call: () -> Unit) {
        showError()
        postDelayed({
            call()
            hideLoading()
        }, 1000)
    }

    override fun setEnabled(enabled: Boolean) {
        //Disabled state is shown through reduced alpha
        alpha = if (enabled) 1f else 0.4F

        super.setEnabled(enabled)
    }

    //Animation API
    fun showError() {
        findViewById<LottieAnimationView>(R.id.customButtonLoadingLoading).setAnimation(customErrorIcon)
        findViewById<LottieAnimationView>(R.id.customButtonLoadingLoading).playAnimation()
    }

    fun showDone() {
        findViewById<LottieAnimationView>(R.id.customButtonLoadingLoading).setAnimation(customDoneIcon)
        findViewById<LottieAnimationView>(R.id.customButtonLoadingLoading).repeatCount =
            LottieDrawable.INFINITE
        findViewById<LottieAnimationView>(R.id.customButtonLoadingLoading).playAnimation()
    }

    fun showLoading() {
        findViewById<LottieAnimationView>(R.id.customButtonLoadingLoading).setAnimation(customLoadingIcon)

        // The delayed transition has to start before applyTo so that the constraint change is
        // animated; a null transition uses the default one.
        TransitionManager.beginDelayedTransition(findViewById(R.id.customButtonLoadingRoot), null)
        layoutLoading.applyTo(findViewById(R.id.customButtonLoadingRoot))

        findViewById<LottieAnimationView>(R.id.customButtonLoadingLoading).playAnimation()

    }

    /**
     * This restores only the default constraints and does not stop the Lottie animation.
     */
    fun hideLoading() {
        TransitionManager.beginDelayedTransition(findViewById(R.id.customButtonLoadingRoot), null)
        layoutDefault.applyTo(findViewById(R.id.customButtonLoadingRoot))
    }

}

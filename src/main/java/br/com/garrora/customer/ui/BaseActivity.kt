/*
 * Base for the app's activities: plays slide transitions on open and close, taken from intent
 * extras when given, and keeps a deeplink from the launching intent; its companion rounds a
 * collapsing toolbar's corners by scroll position.
 */
package br.com.garrora.customer.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import br.com.garrora.customer.moocaplaza.R

abstract class BaseActivity : AppCompatActivity() {

    private var deeplink: String? = null

    companion object {

        const val ENTER_ANIM = "ENTER_ANIM"
        const val EXIT_ANIM = "EXIT_ANIM"

        // corner: 1 rounds the top corners, 2 rounds the bottom corners
        fun updateCollapsingToolbarBackground(view: AppCompatImageView, initialHeight: Int, offset: Int, scrollRange: Int, corner: Int) {
            // The view's drawable must be a GradientDrawable or the cast throws, and scrollRange
            // must not be zero.
            val bg = view.drawable as GradientDrawable
            // Radius shrinks from initialHeight at offset 0 to 0 at full scroll; with
            // initialHeight 40, offset -150 and scrollRange 300, -6000 / 300 = -20, giving 40 - 20
            // = 20.
            val cornersValue: Float = initialHeight.toFloat() - Math.abs(offset * initialHeight / scrollRange)
            // Values of corner other than 1 or 2 leave the radii unchanged.
            when (corner) {
                // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                // bottom-left.
                1 -> bg.cornerRadii = floatArrayOf(cornersValue, cornersValue, cornersValue, cornersValue, 0f, 0f, 0f, 0f)
                2 -> bg.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, cornersValue, cornersValue, cornersValue, cornersValue)
            }
            view.setImageDrawable(bg)
        }
    }

    override fun finish() {
        super.finish()
        // The same extras serve open and close, so a caller's animation applies to both.
        val enterAnim = intent.getIntExtra(ENTER_ANIM, R.anim.anim_slide_in_right)
        val exitAnim = intent.getIntExtra(EXIT_ANIM, R.anim.anim_slide_out_right)
        overridePendingTransition(enterAnim, exitAnim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enterAnim = intent.getIntExtra(ENTER_ANIM, R.anim.anim_slide_in_left)
        val exitAnim = intent.getIntExtra(EXIT_ANIM, R.anim.anim_slide_out_left)

        deeplink = intent?.getStringExtra("deeplink")
                ?: intent?.data.toString()

        overridePendingTransition(enterAnim, exitAnim)
    }
}

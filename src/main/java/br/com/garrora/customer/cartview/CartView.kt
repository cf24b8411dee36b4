/*
 * Cart icon with a badge showing the number of items. The init block inflates the layout and fills
 * the badge from Hawk storage, then applies the icon tint and badge background from styled
 * attributes. The count is read only when updateCounter runs, so callers must call it again after
 * the stored quantity changes.
 */
package br.com.garrora.customer.cartview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import br.com.garrora.customer.moocaplaza.R
import com.orhanobut.hawk.Hawk

class CartView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cart, this)
        updateCounter()
        setImages(attrs)
    }

    private fun setImages(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            br.com.garrora.customer.cartview.R.styleable.custom_cart_view,
            0,
            0
        ).apply {
            // Both values are resource ids: a color id, resolved later through ContextCompat, and
            // a drawable id.
            val colorBg = this.getResourceId(
                1,
                R.color.colorPrimaryLight
            )

            val bgBadge = this.getResourceId(
                0,
                R.drawable.bg_badge_notification
            )

            // This tints the cart image's existing background drawable, so the layout must give
            // that image a background.
            findViewById<AppCompatImageView>(R.id.cartImage).background
                .setTint(ContextCompat.getColor(context, colorBg))

            findViewById<AppCompatTextView>(R.id.tvItems).background =
                context.getDrawable(bgBadge)


        }
    }

    fun updateCounter() {
        // Hawk returns 0 when the key is absent. A value of 3 shows "3"; a value of 0 makes the
        // badge INVISIBLE, so it keeps its space in the layout.
        val cartItemsQuantity: Int = Hawk.get("CART_ITEMS_QUANTITY", 0)

        findViewById<AppCompatTextView>(R.id.tvItems).text = cartItemsQuantity.toString()
        findViewById<AppCompatTextView>(R.id.tvItems).visibility = if (cartItemsQuantity == 0) FrameLayout.INVISIBLE
        else FrameLayout.VISIBLE

    }
}

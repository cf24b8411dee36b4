/*
 * Hosts the cart screen. It registers itself with the CartFragment, makes the close arrow finish
 * the activity, then shows loading and requests the cart.
 */
package br.com.garrora.customer.features.marketplace.cart

import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity

class CartActivity : BaseActivity(), OnUpdateCartListener {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_cart)
        // Throws if the container holds no CartFragment.
        cartFragment = supportFragmentManager.findFragmentById(R.id.cartFragmentContainer) as CartFragment

        cartFragment.apply {
            updateCartListener = this@CartActivity

            val arrowBack: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            arrowBack?.setTint(
                ContextCompat.getColor(
                    fragmentContext,
                    R.color.colorPrimary
                )
            )
            // The fragment's view must already exist here, or view!! throws.
            view!!.findViewById<AppCompatImageView>(R.id.idArrowCloseCart).setImageDrawable(arrowBack)
            view!!.findViewById<AppCompatImageView>(R.id.idArrowCloseCart).setOnClickListener {
                requireActivity().finish()
            }
            showCartLoading()
            getCart()
        }
    }

    /**
     * Loads the cart first, then shows the fragment's error dialog.
     */
    override fun onUpdateCartSuccess(cart: Cart) {
        cartFragment.loadCartInfo(cart)
        cartFragment.showCartErrorDialogFragment()
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var cartFragment: CartFragment
}

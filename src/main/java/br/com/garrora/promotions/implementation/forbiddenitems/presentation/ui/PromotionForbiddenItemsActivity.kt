/*
 * Hosts the forbidden-items screen in Compose. The launching intent supplies which type of
 * forbidden items to show and which exit animations to play.
 */
package br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum

import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionForbiddenItemsActivity : AppCompatActivity() {

    private val viewModel: PromotionForbiddenItemsActivityViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or differently typed extra makes this cast throw, so callers must pass a
        // PromotionForbiddenItemsTypeEnum under this key.
        val promotionForbiddenTypeEnum: PromotionForbiddenItemsTypeEnum =
            intent.getSerializableExtra("promotion_forbidden_items_type") as PromotionForbiddenItemsTypeEnum

        setContent {
            PromotionForbiddenItemsScreen(
                promotionForbiddenTypeEnum,
                PromotionForbiddenItemsActivityOnBackPressed(this)
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Exit animations come from the intent, defaulting to no animation for the incoming screen
        // and a slide to the right for this one.
        overridePendingTransition(
            intent.getIntExtra("ENTER_ANIM_OUT", R.anim.no_animation),
            intent.getIntExtra("EXIT_ANIM_OUT", R.anim.anim_slide_out_right)
        )
    }
}

/*
 * Reacts to a launched flow's result on behalf of the screen given by classId, casting the held
 * activity to that screen's type and acting on the integer result code. Codes a branch does not
 * list are ignored, apart from classId 1, which recreates its screen whatever the result.
 */
package br.com.garrora.customer.features.home.hub

import android.app.Activity
import android.os.Handler
import android.os.Looper

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback

import br.com.garrora.customer.features.benefits.categorydowngrade.CategoryDowngradeActivity
import br.com.garrora.customer.features.home.othersmenu.OthersMenuActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.luckyquestion.presentation.ui.LuckyQuestionActivity

// Result callback shared by several screens; classId selects the screen that owns it.
class HomeActivityResultCallback<O>(
    private val activity: ComponentActivity,
    private val classId: Int,
) : ActivityResultCallback<O> {
    override fun onActivityResult(callObject: O) {
        when (classId) {
            1 -> {
                val categoryDowngradeActivity = activity as CategoryDowngradeActivity
                // The recreation is posted to the main looper 500 ms later rather than done inside
                // the callback.
                Handler(Looper.getMainLooper()).postDelayed({ categoryDowngradeActivity.recreate() }, 500L)
            }

            2 -> {
                val othersMenuActivity = activity as OthersMenuActivity
                // The result is cast to a nullable Int; 10, 5 and 11 open scan receipt, parking
                // home and the storekeeper code, and any other value does nothing.
                when (callObject as Int?) {
                    10 -> othersMenuActivity.viewModel.openScanReceipt(othersMenuActivity)
                    5 -> othersMenuActivity.viewModel.menuNavigation.parkingNavigation.openParkingHomeActivity()
                    11 -> othersMenuActivity.viewModel.openStoreKeeperCode()
                }
            }

            3 -> {
                val promotionHomeActivity = activity as PromotionHomeActivity
                when (callObject as Int?) {
                    12 -> {
                        promotionHomeActivity.viewModel.redirectAfterLogin.value = true
                    }
                    10 -> promotionHomeActivity.viewModel.openScanReceipt(promotionHomeActivity)
                    14 -> {
                        promotionHomeActivity.viewModel.showReviewDialog.value = true
                        promotionHomeActivity.recreate()
                    }
                    // Unlike 14, code 13 first sets RESULT_OK with the screen's own intent before
                    // raising the review flag and recreating.
                    13 -> {
                        promotionHomeActivity.setResult(Activity.RESULT_OK, promotionHomeActivity.intent)
                        promotionHomeActivity.viewModel.showReviewDialog.value = true
                        promotionHomeActivity.recreate()
                    }
                }
            }

            else -> {
                // Any other classId is treated as LuckyQuestionActivity, and only result 14
                // touches it: RESULT_OK with its own intent, then finish.
                if (callObject as Int? == 14) {
                    val luckyQuestionActivity: Activity = activity as LuckyQuestionActivity
                    luckyQuestionActivity.setResult(Activity.RESULT_OK, luckyQuestionActivity.intent)
                    luckyQuestionActivity.finish()
                }
            }

        }
    }
}

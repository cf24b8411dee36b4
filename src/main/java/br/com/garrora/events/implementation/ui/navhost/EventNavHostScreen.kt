/*
 * Renders the Compose content for one navigation destination. The integer given at construction
 * picks the screen, and the screen's inputs are read from the back-stack entry's arguments bundle.
 * Missing strings mostly become empty strings, while a few are kept nullable and passed on as
 * null. The back, wallet and error callbacks are EventNavHostAction instances on the same
 * controller, so the id passed to each one decides where it leads. couponRuleRoute is a separate
 * entry point that builds a coupon rule route from its parts and opens it through navSingleTopTo.
 */
package br.com.garrora.events.implementation.ui.navhost

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.events.implementation.ui.RegulationScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.`NavController$handleDeepLink$2`
import androidx.navigation.compose.`NavHostKt$NavHost$3`
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.AppTheme
import com.google.gson.Gson
import com.useinsider.insider.p
import io.grpc.ClientCall
import io.grpc.Contexts
import unnamed.TypeInReceiptContent

/**
 * Navigation destination content; [classId] selects which screen is shown.
 */
class EventNavHostScreen(private val navController: NavHostController, private val classId: Int) {
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        // arguments is a nullable Bundle, for example when the destination received no arguments,
        // so every read below uses a safe call.
        val arguments = backStackEntry.arguments
        when (classId) {
            0 -> {
                val string = arguments?.getString("regulation") ?: ""
                // Back uses id 0, which EventNavHostAction does not match, so it pops one entry.
                RegulationScreen(
                    regulationHtml = string, actionBack = EventNavHostAction(
                        navController,
                        0
                    )
                )
            }

            1 -> {
                val rules = arguments?.getString("rules") ?: ""
                val store = arguments?.getString("storeName") ?: ""
                // Unlike rules and storeName, couponName keeps null when it is absent and is
                // passed on as the subtitle.
                val coupon = arguments?.getString("couponName")
                p.CouponRuleScreen(
                    rules = rules,
                    title = store,
                    subtitle = coupon,
                    actionBack = EventNavHostAction(
                        navController,
                        6
                    )
                )
            }

            2 -> {
                // Bundle.getInt returns 0 for a missing key, so id is null only when the whole
                // bundle is null. In that case couponCode is null too.
                val id = arguments?.getInt("coupon_burn_id")
                val storeName = arguments?.getString("coupon_burn_storeName") ?: ""
                val couponName = arguments?.getString("coupon_burn_couponName") ?: ""

                p.CouponBurnScreen(
                    couponCode = id?.toString(),
                    storeName = storeName,
                    couponName = couponName,
                    actionBack = EventNavHostAction(navController, 8),
                    actionNext = `NavController$handleDeepLink$2`(navController, 8, id)
                )
            }

            3 -> {
                // The wallet callback uses id 5, which navigates to coupon_wallet_route through
                // navSingleTopTo.
                AllosTheme.CouponScreen(
                    modifier = Modifier.fillMaxSize(),
                    actionItem = `NavHostKt$NavHost$3`(navController, 1),
                    actionWallet = EventNavHostAction(navController, 5)
                )
            }

            5 -> {
                val rules = arguments?.getString("rules") ?: ""
                val store = arguments?.getString("storeName") ?: ""
                // This is the rule screen from case 1 without a subtitle, and its back id 12 also
                // pops one entry.
                p.CouponRuleScreen(
                    rules = rules,
                    title = store,
                    actionBack = EventNavHostAction(
                        navController,
                        12
                    )
                )
            }

            6 -> {
                val questionDetails = arguments?.getString("QUESTION_DETAILS")
                val questionTitle = arguments?.getString("QUESTION_TITLE")
                val gson = Gson()
                // When parsing throws, such as on malformed JSON, the catch serializes
                // QuestionDomain(0, "", "", "") and parses it back, so the screen still gets a
                // default domain.
                val question: QuestionDomain = try {
                    gson.fromJson(questionDetails, QuestionDomain::class.java)
                } catch (e: Exception) {
                    val data = QuestionDomain(0, "", "", "")
                    val dataString = Gson().toJson(data)
                    gson.fromJson(dataString, QuestionDomain::class.java)
                }

                // questionTitle may be null here, because it has no fallback.
                AllosTheme.QuestionScreen(
                    modifier = Modifier.fillMaxSize(),
                    domain = question,
                    screenName = questionTitle,
                    actionBack = EventNavHostAction(navController, 13),
                )
            }

            7 -> {
                // TypeInReceiptContent receives the back-stack entry and the controller
                // themselves, wrapped in AppTheme.
                AppTheme {
                    TypeInReceiptContent(backStackEntry, navController)
                }

            }

            else -> {
                // Every unmatched id shows this error screen. Its deep-link and back ids, 15 and
                // 16, both end in popBackStack.
                Contexts.MallNewErrorScreen(
                    actionDeeplink = EventNavHostAction(navController, 15),
                    actionBack = EventNavHostAction(navController, 16)
                )
            }
        }
    }

    /**
     * If rules is "r" and storeName is "s", a couponName of null or "" gives
     * coupon_rule_route/r/s. A couponName of "c" gives coupon_rule_route_with_coupon/r/s/c.
     */
    fun couponRuleRoute(rules: String, storeName: String, couponName: String?) {
        val finalRoute = if (couponName.isNullOrEmpty()) {
            "coupon_rule_route/$rules/$storeName"
        } else {
            "coupon_rule_route_with_coupon/$rules/$storeName/$couponName"
        }
        ClientCall.navSingleTopTo(navController, finalRoute)
    }
}

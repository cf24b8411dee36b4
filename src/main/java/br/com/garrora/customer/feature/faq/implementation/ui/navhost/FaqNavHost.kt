/*
 * Hosts the FAQ's two routes, the list and a single question, on the given controller, starting at
 * the list. The chosen question and its category name are not passed as route arguments. Instead
 * they sit in remembered state that the list writes just before navigating and the question route
 * reads.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import br.com.garrora.customer.feature.faq.implementation.ui.faq.FaqScreen
import br.com.garrora.customer.feature.faq.implementation.ui.questiondetails.QuestionScreen

/**
 * The FAQ list and the answer of the question picked in it; back on the list closes the feature.
 */
@Composable
fun FaqNavHost(navController: NavHostController, onBackFeature: () -> Unit) {
    // Declared outside NavHost so both destinations see the same holder. Because it uses plain
    // remember, it is lost when the host leaves composition or the activity is recreated.
    val selected = remember { mutableStateOf<Pair<QuestionDomain, String>?>(null) }
    NavHost(navController = navController, startDestination = "faq_route") {
        composable("faq_route") {
            FaqScreen(
                onBack = onBackFeature,
                onClickQuestion = { question, categoryName ->
                    selected.value = question to categoryName
                    navController.navigate("faq_question_route")
                }
            )
        }
        composable("faq_question_route") {
            // If nothing is selected, as after recreation drops the remembered state, this
            // destination composes nothing.
            selected.value?.let { (question, categoryName) ->
                QuestionScreen(question, categoryName, onBack = { navController.popBackStack() })
            }
        }
    }
}

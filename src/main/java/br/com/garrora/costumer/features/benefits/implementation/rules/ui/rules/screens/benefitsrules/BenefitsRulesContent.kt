/*
 * Renders the three sections of the rules list from domain objects: how it works with its steps,
 * the level categories with their benefits, and the FAQ. Each section is a Column with a Heading5
 * title and body texts spaced by the small padding. The Allos-prefixed functions only forward to
 * the plain ones with the same arguments. The FAQ alone holds state, in a remembered map of open
 * question indexes.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitFaqListDomain
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitHowItWorksDomain
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesCarouselDomain
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesFAQDomain

import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/** The "how it works" section: its title, text and steps. */
@Composable
fun HowItWorksRulesContent(benefitHowItWorks: BenefitHowItWorksDomain) {
    val padding = AllosDimensions.Padding.paddingSm
    Column {
        Heading5(text = benefitHowItWorks.title, modifier = Modifier.padding(top = padding))
        BodyMedium(text = benefitHowItWorks.text)
        HowToWorksRulesList(benefitHowItWorks)
    }
}

@Composable
fun AllosHowToWorksRulesContent(benefitHowItWorks: BenefitHowItWorksDomain) {
    HowItWorksRulesContent(benefitHowItWorks)
}

@Composable
fun HowToWorksRulesList(benefitHowItWorks: BenefitHowItWorksDomain) {
    // Steps appear in list order without numbers. An empty items list leaves only the title and
    // text.
    benefitHowItWorks.items.forEach { item ->
        Column(modifier = Modifier.padding(top = AllosDimensions.Padding.paddingSm)) {
            BodyMedium(text = item.title)
            BodySmall(text = item.description)
        }
    }
}

/** The categories: each level with its active benefits; the member's own category is marked. */
@Composable
fun CarouselRulesContent(benefitRulesCarouselDomain: BenefitRulesCarouselDomain, levelUserId: Int?) {
    Column {
        Heading5(text = benefitRulesCarouselDomain.title, modifier = Modifier.padding(top = AllosDimensions.Padding.paddingSm))
        BodyMedium(text = benefitRulesCarouselDomain.text)
        BenefitCarouselRulesList(benefitRulesCarouselDomain, levelUserId)
    }
}

@Composable
fun AllosCarouselRules(benefitRulesCarouselDomain: BenefitRulesCarouselDomain, levelUserId: Int?) {
    CarouselRulesContent(benefitRulesCarouselDomain, levelUserId)
}

@Composable
fun AllosCarouselRulesContent(benefitRulesCarouselDomain: BenefitRulesCarouselDomain, levelUserId: Int?) {
    CarouselRulesContent(benefitRulesCarouselDomain, levelUserId)
}

@Composable
fun BenefitCarouselRulesList(benefitRulesCarouselDomain: BenefitRulesCarouselDomain, levelUserId: Int?) {
    benefitRulesCarouselDomain.items.forEach { level ->
        Column(modifier = Modifier.padding(top = AllosDimensions.Padding.paddingSm)) {
            // A null levelUserId never matches, so no level is marked. Example: with levelUserId
            // 2, only the item whose levelId.value is 2 gets the suffix and the primary color.
            val current = level.levelId.value == levelUserId
            BodyMedium(
                text = if (current) "${level.title} (sua categoria)" else level.title,
                color = if (current) LocalAllosColors.current.functionPrimaryAction else LocalAllosColors.current.ambientGrayscale90,
            )
            BodySmall(text = level.description)
            // Inactive benefits are dropped. If none are active, the level shows only its title
            // and description.
            level.benefits.filter { it.active }.forEach { BodySmall(text = "• ${it.title}") }
        }
    }
}

/** The FAQ: a question opens and closes its answer; type 1 answers are numbered lists. */
@Composable
fun BenefitRulesFAQContent(benefitRulesFAQ: BenefitRulesFAQDomain) {
    // Keyed by question position, not by question identity. If the questions list changes, an open
    // index applies to whatever question now sits at that position.
    val expanded = remember { mutableStateMapOf<Int, Boolean>() }
    Column {
        Heading5(text = benefitRulesFAQ.title, modifier = Modifier.padding(top = AllosDimensions.Padding.paddingSm))
        benefitRulesFAQ.questions.forEachIndexed { index, question ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded[index] = expanded[index] != true }
                    .padding(vertical = AllosDimensions.Padding.padding2xs),
            ) {
                BodyMedium(text = question.title)
                if (expanded[index] == true) {
                    // A null description still draws an empty text line.
                    BodySmall(text = question.data.description.orEmpty())
                    question.data.list.orEmpty().forEachIndexed { n, entry ->
                        val line = (entry as? BenefitFaqListDomain)?.text
                        // Type 1 gets numbers starting at 1; any other type gets bullets.
                        if (line != null) BodySmall(text = if (question.type == 1) "${n + 1}. $line" else "• $line")
                    }
                }
            }
        }
    }
}

@Composable
fun AllosFAQRulesContent(benefitRulesFAQ: BenefitRulesFAQDomain) {
    BenefitRulesFAQContent(benefitRulesFAQ)
}

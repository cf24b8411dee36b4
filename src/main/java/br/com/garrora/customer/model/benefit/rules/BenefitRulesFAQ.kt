/*
 * FAQ section holding a title and its Question list.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

data class BenefitRulesFAQ(
    @SerializedName("questions")
    val questions: List<Question>,
    @SerializedName("title")
    val title: String
)

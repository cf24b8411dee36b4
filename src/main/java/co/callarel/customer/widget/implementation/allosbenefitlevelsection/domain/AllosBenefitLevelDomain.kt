package co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain

import androidx.annotation.Keep

/**
 * Домейн обект за нивата.
 * @property id Идентификатор на текущото ниво.
 * @property closeToNextLevel Признак че бенефициента е близо до следващото ниво.
 * @property daysToExpire Дни до изтичане на нивото.
 * @property expirationDate Дата на изтичане на нивото.
 * @property name Име на нивото.
 * @property purchases Брой покупки.
 * @property purchasesExpected Брой покупки за следващото ниво.
 * @property purchasesPercent Процент изпълнение на покупките за следващото ниво.
 * @property showExpireWarn Признак за визуализиране на предупреждението за изтичане.
 * @property totalSpent Похарчената сума до момента.
 * @property totalSpentExpected Сумата за изкачване до следващото ниво.
 * @property totalSpentPercent Процент изпълнение на сумата до следващото ниво.
 * */
@Keep
data class AllosBenefitLevelDomain(
    var id: Int? = 1,
    var name: String = "Inicial",
    var purchases: Float = 0F,
    var purchasesExpected: Int = 0,
    var purchasesPercent: String = "0.0",
    var totalSpent: String = "0",
    var totalSpentExpected: String = "0",
    var totalSpentPercent: String = "0.0",
    var expirationDate: String = "",
    var daysToExpire: Int = 0,
    var closeToNextLevel: Boolean = false,
    var showExpireWarn: Boolean = false
)

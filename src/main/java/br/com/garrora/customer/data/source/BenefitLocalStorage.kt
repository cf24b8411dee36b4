package br.com.garrora.customer.data.source

/**
 * Returns fixed values: no tooltip, no level-up and empty downgrade strings.
 */
class BenefitLocalStorage : BenefitStorage {
    override fun markShowAsShared(): Boolean {
        TODO("Not yet implemented")
    }

    override val showFirstTimeTooltip: Boolean
        get() = false
    override val downgradeModal: String?
        get() = ""
    override val downgradeLevel: String?
        get() = ""
    override val levelUp: Boolean
        get() = false
    var hasBenefits: Boolean = false

}

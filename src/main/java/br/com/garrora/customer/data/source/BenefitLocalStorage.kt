package br.com.garrora.customer.data.source

import com.orhanobut.hawk.Hawk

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

    /**
     * True only the first time it is asked for a level's key (one of BenefitKeyFunction's), which
     * it then keeps.
     */
    fun firstTimeFor(key: (String?) -> String, level: String?): Boolean {
        if (Hawk.get(key(level), false)) return false
        Hawk.put(key(level), true)
        return true
    }

}

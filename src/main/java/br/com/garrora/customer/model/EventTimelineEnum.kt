/*
 * Kinds of timeline event, each with its wire string in value and a fixed index in position,
 * running from 0 for ANALYSIS to 5 for DENY.
 */
package br.com.garrora.customer.model

import com.google.gson.annotations.SerializedName

enum class EventTimelineEnum(val value: String) {
    @SerializedName("ANALYSIS")
    ANALYSIS("ANALYSIS") {
        override val position: Int = 0
    },

    @SerializedName("SCAN")
    SCAN("SCAN") {
        override val position: Int = 1
    },

    @SerializedName("APPROVED")
    APPROVED("APPROVED") {
        override val position: Int = 2
    },

    @SerializedName("SCORE")
    SCORE("SCORE") {
        override val position: Int = 3
    },

    @SerializedName("EXPIRE")
    EXPIRE("EXPIRE") {
        override val position: Int = 4
    },

    @SerializedName("DENY")
    DENY("DENY") {
        override val position: Int = 5
    };

    /**
     * Every constant overrides this explicitly, so reordering the declarations leaves each event's
     * position unchanged.
     */
    abstract val position: Int
}

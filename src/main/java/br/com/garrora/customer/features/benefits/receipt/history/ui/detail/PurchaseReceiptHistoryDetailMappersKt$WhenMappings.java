/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number, one for
 * timeline events and one for who sent an event; each table is sized to its enum's constant count
 * and filled once, when the class is first loaded, and read through the two public static fields.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail;

import br.com.garrora.customer.model.BenefitHistoryTimelineEventSentByEnum;
import br.com.garrora.customer.model.EventTimelineEnum;

public abstract class PurchaseReceiptHistoryDetailMappersKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Constants missing at runtime are skipped
        int[] eventMapping = new int[EventTimelineEnum.values().length];
        // If a constant no longer exists in the loaded enum, reading it throws NoSuchFieldError;
        // catching that per constant lets the others still be numbered, and any slot never written
        // keeps the default 0.
        try {
            eventMapping[EventTimelineEnum.ANALYSIS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[EventTimelineEnum.SCORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[EventTimelineEnum.APPROVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[EventTimelineEnum.SCAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[EventTimelineEnum.DENY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[EventTimelineEnum.EXPIRE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = eventMapping;
        int[] sentByMapping = new int[BenefitHistoryTimelineEventSentByEnum.values().length];
        try {
            sentByMapping[BenefitHistoryTimelineEventSentByEnum.STOREKEEPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sentByMapping[BenefitHistoryTimelineEventSentByEnum.AC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sentByMapping[BenefitHistoryTimelineEventSentByEnum.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = sentByMapping;
    }
}

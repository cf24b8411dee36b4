/*
 * Maps between list positions and coupon-code keys for a selection tracker over a list of
 * benefits. getKey reads the benefit at a given position. getPosition scans the whole list and
 * requires exactly one benefit with the given code, so coupon codes must be unique within the
 * list.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit.tracker;

import androidx.recyclerview.selection.ItemKeyProvider;

import br.com.garrora.customer.model.marketplace.benefit.Benefit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class BenefitCheckoutKeyProvider extends ItemKeyProvider<String> {

    public final List listBenefit;

    public BenefitCheckoutKeyProvider(List listBenefit) {
        // SCOPE_MAPPED declares that keys and positions can be resolved for every item, not only
        // for items currently laid out. The lookup over the full list supports this.
        super(ItemKeyProvider.SCOPE_MAPPED);
        Intrinsics.checkNotNullParameter(listBenefit, "listBenefit");
        this.listBenefit = listBenefit;
    }

    @Override
    public final String getKey(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return ((Benefit) this.listBenefit.get(position)).getCouponCode();
    }

    @Override
    public final int getPosition(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        List listBenefit = this.listBenefit;
        // Exactly one benefit must carry the given coupon code
        Iterator iterator = listBenefit.iterator();
        Object match = null;
        boolean found = false;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (Intrinsics.areEqual(((Benefit) element).getCouponCode(), key)) {
                // Scanning continues after the first hit so that duplicates are detected. For
                // example, if two benefits carry the same code, the second hit throws here.
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = true;
                match = element;
            }
        }
        // When no benefit carries the key, this throws instead of returning a sentinel position
        // such as -1.
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // indexOf compares with equals and returns the first equal element's index.
        return listBenefit.indexOf(match);
    }
}

/*
 * Pairs a row of price labels with a RangeBar so that both show the same span of the price bar's
 * values. Selections are held as index pairs into priceBar.getValues(). selectedIndexes follows
 * the pins as the user drags them, while savedIndexes is written only when the selection is reset
 * to the bar's min and max. priceBar must be assigned before the adapter is used, and
 * selectedIndexes before setRangeBar, because both are read straight away.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.productsearch.PriceBar;
import br.com.garrora.customer.moocaplaza.R;

import com.appyvet.rangebar.RangeBar;

import java.util.List;

import kotlin.Pair;

public final class PriceBarValueAdapter extends RecyclerView.Adapter {
    public PriceBar priceBar;
    /**
     * Holds boxed Integer indexes for the left and right pins, which are read back through
     * Number.intValue().
     */
    public Pair selectedIndexes;
    public Pair savedIndexes;
    public RangeBar rangeBar;

    // Resets the selection to the indexes of the price bar's min and max values (-1 when not found).
    public final void clearCurrentSelection() {
        // A linear search finds the first value equal to min, and the second loop does the same
        // for max. Example: values 0, 50, 100, 200 with min 0 and max 200 give (0, 3).
        int startIndex = -1;
        int index = 0;
        for (PriceBar.PriceBarValue value : this.priceBar.getValues()) {
            if (value.getValue() == this.priceBar.getMin()) {
                startIndex = index;
                break;
            }
            index++;
        }

        int endIndex = -1;
        index = 0;
        for (PriceBar.PriceBarValue value : this.priceBar.getValues()) {
            if (value.getValue() == this.priceBar.getMax()) {
                endIndex = index;
                break;
            }
            index++;
        }

        // One immutable Pair is shared by both fields.
        Pair indexes = new Pair(startIndex, endIndex);
        this.savedIndexes = indexes;
        this.selectedIndexes = indexes;
    }

    public final void clearSelection() {
        // The indexes are reset before the list and the pins are refreshed, so both pick up the
        // new values.
        this.clearCurrentSelection();
        this.notifyDataSetChanged();
        RangeBar rangeBar = this.rangeBar;
        if (rangeBar != null) {
            int startIndex = ((Number) this.savedIndexes.getFirst()).intValue();
            int endIndex = ((Number) this.savedIndexes.getSecond()).intValue();
            rangeBar.setRangePinsByIndices(startIndex, endIndex);
        }
    }

    @Override
    public final int getItemCount() {
        return this.priceBar.getValues().size();
    }

    // Returns "min,max" of the selected values and whether the selection differs from the full range.
    public final Pair<String, Boolean> getSelection() {
        List<PriceBar.PriceBarValue> values = this.priceBar.getValues();
        int startIndex = ((Number) this.selectedIndexes.getFirst()).intValue();
        int endIndex = ((Number) this.selectedIndexes.getSecond()).intValue();

        int minValue = values.get(startIndex).getValue();
        String selection = minValue + "," + values.get(endIndex).getValue();

        // The flag is true when either pin has moved off its end. With the values above, indexes
        // (1, 3) give "50,200" and true, while (0, 3) give "0,200" and false.
        boolean startChanged = startIndex != 0;
        boolean endChanged = endIndex != this.priceBar.getValues().size() - 1;

        return new Pair<>(selection, startChanged | endChanged);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceBar.PriceBarValue priceBarValue = this.priceBar.getValues().get(position);
        int startIndex = ((Number) this.selectedIndexes.getFirst()).intValue();
        int endIndex = ((Number) this.selectedIndexes.getSecond()).intValue();

        int layoutPosition = holder.getLayoutPosition();
        View itemView = holder.itemView;
        // A label is bold and selected only when it sits under the left or right pin. Every label
        // between the pins stays regular.
        if (startIndex != layoutPosition && endIndex != holder.getLayoutPosition()) {
            itemView.setSelected(false);
            ((TextView) itemView.findViewById(R.id.tvLabel))
                    .setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.garrora));
        } else {
            itemView.setSelected(true);
            ((TextView) itemView.findViewById(R.id.tvLabel))
                    .setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.garrora_bold));
        }

        ((TextView) itemView.findViewById(R.id.tvLabel)).setText(priceBarValue.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_price_bottom_sheet_rangebar_label, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int measuredWidth = parent.getMeasuredWidth();
        Resources resources = parent.getResources();
        // The dimension is truncated to an int before being doubled, one margin per side. Example:
        // a width of 1080 with a 16 px margin leaves 1048, which four values split into 262 each.
        // Any remainder of the integer division is dropped.
        int availableWidth = measuredWidth - (int) resources.getDimension(R.dimen.margin_activity) * 2;
        // Each label takes an equal share of the available width.
        layoutParams.width = availableWidth / this.priceBar.getValues().size();
        return new ViewHolder(view);
    }

    public final void setRangeBar(RangeBar rangeBar) {
        this.rangeBar = rangeBar;
        // The ticks run from 0 to size - 1, so each pin index equals an index into the values
        // list.
        rangeBar.setTickEnd((float) this.priceBar.getValues().size() - 1.0F);
        int startIndex = ((Number) this.selectedIndexes.getFirst()).intValue();
        int endIndex = ((Number) this.selectedIndexes.getSecond()).intValue();
        rangeBar.setRangePinsByIndices(startIndex, endIndex);
        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar bar, int leftPinIndex, int rightPinIndex,
                                              String leftPinValue, String rightPinValue) {
                // Only the working selection moves here and savedIndexes is left as it was. The
                // rebind moves the bold labels to the new pin positions.
                PriceBarValueAdapter.this.selectedIndexes = new Pair(leftPinIndex, rightPinIndex);
                PriceBarValueAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

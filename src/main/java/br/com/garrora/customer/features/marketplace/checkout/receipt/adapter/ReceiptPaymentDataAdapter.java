/*
 * Binds each receipt payment entry to a row that shows the payment system label, a card brand
 * image, the last digits if present, and the installments. The list field has no initializer and
 * no constructor sets it, so it must be assigned before the RecyclerView asks for a count or a
 * bind.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder.ReceiptPaymentDataViewHolder;
import br.com.garrora.customer.model.marketplace.receipt.entity.PaymentData;
import br.com.garrora.customer.moocaplaza.R;

import com.fullstory.FS;

import br.com.garrora.customer.extensions.ViewExtesionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

public final class ReceiptPaymentDataAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder dereference this field directly, so it must not be null
     * while the adapter is attached.
     */
    public ArrayList<PaymentData> paymentDataList;

    /**
     * Define a imagem do cartão, passando pelo FullStory quando a view é um ImageView.
     */
    public static void setCardImage(AppCompatImageView imageView, int imageCreditCard) {
        // AppCompatImageView extends ImageView, so any non-null view takes this branch and gets
        // its resource set through FullStory's FS call.
        if (imageView instanceof ImageView) {
            FS.Resources_setImageResource((ImageView) imageView, imageCreditCard);
        } else {
            imageView.setImageResource(imageCreditCard);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ReceiptPaymentDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_data_receipt, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = (ReceiptPaymentDataViewHolder) holder;
        Object element = this.paymentDataList.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "paymentDataList[position]");
        PaymentData item = (PaymentData) element;
        View view = viewHolder.itemView;
        ((TextView) view.findViewById(R.id.tvPaymentSystemLabel)).setText((CharSequence) view.getContext().getString(R.string.receipt_payment_system_label, item.getPaymentSystemType(), item.getPaymentSystemName()));
        AppCompatImageView ivCreditCard = (AppCompatImageView) view.findViewById(R.id.ivCreditCard);
        String paymentSystemName = item.getPaymentSystemName();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCaseName = paymentSystemName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseName, "this as java.lang.String).toLowerCase(locale)");
        setCardImage(ivCreditCard, CreditCardImage.getImageCreditCard(lowerCaseName));
        String lastDigits = item.getLastDigits();
        Unit unit;
        // When last digits exist, the view is shown and filled using the receipt_last_digits
        // format. Setting unit records that this branch ran.
        if (lastDigits != null) {
            TextView lastDigitsView = (TextView) view.findViewById(R.id.tvLastDigits);
            Intrinsics.checkNotNullExpressionValue(lastDigitsView, "tvLastDigits");
            ViewExtesionsKt.show(lastDigitsView);
            ((TextView) view.findViewById(R.id.tvLastDigits)).setText((CharSequence) view.getContext().getString(R.string.receipt_last_digits, lastDigits));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        // A null unit means there are no last digits, so the view is hidden. Hiding is needed
        // because a recycled row may still show a previous item's digits.
        if (unit == null) {
            TextView lastDigitsView = (TextView) view.findViewById(R.id.tvLastDigits);
            Intrinsics.checkNotNullExpressionValue(lastDigitsView, "tvLastDigits");
            ViewExtesionsKt.hide(lastDigitsView);
        }

        ((TextView) view.findViewById(R.id.tvInstallments)).setText((CharSequence) item.getInstallments());
    }

    @Override
    public final int getItemCount() {
        // Throws if paymentDataList has not been assigned yet.
        return this.paymentDataList.size();
    }
}

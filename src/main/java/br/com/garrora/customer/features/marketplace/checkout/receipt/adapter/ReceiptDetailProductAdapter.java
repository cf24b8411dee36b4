/*
 * Renders one row per detail product in a receipt. Each bind fills the seller, the name, the unit
 * price, a formatted quantity and the final price into a view inflated from
 * item_detail_product_receipt. ReceiptProductAdapter creates a new instance of this adapter for
 * each product's detail list, so these rows appear nested inside a product row.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder.ReceiptDetailProductViewHolder;
import br.com.garrora.customer.model.marketplace.receipt.entity.DetailProduct;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter responsável por exibir os detalhes de um produto dentro da finalização da compra.
 * @property detailProductList detalhes dos produtos
 */
public final class ReceiptDetailProductAdapter extends RecyclerView.Adapter {

    public final List detailProductList;

    public ReceiptDetailProductAdapter(List detailProductList) {
        super();
        // The list is stored by reference, not copied. Later changes to it appear only after the
        // adapter is notified.
        Intrinsics.checkNotNullParameter(detailProductList, "detailProductList");
        this.detailProductList = detailProductList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing attachToRoot false lets the RecyclerView attach the view itself while the view
        // still gets layout params from the parent.
        return new ReceiptDetailProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_product_receipt, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder creates only
        // ReceiptDetailProductViewHolder instances.
        RecyclerView.ViewHolder viewHolder = (ReceiptDetailProductViewHolder) holder;
        DetailProduct product = (DetailProduct) this.detailProductList.get(position);
        // Fails fast if the list holds null at this position, before any view is touched.
        Intrinsics.checkNotNullParameter(product, "item");
        View itemView = viewHolder.itemView;
        ((TextView) itemView.findViewById(R.id.tvSeller)).setText(product.getSellerName());
        ((TextView) itemView.findViewById(R.id.tvProductName)).setText(product.getName());
        ((TextView) itemView.findViewById(R.id.tvProductUnitPrice)).setText(product.getPrice());
        TextView quantityView = (TextView) itemView.findViewById(R.id.tvProductQuantity);
        Context context = itemView.getContext();
        // The quantity fills the placeholder in the receipt_product_quantity string resource, so
        // the wording comes from resources. For example, a quantity of 2 is inserted as 2 into
        // that text.
        quantityView.setText(context.getString(R.string.receipt_product_quantity, product.getQuantity()));
        ((TextView) itemView.findViewById(R.id.tvProductTotalPrice)).setText(product.getFinalPrice());
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list's current size, so the list must be updated before the
        // adapter is notified.
        return this.detailProductList.size();
    }
}

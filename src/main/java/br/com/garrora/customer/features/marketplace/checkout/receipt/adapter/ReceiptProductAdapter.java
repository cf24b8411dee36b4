/*
 * Shows one row per receipt product. Each row holds a nested RecyclerView, and
 * ReceiptDetailProductAdapter lists that product's detail items inside it. The product list has no
 * initializer and must be assigned before the RecyclerView lays out the rows.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder.ReceiptProductViewHolder;
import br.com.garrora.customer.model.marketplace.receipt.entity.Product;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapter responsável por ligar as informações de um produto ao elemento que será exibido.
 * @property productList Lista de produtos
 */
public final class ReceiptProductAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null once the adapter
     * is attached.
     */
    public ArrayList<Product> productList;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ReceiptProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_receipt, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = (ReceiptProductViewHolder) holder;
        Object element = this.productList.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "productList[position]");
        Product item = (Product) element;
        // Each bind sets a new ReceiptDetailProductAdapter on the nested list. This replaces
        // whatever details a recycled row showed before, so the row never shows another product's
        // items.
        View itemView = viewHolder.itemView;
        ((RecyclerView) itemView.findViewById(R.id.rvProductDetail)).setAdapter(new ReceiptDetailProductAdapter(item.getListDetailProduct()));
    }

    @Override
    public final int getItemCount() {
        // Counts products only. Detail rows are counted by each nested adapter.
        return this.productList.size();
    }
}

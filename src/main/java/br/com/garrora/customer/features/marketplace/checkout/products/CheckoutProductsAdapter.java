/*
 * Shows the checkout's products as a read-only list in which each seller name is followed by that
 * seller's items. The adapter keeps the list it is given, where String elements are headers and
 * every other element must be a CartItem. getItemViewType picks the type from each element's
 * class, onCreateViewHolder builds a padded text view for a header or inflates the product row,
 * and onBindViewHolder branches on the holder's class, which that pairing makes match the element
 * at the same position.
 */
package br.com.garrora.customer.features.marketplace.checkout.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.cart.CartItem;
import br.com.garrora.customer.moocaplaza.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Lista os produtos da finalização de compra: um cabeçalho (texto) por vendedor, seguido dos seus
 * itens.
 */
public final class CheckoutProductsAdapter extends RecyclerView.Adapter<CheckoutProductsAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Held by reference, so a caller that changes it must notify the adapter; an element that is
     * neither a String nor a CartItem fails the cast in onBindViewHolder.
     */
    private final List<Object> items;

    public CheckoutProductsAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, ["Seller A", item1, item2] gives the types 0, 1 and 1.
        return items.get(position) instanceof String ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            AppCompatTextView header = new AppCompatTextView(parent.getContext());
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.margin_16);
            // The bottom padding is half the others, so the header sits closer to the items
            // beneath it; with a 32px dimension the padding is 32, 32, 32 and 16.
            header.setPadding(padding, padding, padding, padding / 2);
            return new HeaderViewHolder(header);
        }
        return new CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((AppCompatTextView) holder.view).setText((String) item);
            return;
        }
        CartItem cartItem = (CartItem) item;
        View view = holder.view;
        ((AppCompatTextView) view.findViewById(R.id.itemCartName)).setText(cartItem.getName());
        ((AppCompatTextView) view.findViewById(R.id.itemCartSku)).setText(cartItem.getSkus());
        ((AppCompatTextView) view.findViewById(R.id.itemCartSeller)).setText(cartItem.getSeller());
        ((AppCompatTextView) view.findViewById(R.id.itemCartPrice)).setText(cartItem.getPrice());
        ((AppCompatTextView) view.findViewById(R.id.itemCartQuantity)).setText(String.valueOf(cartItem.getQuantity()));
        // Os produtos são só exibidos aqui: sem alterar quantidade nem remover.
        view.findViewById(R.id.buttonAddQuantity).setVisibility(View.GONE);
        view.findViewById(R.id.buttonRemoveQuantity).setVisibility(View.GONE);
        view.findViewById(R.id.itemDeleteImage).setVisibility(View.GONE);
        // getImageUrl() must not be null here; an empty URL takes the placeholder branch instead
        // of a load.
        if (!cartItem.getImageUrl().isEmpty()) {
            Glide.with(view.getContext())
                    .load(cartItem.getImageUrl())
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .into((android.widget.ImageView) view.findViewById(R.id.itemCartImage));
        } else {
            android.widget.ImageView image = view.findViewById(R.id.itemCartImage);
            // Clearing cancels any load the recycled row may still have running for an earlier
            // item, which would otherwise replace the placeholder with that item's image.
            Glide.with(view.getContext()).clear(image);
            image.setImageResource(R.drawable.bg_placeholder);
        }
    }

    /**
     * Classe responsável pela exibição de um elemento na lista de produtos do carrinho.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row's root view, kept so each bind can look up its children by id.
         */
        public final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * Classe responsável pela exibição do cabeçalho da lista de produtos do carrinho.
     */
    public static final class HeaderViewHolder extends ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Classe responsável pela exibição do item de um produto no carrinho.
     */
    public static final class CartViewHolder extends ViewHolder {

        public CartViewHolder(View view) {
            super(view);
        }
    }
}

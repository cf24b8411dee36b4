/*
 * Shows mall service records in a RecyclerView, one inflated item row per record, filling in name,
 * location and contact text and choosing an icon from the record's slug. The adapter keeps the
 * list it was given and reads it by position on each bind, so that list's size and order decide
 * what is shown. The icon is picked by testing the slug against the slug lists of the ServicesMall
 * constants in a fixed order, falling back to a generic services icon when none match. Every image
 * goes through setImageResourceChecked.
 */
package br.com.garrora.customer.features.home.servicesmall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.mallservices.ServicesMallList;
import br.com.garrora.customer.moocaplaza.R;

import com.fullstory.FS;

import java.util.List;

/**
 * Binds each row fully on every call and keeps no per-row state, so any recycled row can be reused
 * for any position.
 */
public final class ServicesMallListAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Raw list expected to hold ServicesMallList items. onBindViewHolder casts each element, so
     * any other element type fails with a ClassCastException at bind time.
     */
    public final List servicesMallList;

    /**
     * Keeps the given list reference as it is. A null list would fail as soon as getItemCount
     * calls size on it.
     */
    public ServicesMallListAdapter(List servicesMallList) {
        this.servicesMallList = servicesMallList;
    }

    // Sets the image through FullStory when the view is an ImageView so the change is recorded.
    public static void setImageResourceChecked(AppCompatImageView view, int resource) {
        if (view instanceof ImageView) {
            FS.Resources_setImageResource((ImageView) view, resource);
            // Returning here keeps the resource from being applied a second time by the plain call
            // below.
            return;
        }
        view.setImageResource(resource);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_services with attachToRoot false because RecyclerView adds the row to the
        // parent itself. Passing the parent still lets the row take its layout params from it.
        return new ViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(
                    R.layout.item_services,
                    parent,
                    false
                )
        );
    }

    @Override
    public final int getItemCount() {
        // The count equals the held list's current size, so the positions passed to
        // onBindViewHolder run from zero to size minus one.
        return servicesMallList.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Fetches the record for this position. The item layout must provide the three text views
        // and the image view used below with exactly these types, or the casts fail.
        ServicesMallList servicesMall = (ServicesMallList) servicesMallList.get(position);
        // Child views are looked up on the row each time, since ViewHolder stores no references to
        // them.
        View itemView = holder.itemView;

        ((AppCompatTextView) itemView.findViewById(R.id.servicesTitleTextView)).setText(servicesMall.getName());
        ((AppCompatTextView) itemView.findViewById(R.id.servicesLocationTextView)).setText(servicesMall.getLocation());
        ((AppCompatTextView) itemView.findViewById(R.id.servicesContactTextView)).setText(servicesMall.getContact());

        // The slug is matched against each category's list in the order of the chain below, and
        // the first hit decides the icon. For example, "caixa-eletronico-24h" is in none of the
        // earlier lists, is found in ATM, and gets ic_atm.
        String slug = servicesMall.getSlug();
        // BANK is checked first, so "banco" or "bancos" stop the chain here.
        if (ServicesMall.BANK.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_bank);
        } else if (ServicesMall.SPACE_FAMILY.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_service_family);
        } else if (ServicesMall.BABY_CHAIR.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_baby_chair);
        } else if (ServicesMall.WHEELCHAIR.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_wheelchair);
        } else if (ServicesMall.VALET.values.contains(slug)) {
            // VALET is tested before PARKING. "estacionamento-valet" appears only in the VALET
            // list, so it gets ic_valet, while plain "estacionamento" falls through to the PARKING
            // branch.
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_valet);
        } else if (ServicesMall.FAMILY_RESTROOM.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_family_restroom);
        } else if (ServicesMall.PARKING.values.contains(slug)) {
            // PARKING covers only "estacionamento" and "estacionamento-g". Other parking-like
            // slugs reach other branches or the fallback.
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_parking_large);
        } else if (ServicesMall.BABY_CHANGING_ROOM.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_baby_changing_room);
        } else if (ServicesMall.SAC.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_sac);
        } else if (ServicesMall.WIFI.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_wifi_signal);
        } else if (ServicesMall.LOST_AND_FOUND.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_lost_and_found);
        } else if (ServicesMall.MOBILE_ASSISTANCE.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_mobile_assistance);
        } else if (ServicesMall.WHATSAPP.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_whatsapp);
        } else if (ServicesMall.BARBERSHOP.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_barbershop);
        } else if (ServicesMall.AESTHETIC_AND_BEAUTY.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_aesthetic_and_beauty);
        } else if (ServicesMall.BICYCLE_PARKING.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_bicycle_parking);
        } else if (ServicesMall.POWER_WHEELCHAIR.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_power_wheelchair);
        } else if (ServicesMall.ATM.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_atm);
        } else if (ServicesMall.CHARGER.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_charger);
        } else if (ServicesMall.PET_CHAIR.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_pet_chair);
        } else if (ServicesMall.ELECTRIC_CARS.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_electric_cars);
        } else if (ServicesMall.EXCHANGE_OFFICE.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_exchange_office);
        } else if (ServicesMall.LOCKSMITH.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_locksmith);
        } else if (ServicesMall.SEWING_AND_LAUNDRY.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_sewing_and_laundry);
        } else if (ServicesMall.DELIVERY_CENTER.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_delivery_center);
        } else if (ServicesMall.DUO.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_duo);
        } else if (ServicesMall.VISA_ISSUANCE.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_visa_issuance);
        } else if (ServicesMall.CHARGER_SPACE.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_charger_space);
        } else if (ServicesMall.EXPRESS.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_express);
        } else if (ServicesMall.BAGGAGE_ROOM.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_baggage_room);
        } else if (ServicesMall.TICKET_WINDOW.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_ticket_window);
        } else if (ServicesMall.BRING_AND_CARRY.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_bring_and_carry);
        } else if (ServicesMall.LIVING.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_living);
        } else if (ServicesMall.PET_FRIENDLY.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_pet_friendly);
        } else if (ServicesMall.PET_PARK.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_pet_park);
        } else if (ServicesMall.FEDERAL_POLICE.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_federal_police);
        } else if (ServicesMall.SQUARE.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_square);
        } else if (ServicesMall.RECYCLE.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_recycle);
        } else if (ServicesMall.NONSTOP.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_nonstop);
        } else if (ServicesMall.TOURISM.values.contains(slug)) {
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_tourism);
        } else {
            // Fallback for any slug that is in no list, such as "Banco" with a capital letter,
            // because contains compares exactly. Because every branch sets an image, a recycled
            // row also loses the icon it showed for its previous record.
            setImageResourceChecked((AppCompatImageView) itemView.findViewById(R.id.servicesImageView), R.drawable.ic_services_large);
        }
    }
}

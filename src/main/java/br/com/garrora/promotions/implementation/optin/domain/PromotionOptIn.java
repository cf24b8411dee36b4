/*
 * Request body that pairs a nullable promotion id with a cep string, serialized by Gson under the
 * keys promotionId and cep and passed between Android components as a Parcelable. writeToParcel
 * and CREATOR must stay in step: first a presence flag, then the id if present, then the string.
 */
package br.com.garrora.promotions.implementation.optin.domain;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionOptIn implements Parcelable {
   public static final Parcelable.Creator<PromotionOptIn> CREATOR = new Parcelable.Creator<PromotionOptIn>() {
        @Override
        public PromotionOptIn createFromParcel(Parcel in) {
            // The flag is read first; 0 means the id was null and no int follows, and any other
            // value means the next int is the id. Example: ints 1 and 42 followed by a string give
            // id 42.
            Integer promotionId = in.readInt() == 0 ? null : in.readInt();
            return new PromotionOptIn(promotionId, in.readString());
        }

        @Override
        public PromotionOptIn[] newArray(int size) {
            return new PromotionOptIn[size];
        }
    };
   @SerializedName("promotionId")
   private final Integer promotionId;
   @SerializedName("cep")
   private final String cep;

   public PromotionOptIn(Integer promotionId, String cep) {
      this.promotionId = promotionId;
      this.cep = cep;
   }

   public String toString() {
      return "PromotionOptIn(promotionId=" + this.promotionId + ", cep=" + this.cep + ')';
   }

   public int hashCode() {
      // Example: id 5 and a null cep give 5 * 31 + 0 = 155, and both fields null give 0.
      int result = this.promotionId == null ? 0 : this.promotionId.hashCode();
      return result * 31 + (this.cep == null ? 0 : this.cep.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PromotionOptIn)) {
         return false;
      } else {
         PromotionOptIn that = (PromotionOptIn)other;
         // areEqual treats two nulls as equal, so two bodies with null ids and equal ceps compare
         // equal.
         if (!Intrinsics.areEqual(this.promotionId, that.promotionId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cep, that.cep);
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // A leading flag marks whether the nullable id follows
      if (this.promotionId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(this.promotionId);
      }

      // Written after the id so that createFromParcel, which reads in the same order, finds it in
      // place.
      out.writeString(this.cep);
   }
}

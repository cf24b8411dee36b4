/*
 * Gson model of a store carousel response, with a "data" list and an optional "header" object
 * bound by @SerializedName. The no-arg constructor sets an empty list and a null header, and
 * fields absent from the parsed JSON keep these defaults. equals, hashCode and toString give value
 * semantics over both fields.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class StoreCarouselResponse {
   @SerializedName("data")
   private final List<Data> data;
   @SerializedName("header")
   private final Header header;

   public StoreCarouselResponse() {
      EmptyList emptyData = EmptyList.INSTANCE;
      this.data = emptyData;
      this.header = null;
   }

   public final List<Data> getData() {
      return this.data;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise the other object must be a
      // StoreCarouselResponse whose two fields match under null-tolerant areEqual.
      if (this != other) {
         if (other instanceof StoreCarouselResponse) {
            StoreCarouselResponse response = (StoreCarouselResponse)other;
            if (Intrinsics.areEqual(this.data, response.data) && Intrinsics.areEqual(this.header, response.header)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The result is data hash × 31 + header hash, with 0 for a null header; e.g. the defaults
      // (an empty list hashes to 1, no header) give 31.
      int dataHash = this.data.hashCode();
      Header header = this.header;
      int headerHash;
      if (header == null) {
         headerHash = 0;
      } else {
         headerHash = header.hashCode();
      }

      return dataHash * 31 + headerHash;
   }

   @Override
   public final String toString() {
      return "StoreCarouselResponse(data=" + this.data + ", header=" + this.header + ')';
   }
}

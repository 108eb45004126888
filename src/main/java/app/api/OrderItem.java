/*
 * Immutable record of one order made of ten fields, nine strings and a long quantity, with value
 * equality and a readable toString. equals checks every field in constructor order and stops at
 * the first mismatch. hashCode folds the same fields in the same order, multiplying by 31 at each
 * step, so equal items hash equally.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItem {
   public final String createdAt;
   public final long quantity;
   public final String orderCode;
   public final String platformName;
   public final String platformSlug;
   public final String serviceLabel;
   public final String status;
   public final String suffix;
   public final String target;
   public final String type;

   /**
    * The parameter order differs from the field declaration order. Positional callers must follow
    * this one: orderCode, platformSlug, platformName, serviceLabel, type, target, quantity,
    * suffix, status, createdAt.
    */
   public OrderItem(String orderCode, String platformSlug, String platformName, String serviceLabel, String type, String target, long quantity, String suffix, String status, String createdAt) {
      this.orderCode = orderCode;
      this.platformSlug = platformSlug;
      this.platformName = platformName;
      this.serviceLabel = serviceLabel;
      this.type = type;
      this.target = target;
      this.quantity = quantity;
      this.suffix = suffix;
      this.status = status;
      this.createdAt = createdAt;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OrderItem) {
            OrderItem item = (OrderItem)other;
            if (Intrinsics.areEqual(this.orderCode, item.orderCode)) {
               if (Intrinsics.areEqual(this.platformSlug, item.platformSlug)) {
                  if (Intrinsics.areEqual(this.platformName, item.platformName)) {
                     if (Intrinsics.areEqual(this.serviceLabel, item.serviceLabel)) {
                        if (Intrinsics.areEqual(this.type, item.type)) {
                           if (Intrinsics.areEqual(this.target, item.target)) {
                              // quantity is a primitive long, so it is compared by value with ==
                              // instead of a null-safe check.
                              if (this.quantity == item.quantity) {
                                 if (Intrinsics.areEqual(this.suffix, item.suffix)) {
                                    if (Intrinsics.areEqual(this.status, item.status)) {
                                       if (Intrinsics.areEqual(this.createdAt, item.createdAt)) {
                                          return true;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Each string field is dereferenced, so all nine must be non-null for hashing even though
      // equals tolerates nulls. Each step computes hash*31 + the next field's hash, in constructor
      // order.
      int fieldHash = this.orderCode.hashCode();
      int hash = (fieldHash * 31 + this.platformSlug.hashCode()) * 31;
      fieldHash = this.platformName.hashCode();
      hash = (hash + fieldHash) * 31 + this.serviceLabel.hashCode();
      hash = (hash * 31 + this.type.hashCode()) * 31 + this.target.hashCode();
      // Long.hashCode XORs the two 32-bit halves, so a quantity of 5 contributes 5 and a quantity
      // of 2^32 contributes 1.
      hash = hash * 31 + Long.hashCode(this.quantity);
      hash = (hash * 31 + this.suffix.hashCode()) * 31 + this.status.hashCode();
      return hash * 31 + this.createdAt.hashCode();
   }

   /**
    * Fields are listed in constructor order, matching equals and hashCode.
    */
   public String toString() {
      return "OrderItem(orderCode=" + this.orderCode + ", platformSlug=" + this.platformSlug + ", platformName=" + this.platformName + ", serviceLabel=" + this.serviceLabel + ", type=" + this.type + ", target=" + this.target + ", quantity=" + this.quantity + ", suffix=" + this.suffix + ", status=" + this.status + ", createdAt=" + this.createdAt + ")";
   }
}

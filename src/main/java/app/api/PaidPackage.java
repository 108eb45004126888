/*
 * Immutable purchasable package holding an id, a quantity, a label, a double price, a currency and
 * a redirect URL, with value equality across all six. equals and hashCode walk the fields in
 * constructor order, so equal packages always hash equally.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class PaidPackage {
   public final String currency;
   public final String id;
   public final String label;
   public final long quantity;
   public final double price;
   public final String redirectUrl;

   /**
    * Parameter order differs from field declaration order; positional callers must pass id,
    * quantity, label, price, currency, redirectUrl.
    */
   public PaidPackage(String id, long quantity, String label, double price, String currency, String redirectUrl) {
      this.id = id;
      this.quantity = quantity;
      this.label = label;
      this.price = price;
      this.currency = currency;
      this.redirectUrl = redirectUrl;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PaidPackage) {
            PaidPackage paidPackage = (PaidPackage)other;
            if (Intrinsics.areEqual(this.id, paidPackage.id)) {
               if (this.quantity == paidPackage.quantity) {
                  if (Intrinsics.areEqual(this.label, paidPackage.label)) {
                     // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
                     // This agrees with Double.hashCode below, which plain == would not.
                     if (Double.compare(this.price, paidPackage.price) == 0) {
                        if (Intrinsics.areEqual(this.currency, paidPackage.currency)) {
                           if (Intrinsics.areEqual(this.redirectUrl, paidPackage.redirectUrl)) {
                              return true;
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
      // All four string fields are dereferenced, so they must be non-null to hash. The result
      // folds id, quantity, label, price, currency and redirectUrl, multiplying by 31 between
      // fields.
      int fieldHash = this.id.hashCode();
      int hash = (fieldHash * 31 + Long.hashCode(this.quantity)) * 31;
      fieldHash = this.label.hashCode();
      hash = (hash + fieldHash) * 31 + Double.hashCode(this.price);
      return (hash * 31 + this.currency.hashCode()) * 31 + this.redirectUrl.hashCode();
   }

   public String toString() {
      return "PaidPackage(id=" + this.id + ", quantity=" + this.quantity + ", label=" + this.label + ", price=" + this.price + ", currency=" + this.currency + ", redirectUrl=" + this.redirectUrl + ")";
   }
}

/*
 * Result of a placed order that stores only an order code. equals, hashCode and toString also
 * account for a fixed success flag of true and four fixed null values. Two results are therefore
 * equal exactly when their orderCode values are equal, with null matching null.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceOrderResult {
   public final String orderCode;

   public PlaceOrderResult(String orderCode) {
      this.orderCode = orderCode;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PlaceOrderResult) {
            PlaceOrderResult result = (PlaceOrderResult)other;
            if (Intrinsics.areEqual(this.orderCode, result.orderCode)) {
               // serviceLabel, platformName, message and remaining are always null
               if (Intrinsics.areEqual((Object) null, null)) {
                  if (Intrinsics.areEqual((Object) null, null)) {
                     if (Intrinsics.areEqual((Object) null, null)) {
                        if (Intrinsics.areEqual((Object) null, null)) {
                           return true;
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
      // success is always true
      int hash = Boolean.hashCode(true) * 31;
      String orderCode = this.orderCode;
      // 923521 is 31 to the fourth power, the same as four more multiply-by-31 steps that each add
      // 0. A null orderCode gives 1231*31*923521, which wraps on int overflow.
      return (hash + (orderCode == null ? 0 : orderCode.hashCode())) * 923521;
   }

   public String toString() {
      return "PlaceOrderResult(success=true, orderCode=" + this.orderCode + ", serviceLabel=null, platformName=null, message=null, remaining=null)";
   }
}

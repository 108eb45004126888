/*
 * Immutable holder for a minimum version string, two download URLs and a website URL, with value
 * equality. equals compares the four fields in declaration order using null-safe checks, and
 * hashCode counts a null field as 0, so it stays consistent with equals for any mix of nulls.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
   public final String apkMobileUrl;
   public final String apkUrl;
   public final String minVersion;
   public final String websiteUrl;

   public AppConfig(String minVersion, String apkMobileUrl, String apkUrl, String websiteUrl) {
      this.minVersion = minVersion;
      this.apkMobileUrl = apkMobileUrl;
      this.apkUrl = apkUrl;
      this.websiteUrl = websiteUrl;
   }

   /**
    * Two nulls count as equal, but a null never equals a non-null value.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppConfig) {
            AppConfig config = (AppConfig)other;
            if (Intrinsics.areEqual(this.minVersion, config.minVersion)) {
               if (Intrinsics.areEqual(this.apkMobileUrl, config.apkMobileUrl)) {
                  if (Intrinsics.areEqual(this.apkUrl, config.apkUrl)) {
                     if (Intrinsics.areEqual(this.websiteUrl, config.websiteUrl)) {
                        return true;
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
      String value = this.minVersion;
      int websiteHash = 0;
      // The result is ((h(minVersion)*31 + h(apkMobileUrl))*31 + h(apkUrl))*31 + h(websiteUrl),
      // with h of null being 0; four null fields give 0.
      int hash = ((value != null ? value.hashCode() : 0) * 31 + (this.apkMobileUrl != null ? this.apkMobileUrl.hashCode() : 0)) * 31;
      value = this.apkUrl;
      hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
      value = this.websiteUrl;
      if (value != null) {
         websiteHash = value.hashCode();
      }

      return hash + websiteHash;
   }

   public String toString() {
      return "AppConfig(minVersion=" + this.minVersion + ", apkMobileUrl=" + this.apkMobileUrl + ", apkUrl=" + this.apkUrl + ", websiteUrl=" + this.websiteUrl + ")";
   }
}

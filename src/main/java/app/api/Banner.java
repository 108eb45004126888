/*
 * Immutable banner record holding an id, an image URL, a redirect URL and a screen name, with
 * value equality and a readable toString; getScreen is the only accessor, and the other fields are
 * read directly.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Banner {
   public final String id;
   public final String imageUrl;
   public final String redirectUrl;
   public final String screen;

   public Banner(String id, String imageUrl, String redirectUrl, String screen) {
      this.id = id;
      this.imageUrl = imageUrl;
      this.redirectUrl = redirectUrl;
      this.screen = screen;
   }

   public final String getScreen() {
      return this.screen;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Banner) {
            Banner banner = (Banner)other;
            if (Intrinsics.areEqual(this.id, banner.id)) {
               if (Intrinsics.areEqual(this.imageUrl, banner.imageUrl)) {
                  if (Intrinsics.areEqual(this.redirectUrl, banner.redirectUrl)) {
                     if (Intrinsics.areEqual(this.screen, banner.screen)) {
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
      // Calls hashCode on each field directly, so all four must be non-null to hash, even though
      // equals accepts nulls. The result is ((id*31 + imageUrl)*31 + redirectUrl)*31 + screen,
      // using each field's own hash.
      int fieldHash = this.id.hashCode();
      int hash = ((fieldHash * 31 + this.imageUrl.hashCode()) * 31 + this.redirectUrl.hashCode()) * 31;
      fieldHash = this.screen.hashCode();
      return hash + fieldHash;
   }

   public String toString() {
      return "Banner(id=" + this.id + ", imageUrl=" + this.imageUrl + ", redirectUrl=" + this.redirectUrl + ", screen=" + this.screen + ")";
   }
}

/*
 * Immutable pair of an estimated byte size and a function that supplies the frame, with value
 * equality over both fields.
 */
package quic;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SendRequest {
   private final int estimatedSize;
   private final Function1<Object, Object> frameSupplier;

   public SendRequest(int estimatedSize, Function1<Object, Object> frameSupplier) {
      Intrinsics.checkNotNullParameter(frameSupplier, "frameSupplier");
      this.estimatedSize = estimatedSize;
      this.frameSupplier = frameSupplier;
   }

   public final int getEstimatedSize() {
      return this.estimatedSize;
   }

   public final Function1<Object, Object> getFrameSupplier() {
      return this.frameSupplier;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendRequest)) {
         return false;
      } else {
         SendRequest that = (SendRequest)other;
         if (this.estimatedSize != that.estimatedSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.frameSupplier, that.frameSupplier)) {
            return false;
         } else {
             return true;
         }
      }
   }

   public int hashCode() {
      int sizeHash = Integer.hashCode(this.estimatedSize);
      // A 31-based combination that stays consistent with equals: a size of 10 gives 310 plus the
      // supplier's hash.
      return sizeHash * 31 + this.frameSupplier.hashCode();
   }

   public String toString() {
      return "SendRequest(estimatedSize=" + this.estimatedSize + ", frameSupplier=" + this.frameSupplier + ")";
   }
}

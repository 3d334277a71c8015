package quic;

import k2.l_2;

import l2.p_2;

/**
 * Pairs a size estimate with the supplier that builds the frame later. Equality and hash code use
 * both fields.
 */
public final class SendRequest {
   private final int estimatedSize;
   private final l_2 frameSupplier;

   public SendRequest(int estimatedSize, l_2 frameSupplier) {
      p_2.f(frameSupplier, "frameSupplier");
      this.estimatedSize = estimatedSize;
      this.frameSupplier = frameSupplier;
   }

   public final int getEstimatedSize() {
      return this.estimatedSize;
   }

   public final l_2 getFrameSupplier() {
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
         } else if (!p_2.b(this.frameSupplier, that.frameSupplier)) {
            return false;
         } else {
             return true;
         }
      }
   }

   public int hashCode() {
      int sizeHash = Integer.hashCode(this.estimatedSize);
      // Combines both fields with multiplier 31, consistent with equals.
      return sizeHash * 31 + this.frameSupplier.hashCode();
   }

   public String toString() {
      return "SendRequest(estimatedSize=" + this.estimatedSize + ", frameSupplier=" + this.frameSupplier + ")";
   }
}

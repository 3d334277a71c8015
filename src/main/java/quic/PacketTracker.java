/*
 * Tracks received packet numbers that still need acknowledging and decides when and what to
 * acknowledge. onPacketReceived adds numbers to sentPackets and starts the ack timer.
 * buildAckFrame turns all tracked numbers into one ACK frame and records in sentFrames which
 * numbers it covered, keyed by the number of the packet that carries it. When the peer
 * acknowledges such a packet, onAck drops those numbers and the older records. Until that happens,
 * numbers are repeated in every ACK.
 */
package quic;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class PacketTracker {
   /**
    * Received packet numbers, kept in ascending order, which is the order ackFrame requires.
    */
   private final ConcurrentSkipListSet sentPackets;
   /**
    * Maps the number of a packet that carried our ACK to the Long[] of received numbers that ACK
    * covered.
    */
   private final ConcurrentSkipListMap sentFrames;
   /**
    * Time of the first ack-eliciting packet not yet acknowledged, or -1 when nothing is pending.
    */
   private final AtomicLong pendingSince;
   /**
    * Count of ack-eliciting App-level packets received since the last ACK was built.
    */
   private final AtomicInteger unackedCount;

   private static final int compareKeys(long key, long other) {
      return Intrinsics.compare(key, other);
   }

   private static final int compareKeysBoxed(Function2<Object, Object, Object> comparator, Object p1, Object p2) {
      return ((Number)comparator.invoke(p1, p2)).intValue();
   }

   private static final long timestampIfUnset(long now, long current) {
      return current == -1L ? now : current;
   }

   private static final int comparePacketNumbers(long packetNumber, long other) {
      return Intrinsics.compare(packetNumber, other);
   }

   private static final int comparePacketNumbersBoxed(Function2<Object, Object, Object> comparator, Object p1, Object p2) {
      return ((Number)comparator.invoke(p1, p2)).intValue();
   }

   public PacketTracker() {
      Function2<Object, Object, Object> packetNumberComparator = (first, second) -> comparePacketNumbers((Long) first, (Long) second);
      this.sentPackets = new ConcurrentSkipListSet<>((o, o1) -> comparePacketNumbersBoxed(packetNumberComparator, o, o1));
      Function2<Object, Object, Object> comparator = (first, second) -> compareKeys((Long) first, (Long) second);
      this.sentFrames = new ConcurrentSkipListMap<>((o, o1) -> compareKeysBoxed(comparator, o, o1));
      this.pendingSince = new AtomicLong(-1L);
      this.unackedCount = new AtomicInteger(0);
   }

   public final void onAck(AckParser.ReceivedAck receivedAck) {
      Intrinsics.checkNotNullParameter(receivedAck, "receivedAck");
      long largestServerAck = -1L;
      long[] ranges = receivedAck.getRanges();
      int index = 0;

      // ranges holds pairs with the higher number first. Each pair is scanned downward for a
      // packet that carried one of our ACKs, and the first pair with a hit ends the search.
      // Example: ranges [10, 8, 5, 1] with sentFrames keys 3 and 9 stops at 9.
      for(int size = ranges.length; index < size; index += 2) {
         long to = ranges[index];
         long from = ranges[index + 1];
         if (from <= to) {
            long i = to;

            boolean found = false;
            while(true) {
               if (this.sentFrames.containsKey(i)) {
                  found = true;
                  break;
               }

               if (!(i == from)) {
                  --i;
                  continue;
               }

               break;
            }

            if (found) {
               largestServerAck = i;
            }
         }

         if (largestServerAck > 0L) {
            break;
         }
      }

      if (largestServerAck > 0L) {
         Long[] ackedPackets = (Long[])this.sentFrames.get(largestServerAck);
         if (ackedPackets != null) {
            int packetIndex = 0;
            int packetCount = ackedPackets.length;

            while (packetIndex < packetCount) {
               long packetId = ackedPackets[packetIndex];
               ++packetIndex;
               this.sentPackets.remove(packetId);
            }
         }

         // headMap excludes largestServerAck itself, so in the example key 3 is dropped and key 9
         // stays.
         Iterable olderKeys = ((Map)this.sentFrames.headMap(largestServerAck)).keySet();
         Iterator iterator = olderKeys.iterator();

         while (iterator.hasNext()) {
            this.sentFrames.remove(iterator.next());
         }
      }

   }

   public final void reset() {
      this.sentPackets.clear();
      this.sentFrames.clear();
      this.unackedCount.set(0);
      this.pendingSince.set(-1L);
   }

   public final Frame buildAckFrame(long packetNumber, Function1<Integer, Boolean> acceptLength) {
       Intrinsics.checkNotNullParameter(acceptLength, "acceptLength");
       if (!this.sentPackets.isEmpty()) {

           long pending = this.pendingSince.get();
           int ackDelay = 0;
           if (pending != (long)-1) {
               // Milliseconds since the first pending ack-eliciting packet, clamped to 0 if the
               // clock reads earlier than that timestamp.
               ackDelay = (int) (System.currentTimeMillis() - pending);
               ackDelay = (int) Math.max(ackDelay, 0);
           }

           Long[] packets = (Long[]) this.sentPackets.toArray(new Long[0]);
           Frame ackFrame = FrameFactory.ackFrame(packets, ackDelay);

           // Only an accepted frame is recorded and resets the delay state; a rejected length
           // leaves everything unchanged. Null is returned in that case and also when nothing has
           // been received.
           if (acceptLength.invoke(ackFrame.getLength())) {
               this.sentFrames.put(packetNumber, packets);
               this.pendingSince.set(-1L);
               this.unackedCount.set(0);
               return ackFrame;
           }
       }
       return null;
   }


   public final boolean isAckDue(EncryptionLevel level) {
      Intrinsics.checkNotNullParameter(level, "level");
      long since = this.pendingSince.get();
      if (since != (long)-1) {
         if (level == EncryptionLevel.App) {
            // App-level ACKs wait for two ack-eliciting packets or for more than 26 ms after the
            // first; other levels are due as soon as anything is pending. Example: pending since
            // t=1000 becomes due at t=1027.
            return this.unackedCount.get() >= 2 || System.currentTimeMillis() > since + 26L;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   public final void onPacketReceived(EncryptionLevel level, boolean ackEliciting, long packetNumber, long timestamp) {
      Intrinsics.checkNotNullParameter(level, "level");
      this.sentPackets.add(packetNumber);
      if (ackEliciting) {
         this.pendingSince.updateAndGet((current) -> {
            // Keeps the earliest timestamp, since only -1 is replaced. buildAckFrame compares this
            // value with System.currentTimeMillis, so timestamp is expected on that clock.
            return timestampIfUnset(timestamp, (long) current);
         });
         if (level == EncryptionLevel.App) {
            this.unackedCount.incrementAndGet();
         }
      }

   }
}

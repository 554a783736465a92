/*
 * Keeps released byte chunks in an ordered set so acquire can hand back a pooled chunk instead of
 * allocating a new one. Release and acquire are both synchronized on the pool. Together they track
 * the pooled total in pooledBytes, which release caps at 512 KiB.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;
import java.util.TreeSet;

/**
 * A size-bounded pool of reusable byte chunks.
 */
public class ByteArrayPool {

    private final TreeSet<ByteChunk> freeChunks = new TreeSet<>();
    private final ByteChunk lookupKey = ByteChunk.allocate(0);
    private final Random random = new Random();

    private long pooledBytes = 0;
    private long reusedBytes = 0;

    public static class Holder {
        public static ByteArrayPool pool = new ByteArrayPool();
    }

    public synchronized void release(ByteChunk chunk) {
        if (chunk == null) {
            return;
        }
        
        // Chunks of 512 KiB or more are never pooled, and acquire likewise allocates fresh for
        // such sizes.
        if (chunk.size >= 524288)
            return;

        pooledBytes += chunk.size;
        freeChunks.add(chunk);

        // evict random ends of the pool until it fits the limit again
        while (pooledBytes > 524288L) {
            // Each pass drops a chunk from the first or last end of the ordered set at random
            // until the total is back under the cap.
            ByteChunk evicted =
                    random.nextBoolean() ? freeChunks.pollFirst() : freeChunks.pollLast();
            pooledBytes -= evicted.size;
        }
    }

    public synchronized ByteChunk acquire(int size) {
        if (size >= 524288) {
            return ByteChunk.allocate(size);
        }

        lookupKey.size = size;
        // The ceiling gives the least pooled chunk not ordered before a key of the requested size,
        // and null sends the call to a fresh allocation.
        ByteChunk chunk = freeChunks.ceiling(lookupKey);
        if (chunk == null) {
            chunk = ByteChunk.allocate(size);
        } else {
            // A reused chunk is zeroed and rewound so it looks like a newly allocated one.
            Arrays.fill(chunk.data, (byte) 0);
            chunk.position = 0;

            freeChunks.remove(chunk);
            pooledBytes -= chunk.size;
            reusedBytes += size;
        }

        return chunk;
    }
}

/*
 * An InputStream over a queue of byte arrays. A producer appends whole chunks, and read copies
 * from the front, splitting a chunk when only part of it fits. An empty queue reads as end of
 * stream (-1) instead of blocking, so a reader sees the end whenever it catches up with the
 * producer. close just empties the queue.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

/**
 * Queue of byte chunks fed by one thread and read by the body stream; access to the list is
 * synchronized on the list.
 */
public final class VoiceBufferStream extends InputStream {
    /**
     * The overriding add methods lock the list itself, the same monitor that available, read and
     * close take, so appends never interleave with a read.
     */
    public LinkedList<byte[]> chunks = new LinkedList<byte[]>() {
        @Override
        public synchronized boolean add(byte[] e) {
            return super.add(e);
        }

        @Override
        public synchronized void addLast(byte[] e) {
            super.addLast(e);
        }
    };
    /**
     * A flag for callers only; this class never reads it.
     */
    public boolean closed = false;

    @Override
    public final int available() {
        synchronized(chunks) {
            int l = 0;
            for(byte[] c : chunks) {
                l += c.length;
            }
            return l;
        }
    }

    @Override
    public final int read() throws IOException {
        byte[] buf = new byte[1];
        int n = read(buf, 0, 1);
        if(n == 1) {
            return buf[0] & 0xFF;
        } else {
            return n;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        synchronized(chunks) {
            // With chunks queued and len 0, the result is 0, not -1.
            if(chunks.size() <= 0) {
                return -1;
            }
            int copied = 0;
            while(len > 0 && chunks.size() > 0) {
                byte[] c = chunks.get(0);
                // With chunks of 3 and 5 bytes and len 4, the 3-byte chunk is copied whole, then 1
                // byte of the next. Its last 4 bytes stay at the front, and 4 is returned.
                if(c.length <= len) {
                    System.arraycopy(c, 0, b, off, c.length);
                    chunks.remove(0);
                    len -= c.length;
                    off += c.length;
                    copied += c.length;
                } else {
                    System.arraycopy(c, 0, b, off, len);
                    byte[] d = new byte[c.length - len];
                    System.arraycopy(c, len, d, 0, c.length - len);
                    chunks.set(0, d);

                    copied += len;
                    len = 0;
                }
            }
            return copied;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        throw new IOException("not supported skip");
    }

    @Override
    public final synchronized void mark(int readlimit) {
        ;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final synchronized void reset() throws IOException {
        throw new IOException("not supported reset");
    }

    @Override
    public final void close() throws IOException {
        // With the queue emptied, every later read returns -1 until more chunks are added.
        synchronized(chunks) {
            chunks.clear();
        }
    }

}

/*
 * Presents a multipart/form-data body as one InputStream, read in three phases. First comes a
 * prebuilt header holding the text and mode fields plus the voice part's headers. Then come the
 * bytes of the supplied voice stream, then the closing boundary. position counts bytes handed out
 * and decides when the header phase is over. The voice phase ends the first time the voice stream
 * returns zero or less; that stream is then closed and dropped, and reads move to the trailer.
 * Skip, mark and reset are not supported.
 */
package unnamed;

import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MultipartBodyStream extends InputStream {
    private final String boundary;

    private final ByteArrayInputStream headerStream;
    private final long headerLength;
    private long voiceBytesRead = 0;
    private InputStream voiceStream;
    private final ByteArrayInputStream trailerStream;
    private final long trailerLength;
    private long position;

    /**
     * CR LF, the line end that multipart framing requires.
     */
    static final String crlf = new String(new byte[]{(byte)0x0d, (byte)0x0a });
    private final String delimiter;

    public MultipartBodyStream(String boundary, String text, String mode, InputStream voiceData) {
        voiceStream = voiceData;
        this.boundary = boundary;
        // Each part opens with CR LF, two dashes, the boundary and CR LF; boundary "xyz" gives
        // "\r\n--xyz\r\n".
        delimiter = crlf+"--" + this.boundary + crlf;
        StringBuilder sb = new StringBuilder();
        appendPart(sb, "text", text);
        appendPart(sb, "mode", mode);
        sb.append(delimiter);
        sb.append("Content-Disposition: form-data; name=\"voice\"; filename=\"opus.bin\"");
        sb.append(crlf);
        sb.append("Content-Type: application/octet-stream");
        sb.append(crlf);
        sb.append(crlf);

        String header = sb.toString();

        // headerLength is a byte count, not a character count, so non-ASCII text still switches
        // phase at the right byte.
        byte[] data = header.getBytes();
        headerLength = data.length;
        headerStream = new ByteArrayInputStream(data);

        // The closing delimiter adds two dashes after the boundary: "\r\n--xyz--\r\n".
        String trailer = crlf+"--"+this.boundary+"--"+crlf;
        data = trailer.getBytes();
        trailerStream = new ByteArrayInputStream(data);
        trailerLength = data.length;
        position = 0;
    }

    /**
     * The value is inserted verbatim, with no escaping; the next delimiter's leading CR LF ends
     * it.
     */
    private void appendPart(StringBuilder sb, String name, String escapedValue) {
        sb.append(delimiter);
        sb.append("Content-Disposition: form-data; name=\"");
        sb.append(name);
        sb.append("\"" + crlf + "" + crlf + "");
        sb.append(escapedValue);
    }

    /**
     * Reports only what the current phase holds. After the voice stream is dropped, it reports the
     * trailer's remaining bytes.
     */
    public final int available() throws IOException {
        if(position < headerLength) {
            return headerStream.available();
        }
        if(voiceStream != null) {
            return voiceStream.available();
        }
        if(position <= (headerLength + voiceBytesRead + trailerLength)) {
            return trailerStream.available();
        }
        return 0;
    }

    public final int read() throws IOException {
        byte[] buf = new byte[1];

        // Yields 0..255 per byte, or -1 once the trailer is used up.
        int n = read(buf, 0, 1);
        if(n == 1) {
            return buf[0] & 0xFF;
        } else {
            return n;
        }

    }

    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    public final int read(byte[] b, int off, int len) throws IOException {
        int n;
        if(position < headerLength) {
            // headerStream gives at most the header's remaining bytes, so one read never mixes
            // header and voice. A 100-byte header read with len 4096 returns 100, and the next
            // call enters the voice phase.
            n = headerStream.read(b, off, len);
            LogBuffer.ONE.i("HttpBody", "read " + n + "@"+len+" before voice");
        } else {
            if(voiceStream != null) {
                n = voiceStream.read(b, off, len);
                // VoiceBufferStream returns -1 as soon as its queue is empty, so the voice phase
                // ends then and the same call starts the trailer.
                if(n <= 0) {
                    voiceStream.close();
                    voiceStream = null;
                    n = trailerStream.read(b, off, len);
                    LogBuffer.ONE.i("HttpBody", "read " + n + "@" + len + " after voice");

                } else {
                    LogBuffer.ONE.i("HttpBody", "read " + n + "@" + len + " in voice");
                    voiceBytesRead += n;
                }
            } else {
                n = trailerStream.read(b, off, len);
                LogBuffer.ONE.i("HttpBody", "read " + n + "@" + len + " after voice");

            }
        }
        // A -1 result leaves position unchanged.
        if(n > 0) {
            position += n;
        }
        return n;
    }

    public final long skip(long n) throws IOException {
        throw new IOException("not supported skip");
    }

    public final synchronized void mark(int readlimit) {
        ;
    }

    public final boolean markSupported() {
        return false;
    }

    public final synchronized void reset() throws IOException {
        throw new IOException("not supported reset");
    }

    /**
     * Closes only the voice stream; the in-memory header and trailer need no release.
     */
    public final void close() throws IOException {
        if(voiceStream != null) {
            voiceStream.close();
            voiceStream = null;
        }
    }
}

/*
 * Decodes one reply of a binary protocol in two calls. parseHeader reads a big-endian status code
 * and body length from the header and rejects implausible lengths. parseBody then splits the body
 * into typed Tag items and an optional trailing text, relying on the length field that parseHeader
 * set. getResultUrl and getAudioUrl look for the first tag of type 28 and turn its colon-separated
 * id into an HTTP address on ServerAddresses.HTTP_ADDRESS. parsed becomes true only when parseBody
 * finishes without throwing.
 */
package com.altemex.edu.oraleval.sdk.sep15.privprotocol;

import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BinaryUtils;
import unnamed.ServerAddresses;
import unnamed.Tag;

public final class Response {

    public int code;
    public int length;
    /**
     * Null until parseBody runs, and while it is null both URL getters return null.
     */
    List<Tag> items;
    public String text;
    public boolean parsed;

    public Response() {
        parsed = false;
    }


    public final String getResultUrl() {
        Tag tag;
        if (items != null) {
            for (final Iterator<Tag> it = items.iterator(); it.hasNext(); ) {
                tag = it.next();
                // Only the first type-28 tag counts; if its text is null the loop stops and null
                // is returned rather than trying later tags.
                if (tag.type == 28) {
                    if (tag.text != null) {
                        return buildResultUrl(tag.text);
                    }
                    // only the first tag of this type is considered
                    break;
                }
            }
        }
        return null;
    }

    public final String getAudioUrl() {
        Tag tag;
        if (items != null) {
            for (final Iterator<Tag> it = items.iterator(); it.hasNext(); ) {
                tag = it.next();
                if (tag.type == 28) {
                    if (tag.text != null) {
                        return buildAudioUrl(tag.text);
                    }
                    // only the first tag of this type is considered
                    break;
                }
            }
        }
        return null;
    }

    public static String buildAudioUrl(String url_id) {
        try {
            // The id's three colon-separated fields go into the path in reverse order, so "a:b:c"
            // yields .../c/b/a. Fewer than three fields, or a null id, throws inside the try and
            // yields null.
            final String[] strs = url_id.split(":");
            return "http://" + ServerAddresses.HTTP_ADDRESS + "/WebAudio-1.0-SNAPSHOT/audio/play/"
                    + strs[2] + "/" + strs[1] + "/" + strs[0];
        } catch (Exception excep) {
            return null;
        }
    }

    private static String buildResultUrl(String url_id) {
        try {
            final String[] strs = url_id.split(":");
            return "http://" + ServerAddresses.HTTP_ADDRESS + "/WebAudio-1.0-SNAPSHOT/result/"
                    + strs[2] + "/" + strs[1] + "/" + strs[0];
        } catch (Exception excep) {
            return null;
        }
    }

    public static class NetworkHajackException extends IOException {

        private long _head;

        public NetworkHajackException(long head) {
            super();
            _head = head;
        }

        @Override
        public String toString() {
            return super.toString() + "-unexpected length" + _head;
        }
    }

    public final void parseHeader(byte[] head) throws NetworkHajackException {
        code = BinaryUtils.readBigEndianInt(head, 0);
        length = BinaryUtils.readBigEndianInt(head, 4);

        // Zero, or at least 10 MiB (10485760 bytes), is refused. The header bytes are packed
        // little-endian into a long, so bytes 01 02 give 0x0201, and the exception text shows the
        // raw header.
        if (length == 0 || length >= 10 * 1024 * 1024) {
            long v = 0;
            int i = 0;
            while (i < head.length) {
                v += (head[i] & 0xFFL) << (i * 8);
                i++;
            }
            throw new NetworkHajackException(v);
        }
    }

    /**
     * Body layout:
     * 4B item count,
     * per item: 1B type, 3 skipped bytes, 4B value length,
     * then the item values (each byte XOR 0x40),
     * then the remaining text (each byte XOR 1, ended by 0 or 1).
     */
    public final void parseBody(byte[] bodyBytes) {
        int tagCnt;
        Tag thisTag;
        final int rawResultSize = length;
        ByteBuffer body = ByteBuffer.wrap(bodyBytes);

        LogBuffer.ONE.i("Server Response", "to read " + rawResultSize + " bytes for result");

        // read the number of items in body
        tagCnt = BinaryUtils.readIntFromBuffer(body);
        // Each item header needs 8 bytes, so with 20 bytes left after the count at most 2 items
        // fit; larger or negative counts are rejected before the list is allocated.
        if (tagCnt < 0 || tagCnt > body.remaining() / 8) {
            throw new BufferUnderflowException();
        }
        items = new ArrayList<Tag>(tagCnt);
        long valTotal = 0;
        // Counts down to the trailing text size: header length minus the 4-byte count, minus 8 per
        // item header, minus each value length. For example, length 30 with one 5-byte value
        // leaves 30-4-8-5 = 13 text bytes.
        int remain_len = rawResultSize - 4;

        // parse each item into (tagCnt)Tag with given header 8 bytes
        // read item info
        for (int i = 0; i < tagCnt; i++) {
            byte type = body.get();
            // skip three bytes
            body.get();
            body.get();
            body.get();
            int valLength = BinaryUtils.readIntFromBuffer(body);
            if (valLength < 0 || valLength > body.remaining()) {
                throw new BufferUnderflowException();
            }
            valTotal += valLength;
            remain_len -= 8;
            thisTag = new Tag(valLength);
            thisTag.type = type;
            items.add(thisTag);
        }
        // Summed in a long so that many large lengths cannot overflow before all values are
        // checked to fit.
        if (valTotal > body.remaining()) {
            throw new BufferUnderflowException();
        }
        for (Tag it : items) {
            byte[] v = new byte[it.length()];
            body.get(v, 0, it.length());
            remain_len -= it.length();

            // values are masked with 0x40
            for (int i = 0; i < it.length(); i++) {
                v[i] = (byte) (v[i] ^ 0x40);
            }
            it.text = new String(v);
        }

        if (remain_len > 0) {
            final byte[] text = new byte[remain_len];
            body.get(text, 0, remain_len);
            int i = 0, p = 0;
            for (; i < remain_len; i++) {
                // The raw byte is tested before unmasking, so a 0 or 1 byte ends the text and p
                // counts only the decoded bytes kept.
                if ((text[i] == 0) || (text[i] == 1)) {
                    break;
                }
                text[i] = (byte) (text[i] ^ 1);
                p++;
            }
            this.text = new String(text, 0, p);
        }

        parsed = true;
    }
}

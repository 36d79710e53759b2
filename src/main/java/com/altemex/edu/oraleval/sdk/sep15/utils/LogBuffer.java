/*
 * Sends every log call to Android's Log. When the instance has a positive capacity, it also
 * appends a tab-separated line with thread id, time, level, tag, message and any stack trace to an
 * in-memory buffer. The shared ONE instance starts unbuffered, and SETONE swaps it for a buffered
 * or unbuffered one. getString hands out the collected text and starts a fresh buffer.
 */
package com.altemex.edu.oraleval.sdk.sep15.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogBuffer {


    static final DateFormat DATE_FORMAT;

    /**
     * Capacity 0 means Log output only until SETONE(true) is called.
     */
    public static LogBuffer ONE = new LogBuffer(0);

    public static synchronized void SETONE(boolean on) {
        // Replacing ONE drops whatever the previous instance had buffered.
        ONE = (on)? new LogBuffer(100 * 1024): new LogBuffer(0);
    }

    //Buffering
    private final int _initCap;
    StringWriter sw;
    PrintWriter pw;

    public LogBuffer(int capacity) {
        _initCap = capacity;
        sw = new StringWriter(_initCap);
        pw = new PrintWriter(sw);
    }

    // LogBuffer Operations
    public synchronized String getString() {
        pw.close();
        // The text is copied out before the writer pair is rebuilt with the same initial capacity,
        // so the next line starts an empty buffer.
        final String r = sw.getBuffer().toString();
        i("LogBuffer", "to reset");
        sw = new StringWriter(_initCap);
        pw = new PrintWriter(sw);
        return (r);
    }

    private synchronized void append(String level, String tag, Throwable tr, String msg) {
        // Zero or negative capacity turns off buffering; the Log call in each level method still
        // runs.
        if (_initCap <= 0) {
            return;
        }
        String s = "";
        s += Thread.currentThread().getId() + "\t";
        s += DATE_FORMAT.format(new Date()) + "\t";
        s += level + "\t";
        s += tag;
        if (msg != null) {
            s += "\t" + msg;
        }
        pw.print(s);

        // The stack trace follows a tab and may span several lines; println then ends the entry.
        if (tr != null) {
            pw.print('\t');
            tr.printStackTrace(pw);
        }

        pw.println();
    }

    /**
     * Three-letter level labels written into the buffer; Android's own level comes from the
     * matching Log method.
     */
    static final String D = "dbg";

    public int d(String tag, String msg) {
        append(D, tag, null, msg);
        return (Log.d(tag, msg));
    }


    public int d(String tag, String msg, Throwable tr) {
        append(D, tag, tr, msg);
        return (Log.d(tag, msg, tr));
    }

    static final String E = "err";

    public int e(String tag, String msg) {
        append(E, tag, null, msg);
        return (Log.e(tag, msg));
    }

    public int e(String tag, String msg, Throwable tr) {
        append(E, tag, tr, msg);
        return (Log.e(tag, msg, tr));
    }

    static final String I = "inf";

    public int i(String tag, String msg) {
        append(I, tag, null, msg);
        return (Log.i(tag, msg));
    }

    public int i(String tag, String msg, Throwable tr) {
        append(I, tag, tr, msg);
        return (Log.i(tag, msg, tr));
    }

    static final String V = "veb";

    public int v(String tag, String msg, Throwable tr) {
        append(V, tag, tr, msg);
        return (Log.v(tag, msg, tr));
    }

    public int v(String tag, String msg) {
        append(V, tag, null, msg);
        return (Log.v(tag, msg));
    }

    static final String W = "war";

    public int w(String tag, Throwable tr) {
        append(W, tag, tr, null);
        return Log.w(tag, tr);
    }
    public int w(String tag, String msg, Throwable tr) {
        append(W, tag, tr, msg);
        return Log.w(tag, msg, tr);
    }
    public int w(String tag, String msg) {
        append(W, tag, null, msg);
        return Log.w(tag, msg);
    }



    static {
        // Month/day and millisecond time, without the year.
        DATE_FORMAT = new SimpleDateFormat("MM/dd HH:mm:ss.SSS");
    }
}

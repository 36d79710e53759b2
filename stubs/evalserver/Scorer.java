package evalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The scoring of the evaluation stand-ins (EvalServer and the offline engine cn.yunzhisheng.oralEdu):
 * a result in the form the app reads (ReadingReviewRoom: score, lines, words), computed from the
 * text and the 16 kHz 16-bit voice. The voiced part of the voice (10 ms frames whose RMS is at least
 * VOICED) is shared among the words of the text by their length, and each word scores by the
 * loudness of its share: -60 dBFS or less gives 0, -10 dBFS or more 100, times the service type's
 * OUT_SCORE_COEFFICIENT (at most 100).
 */
public final class Scorer {

    static final int VOICED = 200;
    private static final Pattern COEFFICIENT = Pattern.compile("OUT_SCORE_COEFFICIENT=([0-9.]+)");

    /** The text to read: plain, or the JSON form {"DisplayText": ...} of the non-US modes. */
    public static String displayText(String text) {
        if (text != null && text.trim().startsWith("{")) {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            return o.has("DisplayText") ? o.get("DisplayText").getAsString() : "";
        }
        return text == null ? "" : text;
    }

    public static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String w : displayText(text).split("\\s+")) {
            w = w.replaceAll("^[^\\p{L}\\p{N}']+|[^\\p{L}\\p{N}']+$", "");
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        return words;
    }

    public static String result(String text, String serviceType, byte[] pcm) {
        Matcher m = COEFFICIENT.matcher(serviceType == null ? "" : serviceType);
        float coefficient = m.find() ? Float.parseFloat(m.group(1)) : 1f;
        double[] rms = new double[pcm.length / 320];
        int first = -1, last = -1, voiced = 0;
        for (int f = 0; f < rms.length; f++) {
            double sum = 0;
            for (int i = f * 320; i < f * 320 + 320; i += 2) {
                int s = (short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8));
                sum += (double) s * s;
            }
            rms[f] = Math.sqrt(sum / 160);
            if (rms[f] >= VOICED) {
                first = first < 0 ? f : first;
                last = f;
                voiced++;
            }
        }
        List<String> words = words(text);
        int letters = 0;
        for (String w : words) {
            letters += w.length();
        }
        int span = first < 0 ? 0 : last - first + 1;
        JsonArray wordsJson = new JsonArray();
        float total = 0, raw = 0;
        StringBuilder heard = new StringBuilder();
        int done = 0, heardWords = 0;
        for (String w : words) {
            int from = first + span * done / letters;
            done += w.length();
            int to = first + span * done / letters;
            double sum = 0;
            for (int f = from; f < to; f++) {
                sum += rms[f] * rms[f];
            }
            double level = to > from ? Math.sqrt(sum / (to - from)) : 0;
            float pronunciation = clamp((20 * Math.log10(level / 32768 + 1e-9) + 60) * 2);
            float score = clamp(pronunciation * coefficient);
            JsonObject word = new JsonObject();
            word.addProperty("text", w);
            word.addProperty("begin", from * 10);
            word.addProperty("end", to * 10);
            word.addProperty("score", score);
            word.addProperty("volume", Math.round(20 * Math.log10(level + 1)));
            wordsJson.add(word);
            total += score;
            raw += pronunciation;
            if (score > 0) {
                heard.append(heard.length() > 0 ? " " : "").append(w);
                heardWords++;
            }
        }
        int n = Math.max(1, words.size());
        JsonObject line = new JsonObject();
        line.addProperty("sample", displayText(text));
        line.addProperty("usertext", heard.toString());
        line.addProperty("begin", first < 0 ? 0 : first * 10);
        line.addProperty("end", first < 0 ? 0 : (last + 1) * 10);
        line.addProperty("score", round(total / n));
        line.addProperty("pronunciation", round(raw / n));
        line.addProperty("fluency", span == 0 ? 0 : round(100f * voiced / span));
        line.addProperty("integrity", round(100f * heardWords / n));
        line.addProperty("voiceSpeed", span == 0 ? 0 : round(words.size() * 6000f / span));
        line.add("words", wordsJson);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject result = new JsonObject();
        result.addProperty("EvalType", serviceType == null ? "A" : serviceType.split(",")[0]);
        result.addProperty("version", "evalserver-1");
        result.addProperty("score", round(total / n));
        result.add("lines", lines);
        return result.toString();
    }

    private static float clamp(double v) {
        return round((float) Math.max(0, Math.min(100, v)));
    }

    private static float round(float v) {
        return Math.round(v * 10) / 10f;
    }
}

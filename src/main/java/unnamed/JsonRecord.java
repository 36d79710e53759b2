/*
 * Holds a code and a JSON body parsed from content. If the content cannot be parsed, the stack
 * trace is printed and body stays null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord {

    int code                 = -1;
    JSONObject body          = null;

    public JsonRecord(int code, String content) {
        this.code = code;
        try {
            this.body = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

/*
 * Converts between JSON text and objects with Gson. Parsing returns null for empty input or any
 * parse failure instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

public class JsonUtils {
    private static final String tag = JsonUtils.class.getSimpleName();
    private static Gson gson = new Gson();

	public static <T> T fromJson(String jsonData, Class<T> type) {
    	if(TextUtils.isEmpty(jsonData)) return null;
    	if (gson == null) {
    		gson = new Gson();
    	}
        try{
        	return gson.fromJson(jsonData, type);
        }catch (Exception e) {
        }
        return null;
    }
    
    public static String toJson(Object obj) {
        // A new Gson is made on each call rather than reusing the static one.
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        return json;
    }
}

/*
 * Base for JSON payload builders: populate writes "et" as 2, lets the subclass add its fields
 * through addFields, then returns the same object.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractDeviceInfo {

    protected Context context = null;

    protected AbstractDeviceInfo(Context context) {
        // Only the application context is kept, not the caller's context.
        this.context = context.getApplicationContext();
    }

    public final JSONObject populate(JSONObject jsonobject) throws JSONException {
        jsonobject.put("et", 2);
        addFields(jsonobject);
        return jsonobject;
    }

    protected abstract void addFields(JSONObject jsonobject) throws JSONException;
}

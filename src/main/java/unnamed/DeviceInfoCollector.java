/*
 * Fills a JSON object with device identifiers plus an "ev" object of device, network and wifi
 * details. addFields writes the top-level ids first, substituting "-" or "0" for empty values. It
 * then builds "ev" from a new StatEnvironment and the static StatEnvironment.deviceProfile, and
 * finally adds any extra attributes. Failures while building "ev" are caught, so fields already
 * written stay in the object.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector extends AbstractDeviceInfo {

    @Override
    protected final void addFields(JSONObject jsonobject) throws JSONException {
        // "0" is written first so the key exists even when no MidEntity value is found; the later
        // put overwrites it.
        jsonobject.put("mid", "0");
        jsonobject.put("imei", valueOrDash(DeviceUtils.getImei(context)));
        jsonobject.put("imsi", valueOrDash(DeviceUtils.getImsi(context)));
        jsonobject.put("mac", valueOrDash(DeviceUtils.getMacAddress(context)));
        // Integer division gives whole seconds, e.g. 1700000000123 ms becomes 1700000000.
        jsonobject.put("ts", System.currentTimeMillis() / 1000L);
        MidEntity midEntity = MidService.getMidEntity(context);
        if (midEntity != null && DeviceUtils.isNotEmpty(midEntity.mid)) {
            jsonobject.put("mid", midEntity.mid);
        }
        // "mid_new" is always present, either the non-empty value or "0".
        String s = NewMidManager.getInstance(context).getNewMid();
        if (DeviceUtils.isNotEmpty(s)) {
            jsonobject.put("mid_new", s);
        } else {
            jsonobject.put("mid_new", "0");
        }

        // The inner catch logs failures while filling "ev". The outer catch covers the
        // StatEnvironment constructor and the logging call. "ev" is only added if the code reaches
        // its put.
        try {
            StatEnvironment environment = new StatEnvironment(context);
            JSONObject jsonobject1 = new JSONObject();
            try {
                if (StatEnvironment.deviceProfile != null) {
                    DeviceProfile profile = StatEnvironment.deviceProfile;
                    // Screen size as width*height, e.g. 1080*1920.
                    jsonobject1.put("sr", (new StringBuilder()).append(profile.displayMetrics.widthPixels).append("*").append(profile.displayMetrics.heightPixels).toString());
                    DeviceUtils.putIfNotEmpty(jsonobject1, "av", profile.appVersion);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "ch", profile.channel);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "mf", profile.manufacturer);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "sv", profile.sdkVersion);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "ov", Integer.toString(profile.osVersion));
                    jsonobject1.put("os", 1);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "op", profile.operator);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "lg", profile.language);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "md", profile.model);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "tz", profile.timezone);
                    // "jb" is left out when rooted is 0.
                    if (profile.rooted != 0) {
                        jsonobject1.put("jb", profile.rooted);
                    }
                    DeviceUtils.putIfNotEmpty(jsonobject1, "sd", profile.sdCard);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "apn", profile.apn);
                    // Wifi details require both the permission and a wifi connection. "wf" is
                    // stored as a JSON string, not as a nested object, and only if "bs" or "ss"
                    // was non-empty.
                    if (DeviceUtils.hasWifiStatePermission(profile.context) && DeviceUtils.isWifiConnected(profile.context)) {
                        JSONObject jsonobject2 = new JSONObject();
                        DeviceUtils.putIfNotEmpty(jsonobject2, "bs", DeviceUtils.getWifiBssid(profile.context));
                        DeviceUtils.putIfNotEmpty(jsonobject2, "ss", DeviceUtils.getWifiSsid(profile.context));
                        if (jsonobject2.length() > 0) {
                            DeviceUtils.putIfNotEmpty(jsonobject1, "wf", jsonobject2.toString());
                        }
                    }
                    // Each list is stored as a string and skipped when it is null or empty.
                    JSONArray jsonarray = DeviceUtils.getWifiList(profile.context);
                    if (jsonarray != null && jsonarray.length() > 0) {
                        DeviceUtils.putIfNotEmpty(jsonobject1, "wflist", jsonarray.toString());
                    }
                    jsonarray = DeviceUtils.getSsidList(profile.context);
                    if (jsonarray != null && jsonarray.length() > 0) {
                        DeviceUtils.putIfNotEmpty(jsonobject1, "sslist", jsonarray.toString());
                    }
                    DeviceUtils.putIfNotEmpty(jsonobject1, "sen", profile.sensors);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "cpu", profile.cpu);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "ram", profile.ram);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "rom", profile.rom);
                    DeviceUtils.putIfNotEmpty(jsonobject1, "ciip", profile.clientIp);
                }
                // "cn" and "tn" come from the environment instance, so they are written even when
                // deviceProfile is null.
                DeviceUtils.putIfNotEmpty(jsonobject1, "cn", environment.connectivityType);
                if (environment.telephonyNetwork != null) {
                    jsonobject1.put("tn", environment.telephonyNetwork);
                }
                // "ev" is written even if it is empty.
                jsonobject.put("ev", jsonobject1);
                if (StatEnvironment.extraAttributes != null && StatEnvironment.extraAttributes.length() > 0) {
                    jsonobject.put("eva", StatEnvironment.extraAttributes);
                }
            } catch (Throwable d) {
                StatEnvironment.logger.d(d);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Protected on a final class, so only code in this package can construct it.
     */
    protected DeviceInfoCollector(Context context) {
        super(context);
    }


    // Uses "-" in place of an empty value.
    private static String valueOrDash(String s) {
        return DeviceUtils.isEmpty(s) ? "-" : s;
    }
}

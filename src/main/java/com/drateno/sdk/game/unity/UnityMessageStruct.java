/*
 * Bundles the target object and method names for a Unity message with a payload that getMessage
 * builds as JSON holding what and msg.
 */
package com.drateno.sdk.game.unity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发给Unity的消息：对象名、方法名和JSON内容{"what":...,"msg":...}
 */
public class UnityMessageStruct {
    private final String objName;
    private final String methodName;
    private int what;
    private String msg;

    public UnityMessageStruct(String objName, String methodName) {
        this.objName = objName;
        this.methodName = methodName;
    }

    public String getObjName() {
        return objName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * For example, what 1 and msg "ok" give {"what":1,"msg":"ok"}; a null msg drops that key,
     * giving {"what":1}.
     */
    public String getMessage() {
        JSONObject json = new JSONObject();
        try {
            json.put("what", what);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}

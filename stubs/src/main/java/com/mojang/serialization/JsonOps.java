// Stand-in for DataFixerUpper's JsonOps: the Gson JSON format the codecs read and write.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    protected JsonOps() {}
}

// Stand-in for Minecraft's GsonHelper: typed JSON member reads that throw on a missing or wrong member.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class GsonHelper {
    public static int m_13927_(JsonObject json, String name) { // getAsInt
        JsonElement e = json.get(name);
        if (e == null) throw new JsonSyntaxException("Missing " + name + ", expected to find a Int");
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + name + " to be a Int, was " + e);
        return e.getAsInt();
    }
    private GsonHelper() {}
}

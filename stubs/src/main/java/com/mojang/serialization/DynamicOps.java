// Stand-in for DataFixerUpper's DynamicOps: a data format marker; the stand-in knows only JSON (JsonOps).
package com.mojang.serialization;

public interface DynamicOps<T> {
}

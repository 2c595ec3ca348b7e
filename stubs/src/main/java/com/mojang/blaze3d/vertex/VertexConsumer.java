// Stand-in for Mojang's VertexConsumer: a sink for drawn geometry (the stand-in draws nothing).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}

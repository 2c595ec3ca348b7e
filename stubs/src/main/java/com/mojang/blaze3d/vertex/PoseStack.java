// Stand-in for Mojang's PoseStack: a real stack of JOML matrices; only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Matrix4f()); }

    public Matrix4f top() { return stack.peek(); } // host-side read of the current matrix

    public int depth() { return stack.size(); }

    public void m_85836_() { stack.push(new Matrix4f(stack.peek())); } // pushPose

    public void m_85849_() { // popPose
        if (stack.size() <= 1) throw new IllegalStateException("pose stack underflow");
        stack.pop();
    }

    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); } // translate

    public void m_252880_(float x, float y, float z) { stack.peek().translate(x, y, z); } // translate

    public void m_85841_(float x, float y, float z) { stack.peek().scale(x, y, z); } // scale

    public void m_252781_(Quaternionf q) { stack.peek().rotate(q); } // mulPose
}

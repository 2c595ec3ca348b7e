// Stand-in for Minecraft's Options: only the movement key mappings this mod reads.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92085_ = new KeyMapping("key.forward");
    public final KeyMapping f_92086_ = new KeyMapping("key.left");
    public final KeyMapping f_92087_ = new KeyMapping("key.back");
    public final KeyMapping f_92088_ = new KeyMapping("key.right");
    public final KeyMapping f_92089_ = new KeyMapping("key.jump");
}

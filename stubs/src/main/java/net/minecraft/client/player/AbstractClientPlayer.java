// Stand-in for Minecraft's AbstractClientPlayer: a player on the client with a skin; only the members this mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public AbstractClientPlayer(ClientLevel level, GameProfile profile) { super(level, new BlockPos(0, 0, 0), 0f, profile); }

    public ResourceLocation m_108560_() { // getSkinTextureLocation: the default skin
        return new ResourceLocation("minecraft", "textures/entity/player/default.png");
    }
}

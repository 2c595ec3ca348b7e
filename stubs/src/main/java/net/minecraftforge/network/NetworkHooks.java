// Stand-in for Forge's NetworkHooks: opens a menu on the server and keeps the extra data the client menu is built from.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    private static byte[] lastExtraData;

    /** The extra data of the last menu opened, as the client receives it (a fresh reader each call), or null. */
    public static FriendlyByteBuf lastExtraData() { return lastExtraData == null ? null : new FriendlyByteBuf(Unpooled.wrappedBuffer(lastExtraData)); }

    public static void openScreen(ServerPlayer player, MenuProvider provider) { openScreen(player, provider, buf -> {}); }
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider, buf -> buf.m_130064_(pos)); }
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(buf);
        lastExtraData = new byte[buf.readableBytes()];
        buf.unwrap().readBytes(lastExtraData);
        player.m_5893_(provider); // openMenu: the server-side menu becomes the player's container menu
    }
}

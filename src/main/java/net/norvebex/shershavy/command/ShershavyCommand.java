/*
 * Registers the /shershavy command on the Forge event bus. Sources with permission level 2 or
 * higher can set a player's mana or mana star upgrade count, and any source can toggle the mana
 * debug setting. Each setter falls back to the command's own player when no player argument is
 * given, and fails with a message when neither exists.
 */
package net.norvebex.shershavy.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.norvebex.shershavy.core.ClientConfig;
import net.norvebex.shershavy.core.Mana;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shershavy", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShershavyCommand {
    public static final String mana = "mana";
    public static final String mana_star_upg = "mana_star_upg";
    @SubscribeEvent
    public static void onCommandRegister(final RegisterCommandsEvent event){
        event.getDispatcher().register(Commands.m_82127_("shershavy")
            .then(Commands.m_82127_("variable")
                .requires(s -> s.m_6761_(2))
                    .then(Commands.m_82127_(mana)
                        .then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0))
                            .executes(c -> SetMana(c, null, DoubleArgumentType.getDouble(c, "value"))))
                        .then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0))
                            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(c -> SetMana(c, EntityArgument.m_91474_(c, "player"), DoubleArgumentType.getDouble(c, "value"))))))
                    .then(Commands.m_82127_(mana_star_upg)
                        .then(Commands.m_82129_("value", IntegerArgumentType.integer(0, 16))
                        .executes(c -> SetManaStarUpg(c, null, IntegerArgumentType.getInteger(c, "value"))))
                        .then(Commands.m_82129_("value", IntegerArgumentType.integer(0, 16))
                            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                    .executes(c -> SetManaStarUpg(c, EntityArgument.m_91474_(c, "player"), IntegerArgumentType.getInteger(c, "value"))))))
            )
            .then(Commands.m_82127_("mana_debug")
                    .executes(ShershavyCommand::ManaDebug)
            )
        );
    }

    private static int SetMana(CommandContext<CommandSourceStack> ctx, ServerPlayer player, double value){
        // With no player argument, the caller must itself be a player; from the console this stays
        // null and the command fails, returning 0.
        if(player == null) player = ctx.getSource().m_230896_();
        if(player == null) { ctx.getSource().m_81352_(Component.m_237115_("permissions.requires.player")); return 0; }
        // A final copy is needed because player is reassigned above, and the feedback lambda can
        // only capture effectively final locals.
        final ServerPlayer target = player;
        Mana.Set(player, value);
        // Passing true also sends this success line to other operators and the server log.
        ctx.getSource().m_288197_(() -> Component.m_237110_("commands.shershavy.variable.success", mana, value, target.m_7755_()), true);
        return 1;
    }

    private static int SetManaStarUpg(CommandContext<CommandSourceStack> ctx, ServerPlayer player, int value){
        if(player == null) player = ctx.getSource().m_230896_();
        if(player == null) { ctx.getSource().m_81352_(Component.m_237115_("permissions.requires.player")); return 0; }
        final ServerPlayer target = player;
        Mana.SetStarUpg(player, value);
        ctx.getSource().m_288197_(() -> Component.m_237110_("commands.shershavy.variable.success", mana_star_upg, value, target.m_7755_()), true);
        return 1;
    }

    private static int ManaDebug(CommandContext<CommandSourceStack> ctx){
        // Flips the stored ClientConfig value in whichever process runs the command. Logging is
        // off, so the new state is reported only to the caller.
        boolean value = !ClientConfig.mana_debug.get();
        ClientConfig.mana_debug.set(value);
        ctx.getSource().m_288197_(() -> Component.m_237115_(value ? "commands.shershavy.mana_debug.enable" : "commands.shershavy.mana_debug.disable"), false);
        return 1;
    }
}

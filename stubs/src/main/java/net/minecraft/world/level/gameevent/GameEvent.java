// Stand-in for Minecraft's GameEvent: named events (vibrations); the stand-in level only lets them pass.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    private final String name;
    /**
     * Holds only a name; Minecraft's game events also carry a notification radius.
     */
    private GameEvent(String name) { this.name = name; }

    public static final GameEvent f_157769_ = new GameEvent("fluid_place");
    public static final GameEvent f_157792_ = new GameEvent("block_change");
    public static final GameEvent f_157806_ = new GameEvent("entity_interact");
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
    public static final GameEvent f_157816_ = new GameEvent("fluid_pickup");
    public static final GameEvent f_223706_ = new GameEvent("entity_damage");
    public static final GameEvent f_223710_ = new GameEvent("entity_shake");

    // getName
    public String m_157821_() { return name; }
    @Override public String toString() { return "GameEvent{" + name + "}"; }

    public record Context(Entity f_223711_, BlockState f_223712_) {
        // of(entity, state)
        public static Context m_223719_(Entity source, BlockState state) { return new Context(source, state); }
        // of(entity)
        public static Context m_223717_(Entity source) { return new Context(source, null); }
    }
}

/** Stand-in: Minecraft's player, with Forge's per-player data. */
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final PersistentData persistentData = new PersistentData();
    /**
     * Sneaking is fixed at construction; in the game it changes as the player moves.
     */
    private final boolean sneaking;

    public Player(ServerLevel level, boolean sneaking, double... position) {
        super(level, "entities/player", position);
        this.sneaking = sneaking;
    }

    public Inventory m_150109_() { return inventory; }
    public PersistentData getPersistentData() { return persistentData; }
    public boolean m_6144_() { return sneaking; }
    public void m_213846_(Component message) { messages.add(message); }
    public void m_36176_(ItemStack stack, boolean randomly) { m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack)); }

    /**
     * Persistent data is a map of longs, with missing keys giving 0, not the game's compound tag.
     */
    public static class PersistentData extends HashMap<String, Long> {
        public long m_128454_(String key) { return getOrDefault(key, 0L); }
        public void m_128356_(String key, long value) { put(key, value); }
    }
}

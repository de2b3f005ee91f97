/** Stand-in: Minecraft's living entity. */
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class LivingEntity {
    private final ServerLevel level;
    private final String lootTable;
    private final double[] position;

    /**
     * The loot table id is a plain string, not a resource location as in the game.
     */
    public LivingEntity(ServerLevel level, String lootTable, double... position) {
        this.level = level;
        this.lootTable = lootTable;
        this.position = position;
    }

    public ServerLevel m_9236_() { return level; }
    public String m_5743_() { return lootTable; }
    public double[] m_20182_() { return position; }
    public double m_20185_() { return position[0]; }
    public double m_20186_() { return position[1]; }
    public double m_20189_() { return position[2]; }
}

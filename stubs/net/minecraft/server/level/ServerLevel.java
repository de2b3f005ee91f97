/** Stand-in: Minecraft's server level, also its server and loot data. */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Its accessors return the level itself, where the game uses separate server objects.
 */
public class ServerLevel {
    public final Map<String, LootTable> lootTables = new HashMap<>();
    public final List<ItemEntity> entities = new ArrayList<>();

    public ServerLevel m_7654_() { return this; }
    public ServerLevel m_278653_() { return this; }
    public LootTable m_278676_(String id) { return lootTables.getOrDefault(id, LootTable.EMPTY); }
    public void m_7967_(ItemEntity entity) { entities.add(entity); }
}

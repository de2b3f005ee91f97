/** Stand-in: Minecraft's loot table, where every entry drops. */
package net.minecraft.world.level.storage.loot;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record LootTable(List<ItemStack> entries) {
    public static final LootTable EMPTY = new LootTable(List.of());

    public List<ItemStack> m_287195_(LootParams params) { return entries.stream().map(ItemStack::m_41777_).toList(); }
}

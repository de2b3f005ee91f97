/** Stand-in: Minecraft's loot parameter set names. */
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final String f_81415_ = "entity";
}

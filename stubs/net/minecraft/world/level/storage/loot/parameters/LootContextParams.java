/** Stand-in: Minecraft's loot parameter names. */
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Names are plain strings, not the game's parameter objects.
 */
public class LootContextParams {
    public static final String f_81455_ = "this_entity";
    public static final String f_81460_ = "origin";
    public static final String f_81457_ = "damage_source";
    public static final String f_81458_ = "killer_entity";
    public static final String f_81456_ = "last_damage_player";
}

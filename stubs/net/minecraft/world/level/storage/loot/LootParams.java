/** Stand-in: Minecraft's loot context, the parameters by name. */
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import net.minecraft.server.level.ServerLevel;

public class LootParams extends HashMap<String, Object> {
    public static class Builder extends LootParams {
        public Builder(ServerLevel level) {}
        public Builder m_287286_(String param, Object value) { put(param, value); return this; }
        /**
         * Ignores the parameter set, so required parameters are never checked.
         */
        public LootParams m_287235_(String paramSet) { return this; }
    }
}

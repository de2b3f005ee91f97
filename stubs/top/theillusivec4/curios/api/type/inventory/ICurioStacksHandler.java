/** Stand-in: Curios' slot group. */
package top.theillusivec4.curios.api.type.inventory;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public interface ICurioStacksHandler {
    List<ItemStack> stacks();

    default int getSlots() { return stacks().size(); }
    /**
     * Returns itself; in Curios, getStacks gives a separate handler.
     */
    default ICurioStacksHandler getStacks() { return this; }
    default ItemStack getStackInSlot(int slot) { return stacks().get(slot); }
}

/** Stand-in: Forge's player interaction events. */
package net.minecraftforge.event.entity.player;

import java.util.concurrent.atomic.AtomicBoolean;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class PlayerInteractEvent {
    /**
     * The target is typed LivingEntity, where Forge's event allows any entity.
     */
    public record EntityInteract(Player getEntity, LivingEntity getTarget, LogicalSide getSide, AtomicBoolean canceled) {
        public EntityInteract(Player player, LivingEntity target, LogicalSide side) { this(player, target, side, new AtomicBoolean()); }
        public void setCanceled(boolean canceled) { this.canceled.set(canceled); }
        public boolean isCanceled() { return canceled.get(); }
    }
}

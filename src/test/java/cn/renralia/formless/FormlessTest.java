/*
 * Tests the mod's registration, the extra drop on kills and the sneaking right-click, using the
 * setup it inherits. Events go through the shared bus and level, so each check uses fresh players
 * and measures drops against the level's earlier count.
 */
package cn.renralia.formless;

import static org.junit.Assert.*;

import cn.renralia.formless.item.ModItems;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

import org.junit.Test;

public class FormlessTest extends FormlessExample {
    @Test
    public void loadingRegistersItemAndTab() {
        assertEquals(1, ModItems.FORMLESS_ITEM.get().getMaxStackSize());
        assertEquals("itemGroup.formless", ModCreativeTabs.FORMLESS_TAB.get().title.key());
        assertSame(ModItems.FORMLESS_ITEM.get(), ModCreativeTabs.FORMLESS_TAB.get().icon.get().m_41720_());
    }

    @Test
    public void killByWearerDropsOneExtraStack() {
        // Only the third kill should add a drop: the first killer wears nothing, and the zombie id
        // has no table.
        int before = LEVEL.entities.size();
        kill(player(false, stack(BONE, 1)), "skeleton");
        kill(player(true, stack(BONE, 1)), "zombie");
        kill(player(true, stack(BONE, 1)), "skeleton");
        assertEquals(before + 1, LEVEL.entities.size());
        // The extra drop is a copy of one skeleton entry, either 2 bone or 1 diamond.
        assertTrue(Set.of("2 bone", "1 diamond").contains(name(LEVEL.entities.get(before).stack())));
    }

    @Test
    public void sneakRightClickCopiesOrCostsBothAStack() {
        Set<String> outcomes = new HashSet<>();
        // The outcome is random, so up to 64 fresh pairs are tried until both outcomes appear;
        // fresh players also carry no cooldown from an earlier pair. The first outcome gives the
        // wearer a one-diamond copy of the target's stack, and in the second both lose their
        // stack.
        for (int i = 0; i < 64 && outcomes.size() < 2; i++) {
            Player wearer = player(true, stack(BONE, 5));
            Player target = player(false, stack(DIAMOND, 16));
            assertTrue(interact(wearer, target, LogicalSide.SERVER));
            outcomes.add(held(wearer) + held(target));
        }
        assertEquals(Set.of("[5 bone, 1 diamond][16 diamond]", "[][]"), outcomes);
    }

    @Test
    public void interactionIgnoredOnClientDuringCooldownAndWithoutItem() {
        Player wearer = player(true, stack(BONE, 5));
        Player target = player(false, stack(DIAMOND, 16));
        assertFalse(interact(wearer, target, LogicalSide.CLIENT));
        assertTrue(interact(wearer, target, LogicalSide.SERVER));
        // Repeating at once is ignored, and so is a right-click by a player wearing nothing.
        assertFalse(interact(wearer, target, LogicalSide.SERVER));
        assertFalse(interact(target, wearer, LogicalSide.SERVER));
    }
}

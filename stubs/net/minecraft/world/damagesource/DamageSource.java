/** Stand-in: Minecraft's damage source. */
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public record DamageSource(LivingEntity m_7639_) {}

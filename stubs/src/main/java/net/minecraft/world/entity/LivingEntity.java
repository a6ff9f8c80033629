// Stand-in for Minecraft's LivingEntity: health, effects and the item in use.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    /**
     * Every living entity starts at 20 here, whatever its type.
     */
    private float health = 20.0f;
    private InteractionHand usingHand;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return ItemStack.f_41583_;
    }

    // A new instance of an effect replaces the old one.
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        // Clamped only at zero; Minecraft also caps health at the maximum.
        this.health = Math.max(0.0f, health);
    }

    public void startUsingItem(InteractionHand hand) {
        usingHand = hand;
    }

    public InteractionHand getUsedItemHand() {
        return usingHand;
    }

    public void stopUsingItem() {
        usingHand = null;
    }
}

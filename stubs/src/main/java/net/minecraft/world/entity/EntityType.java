// Stand-in for Minecraft's EntityType: a named kind that makes new entities of itself.
package net.minecraft.world.entity;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> f_20501_ = new EntityType<>("zombie", Zombie::new);
    public static final EntityType<Skeleton> f_20524_ = new EntityType<>("skeleton", Skeleton::new);
    public static final EntityType<Creeper> f_20558_ = new EntityType<>("creeper", Creeper::new);
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", LightningBolt::new);
    public static final EntityType<EnderMan> ENDERMAN = new EntityType<>("enderman", EnderMan::new);
    /**
     * This stub's own list of its five types; Minecraft keeps entity types in a registry instead.
     */
    public static final List<EntityType<?>> ALL = List.of(f_20501_, f_20524_, f_20558_, f_20465_, ENDERMAN);

    private final String id;
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(String id, BiFunction<EntityType<T>, Level, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public T m_20615_(Level level) {
        return factory.apply(this, level);
    }

    @Override
    public String toString() {
        return id;
    }
}

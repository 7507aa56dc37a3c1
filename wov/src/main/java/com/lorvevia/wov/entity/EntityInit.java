/*
 * Declares the mod's entity types on a deferred register under the "wov" namespace.
 */
package com.lorvevia.wov.entity;

import com.lorvevia.wov.entity.bullet.Bullet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    /**
     * Entries are created only when this register is attached to the mod event bus and fires;
     * calling get() on them earlier fails.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "wov");

    /**
     * A MISC entity 0.1 blocks wide and tall, built with the id "wov:bullet".
     */
    public static final RegistryObject<EntityType<Bullet>> BULLET = ENTITIES.register("bullet",
            () -> EntityType.Builder.<Bullet>of(Bullet::new,
                            MobCategory.MISC)
                    .sized(0.1f, 0.1f)
                    .build(ResourceLocation.fromNamespaceAndPath("wov", "bullet")
                            .toString()));

    /**
     * Same size and category as the bullet, with the id "wov:bullet_casing".
     */
    public static final RegistryObject<EntityType<BulletCasing>> BULLET_CASING = ENTITIES.register("bullet_casing",
            () -> EntityType.Builder.<BulletCasing>of(BulletCasing::new,
                            MobCategory.MISC)
                    .sized(0.1f, 0.1f)
                    .build(ResourceLocation.fromNamespaceAndPath("wov", "bullet_casing")
                            .toString()));
}

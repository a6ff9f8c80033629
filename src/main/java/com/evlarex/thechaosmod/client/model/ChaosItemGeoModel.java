/*
 * Turns one base name into the three GeckoLib asset locations an animated item needs, all under
 * the thechaosmod namespace. The animatable argument is ignored, so every item built with the same
 * name shares one model, texture and animation.
 */
package com.evlarex.thechaosmod.client.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

public class ChaosItemGeoModel<T extends GeoItem> extends GeoModel<T> {

    /**
     * The name is inserted into each path: "orb" gives geo/item/orb.geo.json,
     * textures/item/orb.png and animations/item/orb.animation.json.
     */
    private final String name;

    public ChaosItemGeoModel(String name) {
        this.name = name;
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return new ResourceLocation("thechaosmod", "geo/item/" + name + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return new ResourceLocation("thechaosmod", "textures/item/" + name + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return new ResourceLocation("thechaosmod", "animations/item/" + name + ".animation.json");
    }
}

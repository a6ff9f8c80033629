/*
 * Renders a GeckoLib item through a ChaosItemGeoModel built from the given name, so this one class
 * serves every item whose assets follow that naming scheme.
 */
package com.evlarex.thechaosmod.client.renderer;

import com.evlarex.thechaosmod.client.model.ChaosItemGeoModel;

import net.minecraft.world.item.Item;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ChaosGeoItemRenderer<T extends Item & GeoItem> extends GeoItemRenderer<T> {
    public ChaosGeoItemRenderer(String name) {
        super(new ChaosItemGeoModel<>(name));
    }
}

// Stand-in for Forge's ForgeRegistry: objects kept in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    @Override
    public void register(ResourceLocation id, T value) {
        // A repeated id silently replaces the old entry, whereas Forge rejects duplicates.
        entries.put(id, value);
    }

    @Override
    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    @Override
    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public Collection<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}

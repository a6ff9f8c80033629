/*
 * Boots the mod when the loader constructs it. The item, block and creative-tab deferred registers
 * are attached to the mod event bus, and command setup plus four gameplay listener objects are
 * attached to the Forge event bus.
 */
package com.evlarex.thechaosmod;

import com.evlarex.thechaosmod.command.ChaosCommands;
import com.evlarex.thechaosmod.event.CursedMobEvents;
import com.evlarex.thechaosmod.event.FreezeEvents;
import com.evlarex.thechaosmod.event.RandomEventsTicker;
import com.evlarex.thechaosmod.event.SkillEvents;
import com.evlarex.thechaosmod.registry.ChaosBlocks;
import com.evlarex.thechaosmod.registry.ChaosCreativeTabs;
import com.evlarex.thechaosmod.registry.ChaosItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Mod entry point.
@Mod(TheChaosMod.MOD_ID)
public class TheChaosMod {
    public static final String MOD_ID = "thechaosmod";

    // Registers the deferred registers on the mod bus and the gameplay listeners on the Forge bus.
    public TheChaosMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ChaosItems.ITEMS.register(modBus);
        ChaosBlocks.BLOCKS.register(modBus);
        ChaosCreativeTabs.CREATIVE_MODE_TABS.register(modBus);

        // With a method reference, a private method can listen without an annotation; the event
        // type comes from its RegisterCommandsEvent parameter.
        MinecraftForge.EVENT_BUS.addListener(this::onRegisterCommands);
        MinecraftForge.EVENT_BUS.register(this);
        // Each listener is a fresh instance, so any state one of them keeps lives only in that
        // object.
        MinecraftForge.EVENT_BUS.register(new SkillEvents());
        MinecraftForge.EVENT_BUS.register(new RandomEventsTicker());
        MinecraftForge.EVENT_BUS.register(new FreezeEvents());
        MinecraftForge.EVENT_BUS.register(new CursedMobEvents());
    }

    private void onRegisterCommands(RegisterCommandsEvent event) {
        ChaosCommands.register(event.getDispatcher());
    }
}

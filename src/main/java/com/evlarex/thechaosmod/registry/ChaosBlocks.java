/*
 * Declares the mod's four blocks through one Forge deferred register under the thechaosmod
 * namespace. Each entry holds only a constructor reference, so no block is built until
 * registration runs. ChaosItems later reads these entries inside its own suppliers to build the
 * matching block items.
 */
package com.evlarex.thechaosmod.registry;

import com.evlarex.thechaosmod.block.ATMBlock;
import com.evlarex.thechaosmod.block.HydraulicPressBlock;
import com.evlarex.thechaosmod.block.LuckyTableBlock;
import com.evlarex.thechaosmod.block.SlotMachineBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ChaosBlocks {

	/**
	 * The entries below are created only once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"thechaosmod");

	public static final RegistryObject<Block> ATM = BLOCKS.register("atm", ATMBlock::new);
	public static final RegistryObject<Block> SLOT_MACHINE = BLOCKS.register("slot_machine", SlotMachineBlock::new);
	public static final RegistryObject<Block> LUCKY_TABLE = BLOCKS.register("lucky_table", LuckyTableBlock::new);
	public static final RegistryObject<Block> HYDRAULIC_PRESS = BLOCKS.register("hydraulic_press", HydraulicPressBlock::new);

	private ChaosBlocks() {
	}
}

/*
 * Builds one creative tab, registered as main under thechaosmod. Its title is the literal text The
 * Chaos Mod and its icon is a stack of the time freeze orb. Its content lambda adds each of the
 * sixteen items registered in ChaosItems, with the four block items placed after every other item.
 */
package com.evlarex.thechaosmod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ChaosCreativeTabs {

	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "thechaosmod");

	/**
	 * The icon and the content list are passed as suppliers, so their get() lookups run only after
	 * item registration has filled the entries. Resolving them when this class loads would throw,
	 * because the RegistryObjects would still be empty.
	 */
	public static final RegistryObject<CreativeModeTab> CHAOS_TAB = CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("The Chaos Mod"))
			.m_257737_(() -> new ItemStack(ChaosItems.TIME_FREEZE_ORB.get())).m_257501_((parameters, output) -> {
				// Items appear in the tab in the order of these calls, so reordering the lines
				// reorders the tab.
				output.m_246326_(ChaosItems.CASH_BUNDLE.get());
				output.m_246326_(ChaosItems.WALLET.get());
				output.m_246326_(ChaosItems.DEBIT_CARD.get());
				output.m_246326_(ChaosItems.SCRATCH_TICKET.get());
				output.m_246326_(ChaosItems.TOKEN_CHIP.get());
				output.m_246326_(ChaosItems.TIME_FREEZE_ORB.get());
				output.m_246326_(ChaosItems.NEBULA_BREW.get());
				output.m_246326_(ChaosItems.MOONSHINE_BREW.get());
				output.m_246326_(ChaosItems.CHAOS_POWDER.get());
				output.m_246326_(ChaosItems.COMPRESSED_CHAOS.get());
				output.m_246326_(ChaosItems.CIGARETTE_PACK.get());
				output.m_246326_(ChaosItems.VAPE_PEN.get());
				output.m_246326_(ChaosItems.ATM.get());
				output.m_246326_(ChaosItems.SLOT_MACHINE.get());
				output.m_246326_(ChaosItems.LUCKY_TABLE.get());
				output.m_246326_(ChaosItems.HYDRAULIC_PRESS.get());
			}).m_257652_());
}

/*
 * Registers the mod's sixteen items through a Forge deferred register under thechaosmod, mixing
 * plain items, custom item classes and block items. Each item is built lazily from a supplier when
 * registration runs. The four block items look up their blocks from ChaosBlocks inside those
 * suppliers, which relies on blocks registering before items. ChaosCreativeTabs reads every entry
 * here to fill its tab.
 */
package com.evlarex.thechaosmod.registry;

import com.evlarex.thechaosmod.item.AnimatedChaosBlockItem;
import com.evlarex.thechaosmod.item.ChaosPowderItem;
import com.evlarex.thechaosmod.item.DebitCardItem;
import com.evlarex.thechaosmod.item.FantasyBrewItem;
import com.evlarex.thechaosmod.item.NicotineItem;
import com.evlarex.thechaosmod.item.ScratchTicketItem;
import com.evlarex.thechaosmod.item.TimeFreezeOrbItem;
import com.evlarex.thechaosmod.item.WalletItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ChaosItems {

	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
			"thechaosmod");

	/**
	 * Cash bundles, token chips and the four block items pass 64 to m_41487_, the wallet and debit
	 * card pass 1, and compressed chaos passes 16. Entries built from a bare new Item.Properties()
	 * keep that builder's defaults.
	 */
	public static final RegistryObject<Item> CASH_BUNDLE = ITEMS.register("cash_bundle",
			() -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<Item> WALLET = ITEMS.register("wallet",
			() -> new WalletItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> DEBIT_CARD = ITEMS.register("debit_card",
			() -> new DebitCardItem(new Item.Properties().m_41487_(1)));

	/**
	 * The trailing string repeats the registry name, so keep the two in step when renaming. The
	 * get() on the block entry must run inside this supplier, since it throws if the block has not
	 * been registered yet.
	 */
	public static final RegistryObject<Item> ATM = ITEMS.register("atm", () -> new AnimatedChaosBlockItem(
			ChaosBlocks.ATM.get(), new Item.Properties().m_41487_(64), "atm"));
	public static final RegistryObject<Item> SLOT_MACHINE = ITEMS.register("slot_machine", () -> new AnimatedChaosBlockItem(
			ChaosBlocks.SLOT_MACHINE.get(), new Item.Properties().m_41487_(64), "slot_machine"));
	public static final RegistryObject<Item> LUCKY_TABLE = ITEMS.register("lucky_table", () -> new AnimatedChaosBlockItem(
			ChaosBlocks.LUCKY_TABLE.get(), new Item.Properties().m_41487_(64), "lucky_table"));

	/**
	 * This item's properties come from TimeFreezeOrbItem's own defaultProperties factory instead
	 * of being built here.
	 */
	public static final RegistryObject<Item> TIME_FREEZE_ORB = ITEMS.register("time_freeze_orb",
			() -> new TimeFreezeOrbItem(TimeFreezeOrbItem.defaultProperties()));

	public static final RegistryObject<Item> HYDRAULIC_PRESS = ITEMS.register("hydraulic_press",
			() -> new AnimatedChaosBlockItem(ChaosBlocks.HYDRAULIC_PRESS.get(),
					new Item.Properties().m_41487_(64), "hydraulic_press"));

	/**
	 * Both brews share one class and differ only by their BrewType constant. The two nicotine
	 * entries below follow the same pattern with NicotineItem.Type.
	 */
	public static final RegistryObject<Item> NEBULA_BREW = ITEMS.register("nebula_brew",
			() -> new FantasyBrewItem(FantasyBrewItem.BrewType.NEBULA, new Item.Properties()));
	public static final RegistryObject<Item> MOONSHINE_BREW = ITEMS.register("moonshine_brew",
			() -> new FantasyBrewItem(FantasyBrewItem.BrewType.MOONSHINE, new Item.Properties()));
	public static final RegistryObject<Item> CHAOS_POWDER = ITEMS.register("chaos_powder",
			() -> new ChaosPowderItem(new Item.Properties()));
	public static final RegistryObject<Item> SCRATCH_TICKET = ITEMS.register("scratch_ticket",
			() -> new ScratchTicketItem(new Item.Properties()));
	public static final RegistryObject<Item> TOKEN_CHIP = ITEMS.register("token_chip",
			() -> new Item(new Item.Properties().m_41487_(64)));

	public static final RegistryObject<Item> CIGARETTE_PACK = ITEMS.register("cigarette_pack",
			() -> new NicotineItem(NicotineItem.Type.CIGARETTE_PACK, new Item.Properties()));
	public static final RegistryObject<Item> VAPE_PEN = ITEMS.register("vape_pen",
			() -> new NicotineItem(NicotineItem.Type.VAPE_PEN, new Item.Properties()));

	public static final RegistryObject<Item> COMPRESSED_CHAOS = ITEMS.register("compressed_chaos",
			() -> new Item(new Item.Properties().m_41487_(16)));

	private ChaosItems() {
	}
}

/*
 * Registers the /chaos command tree with Brigadier and routes each subcommand to the economy,
 * skill, gambling, freeze or random-event code. Player subcommands act on the player running the
 * command. The event argument and the whole admin branch are gated by requires predicates.
 * Handlers return 1 when they finish, and only pay returns 0, when it rejects a request. Among the
 * handlers, only pay and givexp write to SkillData, while the two private helpers give the skills
 * and skill subcommands one shared line layout.
 */
package com.evlarex.thechaosmod.command;

import com.evlarex.thechaosmod.data.EconomyData;
import com.evlarex.thechaosmod.data.SkillData;
import com.evlarex.thechaosmod.data.SkillType;
import com.evlarex.thechaosmod.game.FreezeManager;
import com.evlarex.thechaosmod.game.GamblingLogic;
import com.evlarex.thechaosmod.game.RandomEventManager;
import com.evlarex.thechaosmod.registry.ChaosItems;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Central command registration for player and admin tooling.
 */
public final class ChaosCommands {
    /**
     * Private because the class only holds the static register method and its helpers.
     */
    private ChaosCommands() {
    }

    /**
     * Builds the whole tree in one dispatcher.register call. Each then(...) nests a child node,
     * and executes attaches the handler that runs when input stops at that node. The nesting depth
     * below therefore matches the order in which arguments are typed.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Every subcommand hangs off this single chaos root node.
        dispatcher.register(Commands.m_82127_("chaos")
                .then(Commands.m_82127_("balance").executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    ctx.getSource().m_288197_(() -> Component.m_237113_("Your balance is $" + EconomyData.getBalance(player)), false);
                    return 1;
                }))
                .then(Commands.m_82127_("skills").executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    sendAllSkills(player);
                    return 1;
                }))
                .then(Commands.m_82127_("skill")
                        .then(Commands.m_82129_("type", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    builder.suggest("mining");
                                    builder.suggest("combat");
                                    builder.suggest("trading");
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().m_81375_();
                                    // The raw word is converted here, so SkillType.fromString
                                    // alone decides what happens to a name it does not know.
                                    SkillType type = SkillType.fromString(StringArgumentType.getString(ctx, "type"));
                                    sendSkill(player, type);
                                    return 1;
                                })))
                .then(Commands.m_82127_("pay")
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                        .executes(ctx -> {
                                            ServerPlayer sender = ctx.getSource().m_81375_();
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");

                                            // Self-payment is blocked before any balance is
                                            // touched. Without this check, paying yourself would
                                            // take money out and put it straight back, yet still
                                            // award the 5 trading XP below.
                                            if (sender.m_20148_().equals(target.m_20148_())) {
                                                ctx.getSource().m_81352_(Component.m_237113_("You can't pay yourself."));
                                                return 0;
                                            }
                                            // The target is credited only when removeBalance
                                            // reports true. A false result ends the command with
                                            // 0, and nothing is added to the target and no XP is
                                            // given.
                                            if (!EconomyData.removeBalance(sender, amount)) {
                                                ctx.getSource().m_81352_(Component.m_237113_("You don't have enough money in the bank."));
                                                return 0;
                                            }
                                            // Example: paying 50 calls removeBalance(sender, 50),
                                            // then addBalance(target, 50), then gives the sender a
                                            // flat 5 trading XP whatever the amount.
                                            EconomyData.addBalance(target, amount);
                                            SkillData.addXp(sender, SkillType.TRADING, 5);

                                            sender.m_213846_(Component.m_237113_("You paid " + target.m_7755_().getString() + " $" + amount));
                                            target.m_213846_(Component.m_237113_(sender.m_7755_().getString() + " paid you $" + amount));
                                            return 1;
                                        }))))
                .then(Commands.m_82127_("gamble").executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    // gamble, roulette and scratch hand everything to GamblingLogic and return 1
                    // whatever it decides, so a win or loss never shows in the command result.
                    GamblingLogic.spinSlotMachine(player);
                    return 1;
                }))
                .then(Commands.m_82127_("roulette").executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    GamblingLogic.spinRoulette(player);
                    return 1;
                }))
                .then(Commands.m_82127_("scratch").executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    GamblingLogic.redeemScratchTicket(player);
                    return 1;
                }))
                .then(Commands.m_82127_("jackpot").executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    // The jackpot amount is fixed at 5000, and no argument lets the caller change
                    // it.
                    GamblingLogic.announceJackpot(player, 5000);
                    return 1;
                }))
                .then(Commands.m_82127_("cursedmobs").executes(ctx -> {
                    ctx.getSource().m_288197_(() -> Component.m_237113_("Cursed mobs are always roaming: teleporting creepers, strafing skeletons, glitchy endermen."), false);
                    return 1;
                }))
                .then(Commands.m_82127_("freeze").executes(ctx -> {
                    // The freeze state is read once into a local that the message lambda captures,
                    // so the reply reflects the state when the handler ran.
                    boolean active = FreezeManager.isFreezeActive();
                    ctx.getSource().m_288197_(() -> Component.m_237113_(active ? "Time freeze is ACTIVE." : "Time freeze is inactive."), false);
                    return 1;
                }))
                .then(Commands.m_82127_("event")
                        .then(Commands.m_82129_("type", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    builder.suggest("money_rain");
                                    builder.suggest("mob_invasion");
                                    builder.suggest("supply_drop");
                                    builder.suggest("lightning_surge");
                                    return builder.buildFuture();
                                })
                                .requires(source -> source.m_6761_(2))
                                .executes(ctx -> {
                                    // The word is passed on exactly as typed. Four event names are
                                    // suggested, but any word reaches
                                    // RandomEventManager.forceEvent.
                                    String type = StringArgumentType.getString(ctx, "type");
                                    RandomEventManager.forceEvent(ctx.getSource().m_81372_(), type);
                                    // This message is sent whatever forceEvent did with the word.
                                    ctx.getSource().m_288197_(() -> Component.m_237113_("Forced random event: " + type), true);
                                    return 1;
                                })))
                .then(Commands.m_82127_("admin")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("set")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
                                                .executes(ctx -> {
                                                    ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                                    int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                                    EconomyData.setBalance(target, amount);
                                                    ctx.getSource().m_288197_(() -> Component.m_237113_("Set " + target.m_7755_().getString() + " balance to $" + amount), true);
                                                    return 1;
                                                }))))
                        .then(Commands.m_82127_("giveorb")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .executes(ctx -> {
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                            target.m_150109_().m_36054_(new ItemStack(ChaosItems.TIME_FREEZE_ORB.get()));
                                            ctx.getSource().m_288197_(() -> Component.m_237113_("Gave a Time Freeze Orb to " + target.m_7755_().getString()), true);
                                            return 1;
                                        })))
                        .then(Commands.m_82127_("givebrew")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("type", StringArgumentType.word())
                                                .suggests((context, builder) -> {
                                                    builder.suggest("nebula");
                                                    builder.suggest("moonshine");
                                                    builder.suggest("powder");
                                                    builder.suggest("cigarette");
                                                    builder.suggest("vape");
                                                    return builder.buildFuture();
                                                })
                                               .executes(ctx -> {
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                            String type = StringArgumentType.getString(ctx, "type");
                                            // Any word other than nebula, moonshine, cigarette or
                                            // vape, including powder, falls to default and yields
                                            // CHAOS_POWDER. For example, "xyz" gives powder while
                                            // the feedback still reads "Gave xyz to …".
                                            ItemStack stack = switch (type) {
                                                case "nebula" -> new ItemStack(ChaosItems.NEBULA_BREW.get());
                                                case "moonshine" -> new ItemStack(ChaosItems.MOONSHINE_BREW.get());
                                                case "cigarette" -> new ItemStack(ChaosItems.CIGARETTE_PACK.get());
                                                case "vape" -> new ItemStack(ChaosItems.VAPE_PEN.get());
                                                default -> new ItemStack(ChaosItems.CHAOS_POWDER.get());
                                            };
                                            target.m_150109_().m_36054_(stack);
                                            ctx.getSource().m_288197_(() -> Component.m_237113_("Gave " + type + " to " + target.m_7755_().getString()), true);
                                            return 1;
                                        }))))
                        .then(Commands.m_82127_("givepress")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .executes(ctx -> {
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                            target.m_150109_().m_36054_(new ItemStack(ChaosItems.HYDRAULIC_PRESS.get()));
                                            ctx.getSource().m_288197_(() -> Component.m_237113_("Gave a Hydraulic Press to " + target.m_7755_().getString()), true);
                                            return 1;
                                        })))
                        .then(Commands.m_82127_("givecash")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                                .executes(ctx -> {
                                                    ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                                    int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                                    EconomyData.addBalance(target, amount);
                                                    ctx.getSource().m_288197_(() -> Component.m_237113_("Added $" + amount + " to " + target.m_7755_().getString()), true);
                                                    return 1;
                                                }))))
                        .then(Commands.m_82127_("givexp")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("type", StringArgumentType.word())
                                                .suggests((context, builder) -> {
                                                    builder.suggest("mining");
                                                    builder.suggest("combat");
                                                    builder.suggest("trading");
                                                    return builder.buildFuture();
                                                })
                                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                                        .executes(ctx -> {
                                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                                            SkillType type = SkillType.fromString(StringArgumentType.getString(ctx, "type"));
                                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                                            SkillData.addXp(target, type, amount);
                                                            ctx.getSource().m_288197_(() -> Component.m_237113_("Added " + amount + " XP to " + target.m_7755_().getString() + " in " + SkillData.prettyName(type)), true);
                                                            return 1;
                                                        })))))));
    }

    /**
     * Prints a header, then the three skills in a fixed order. A new SkillType constant would not
     * appear here unless another sendSkill call is added.
     */
    private static void sendAllSkills(ServerPlayer player) {
        player.m_213846_(Component.m_237113_("=== The Chaos Mod Skills ==="));
        sendSkill(player, SkillType.MINING);
        sendSkill(player, SkillType.COMBAT);
        sendSkill(player, SkillType.TRADING);
    }

    /**
     * Combines three SkillData reads into one line. For example, level 3 with 40 XP and a
     * threshold of 100 prints "Lv.3 | XP 40/100" after the pretty name.
     */
    private static void sendSkill(ServerPlayer player, SkillType type) {
        int level = SkillData.getLevel(player, type);
        int xp = SkillData.getXp(player, type);
        // The threshold is computed from the level alone, not from the XP value just read.
        int needed = SkillData.xpNeededForNextLevel(level);
        player.m_213846_(Component.m_237113_(SkillData.prettyName(type) + ": Lv." + level + " | XP " + xp + "/" + needed));
    }
}

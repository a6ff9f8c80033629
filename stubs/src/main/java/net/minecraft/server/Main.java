// Stand-in for the dedicated server's main class: loads the mod as FML would and acts out a player's typed actions.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Unlike Minecraft's server Main, which starts a dedicated server from its options, this drives a
 * text console: lines starting with / go to the command dispatcher, and other lines are verbs that
 * act out one player's actions.
 */
public class Main {
    private static final BlockPos CLICKED = new BlockPos(0, 64, 2);
    private final MinecraftServer server;
    private ServerPlayer player;

    public Main(MinecraftServer server) {
        this.server = server;
    }

    /**
     * The args are ignored here, whereas Minecraft's server parses options such as nogui from
     * them.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        Main console = new Main(new MinecraftServer());
        console.handle("join Player1");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (!line.isBlank()) {
                console.handle(line);
            }
        }
    }

    public MinecraftServer server() {
        return server;
    }

    public ServerPlayer player() {
        return player;
    }

    public void handle(String line) {
        server.print("> " + line);
        String[] words = line.trim().split("\\s+");
        try {
            // Only lines starting with a slash reach the dispatcher, whereas Minecraft's server
            // console also runs commands typed without a slash.
            if (line.startsWith("/")) {
                server.getCommands().performPrefixedCommand(new CommandSourceStack(player), line);
                return;
            }
            switch (words[0]) {
                case "complete" -> server.print("suggestions: " + server.getCommands().getDispatcher()
                        .getCompletionSuggestions(line.substring(line.indexOf(' ') + 1).replaceFirst("^/", ""), new CommandSourceStack(player)));
                case "join" -> {
                    player = server.join(words[1]);
                    server.print(words[1] + " joined at " + player.m_20182_());
                }
                case "as" -> {
                    player = java.util.Objects.requireNonNull(server.m_6846_().getPlayerByName(words[1]), "no player " + words[1]);
                    server.print("acting as " + words[1]);
                }
                case "op" -> {
                    server.m_6846_().getPlayerByName(words[1]).permissionLevel = 4;
                    server.print(words[1] + " is now an operator");
                }
                case "hold" -> {
                    player.setItemInHand(new ItemStack(find(ForgeRegistries.ITEMS, words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
                    server.print(name() + " holds " + held());
                }
                case "sneak" -> {
                    player.setShiftKeyDown(!player.m_6144_());
                    server.print(name() + (player.m_6144_() ? " is sneaking" : " stopped sneaking"));
                }
                case "creative" -> {
                    player.m_150110_().f_35937_ = !player.m_150110_().f_35937_;
                    server.print(name() + (player.m_150110_().f_35937_ ? " is in creative" : " is in survival"));
                }
                case "use" -> use();
                case "click" -> click(find(ForgeRegistries.BLOCKS, words[1]));
                case "break" -> {
                    Block block = find(ForgeRegistries.BLOCKS, words[1]);
                    boolean cancelled = MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level(), CLICKED, block.defaultBlockState(), player));
                    server.print(cancelled ? "breaking " + words[1] + " was cancelled" : name() + " broke " + words[1]);
                }
                case "spawn" -> {
                    Entity mob = type(words[1]).m_20615_(level());
                    mob.m_6027_(player.m_20185_() + 3, player.m_20186_(), player.m_20189_());
                    level().m_7967_(mob);
                    server.print("spawned " + describe(mob));
                }
                case "attack" -> attack(nearest(words[1]), words.length > 2 ? Float.parseFloat(words[2]) : 1.0f);
                case "interact" -> {
                    PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, nearest(words[1]));
                    server.print(MinecraftForge.EVENT_BUS.post(event) ? "interaction cancelled: " + event.getCancellationResult() : name() + " interacted with " + words[1]);
                }
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        // Game time moves only when a verb ticks it, whereas Minecraft's server
                        // ticks about twenty times a second on its own.
                        server.tick();
                    }
                    server.print("game time " + level().m_46467_());
                }
                case "look" -> look();
                case "tooltip" -> {
                    List<Component> lines = new ArrayList<>();
                    held().getItem().m_7373_(held(), level(), lines, null);
                    lines.forEach(l -> server.print("tooltip: " + l.getString()));
                }
                case "tab" -> {
                    for (ResourceLocation id : Registries.f_279569_.getKeys()) {
                        CreativeModeTab tab = Registries.f_279569_.getValue(id);
                        server.print("tab " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem());
                        tab.getDisplayItems().forEach(stack -> server.print("  " + stack));
                    }
                }
                case "render" -> {
                    List<IClientItemExtensions> extensions = new ArrayList<>();
                    held().getItem().initializeClient(extensions::add);
                    extensions.forEach(e -> server.print(e.getCustomRenderer().renderByItem(held())));
                    if (extensions.isEmpty()) {
                        server.print(held() + " has no custom renderer");
                    }
                }
                default -> server.print("unknown verb: " + words[0]);
            }
        } catch (RuntimeException e) {
            server.print("error: " + e);
        }
    }

    // As the server does: nothing while on cooldown; a use that starts using the item runs its duration first.
    private void use() {
        ItemStack stack = held();
        if (stack.m_41619_() || player.m_36335_().isOnCooldown(stack.getItem())) {
            server.print(stack.m_41619_() ? "nothing in hand" : stack.getItem() + " is on cooldown");
            return;
        }
        InteractionResultHolder<ItemStack> result = stack.getItem().m_7203_(level(), player, InteractionHand.MAIN_HAND);
        if (result.object() != stack) {
            player.setItemInHand(result.object());
        }
        server.print("use: " + result.result());
        if (player.getUsedItemHand() != null) {
            for (int i = stack.getItem().m_8105_(stack); i > 0; i--) {
                server.tick();
            }
            player.stopUsingItem();
            ItemStack finished = stack.getItem().m_5922_(stack, level(), player);
            if (finished != stack) {
                player.setItemInHand(finished);
            }
            server.print("finished using, holding " + held());
        }
    }

    private void click(Block block) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, CLICKED);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getUseBlock() == Event.Result.DENY) {
            server.print("click cancelled: " + event.getCancellationResult());
            return;
        }
        InteractionResult result = block.m_6227_(block.defaultBlockState(), level(), CLICKED, player, InteractionHand.MAIN_HAND, new BlockHitResult(CLICKED));
        server.print("click: " + result);
    }

    private void attack(LivingEntity target, float damage) {
        DamageSource source = new DamageSource(player);
        LivingHurtEvent hurt = new LivingHurtEvent(target, source, damage);
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, source)) || MinecraftForge.EVENT_BUS.post(hurt)) {
            server.print("attack cancelled");
            return;
        }
        // Health drops straight by the hurt amount, whereas Minecraft first applies armor, effects
        // and absorption and then posts LivingDamageEvent.
        target.setHealth(target.getHealth() - hurt.getAmount());
        server.print(String.format("%s dealt %.2f damage to %s", name(), hurt.getAmount(), describe(target)));
        if (target.getHealth() <= 0) {
            // The result of this post is ignored and the target is removed regardless, whereas in
            // Forge a cancelled LivingDeathEvent stops the death.
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(target, source));
            level().removeEntity(target);
            List<ItemEntity> drops = new ArrayList<>();
            // The result of this post is ignored, so the drops spawn even if a handler cancels,
            // whereas Forge spawns none when LivingDropsEvent is cancelled.
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(target, source, drops));
            drops.forEach(level()::m_7967_);
            server.print(target.m_6095_() + " #" + target.m_19879_() + " died, dropping " + drops.stream().map(ItemEntity::getItem).toList());
        }
    }

    private void look() {
        server.print(name() + " at " + player.m_20182_() + " holding " + held());
        server.print("inventory: " + player.m_150109_().items.stream().filter(s -> !s.m_41619_()).toList());
        server.print("effects: " + player.getActiveEffects() + " cooldowns: " + player.m_36335_().ticksLeft);
        for (Entity entity : level().m_8583_()) {
            server.print("  " + describe(entity));
        }
    }

    private String describe(Entity entity) {
        String kind = entity instanceof ItemEntity item ? "item " + item.getItem() : entity.m_7755_().getString();
        String line = kind + " #" + entity.m_19879_() + " at " + entity.m_20182_();
        if (entity instanceof LivingEntity living) {
            line += String.format(" health %.2f", living.getHealth());
        }
        if (entity instanceof Creeper creeper && creeper.isIgnited()) {
            line += " ignited";
        }
        if (entity instanceof Mob mob && mob.getTarget() != null) {
            line += " target " + mob.getTarget().m_7755_().getString();
        }
        return line;
    }

    private LivingEntity nearest(String kind) {
        EntityType<?> type = type(kind);
        return level().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(1000)).stream()
                .filter(e -> e.m_6095_() == type)
                .min(Comparator.comparingDouble(e -> Math.hypot(e.m_20185_() - player.m_20185_(), e.m_20189_() - player.m_20189_())))
                .orElseThrow(() -> new IllegalArgumentException("no " + kind + " nearby"));
    }

    private static EntityType<?> type(String kind) {
        return EntityType.ALL.stream().filter(t -> t.toString().equals(kind)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown mob " + kind));
    }

    // A registry id, with or without its namespace.
    private static <T> T find(IForgeRegistry<T> registry, String id) {
        for (ResourceLocation key : registry.getKeys()) {
            if (key.toString().equals(id) || key.getPath().equals(id)) {
                return registry.getValue(key);
            }
        }
        throw new IllegalArgumentException("unknown id " + id);
    }

    private ServerLevel level() {
        return server.m_129783_();
    }

    private ItemStack held() {
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    private String name() {
        return player.m_7755_().getString();
    }
}

// Stand-in start: loads the mod as Forge does and plays the game's part by typed commands.
package net.minecraftforge.fml;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Start {
    static Map<String, Object> items;
    static final Map<Object, String> NAMES = new HashMap<>();
    static final List<Block> BLOCKS = List.of(Blocks.f_50016_, Blocks.STONE, Blocks.f_50058_, Blocks.BEDROCK, Blocks.WATER);
    static String modId;
    public static String loaded = "";
    public final Level level;
    public final Player player;

    public Start(Level level) throws Exception {
        if (modId == null) load();
        this.level = level;
        this.player = new Player(level);
        level.m_7967_(player);
    }

    public static void main(String[] args) throws Exception {
        Start game = new Start(new ServerLevel(new MinecraftServer()));
        new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).map(game::run).forEach(System.out::println);
        // Ends the mod's idle timer threads too.
        System.exit(0);
    }

    static synchronized void load() throws Exception {
        ClassLoader loader = Start.class.getClassLoader();
        var toml = loader.getResource("META-INF/mods.toml");
        var id = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(new String(toml.openStream().readAllBytes()));
        id.find();
        Path root = Path.of(toml.toURI()).getParent().getParent();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
            Class<?> type = Class.forName(name, false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (mod != null && mod.value().equals(id.group(1))) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            if (subscriber != null && subscriber.modid().equals(id.group(1))) MinecraftForge.EVENT_BUS.register(type);
        }
        RegisterEvent registration = new RegisterEvent();
        context.getModEventBus().post(registration);
        items = registration.entries.getOrDefault(ForgeRegistries.ITEMS, Map.of());
        items.forEach((name, item) -> NAMES.put(item, name));
        loaded = items.keySet().stream().map(name -> "item " + name + "\n").collect(Collectors.joining());
        List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>(List.of(CreativeModeTabs.f_256869_));
        registration.entries.getOrDefault(Registries.f_279569_, Map.of()).forEach((name, value) -> {
            CreativeModeTab tab = (CreativeModeTab) value;
            List<Object> contents = new ArrayList<>();
            tab.contents.accept(null, contents::add);
            loaded += "tab " + name + ": " + tab.title + ", icon " + stack(tab.icon.get()) + ", contents " + names(contents) + "\n";
            tabs.add(new ResourceKey<>(name));
        });
        for (ResourceKey<CreativeModeTab> tab : tabs) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            context.getModEventBus().post(event);
            loaded += "added to " + tab.name() + ": " + names(event.added) + "\n";
        }
        modId = id.group(1);
        System.out.print(loaded);
    }

    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            return switch (a[0]) {
                case "give" -> {
                    ItemStack stack = new ItemStack(item(a[1]));
                    if (a.length > 2 && a[2].equals("offhand")) player.offHand = stack;
                    else player.m_150109_().items[a.length > 2 ? Integer.parseInt(a[2]) : 0] = stack;
                    yield "gave " + stack(stack);
                }
                case "spawn" -> {
                    Entity entity = a[1].equals("item") ? new ItemEntity(level, d(a[2]), d(a[3]), d(a[4]), new ItemStack(item(a[5])))
                            : new LivingEntity(level, d(a[2]), d(a[3]), d(a[4]));
                    level.m_7967_(entity);
                    yield "spawned " + entity.id;
                }
                case "setblock" -> {
                    Block block = BLOCKS.stream().filter(b -> b.name().equals(a[4])).findFirst().orElseThrow(() -> new NoSuchElementException("no block " + a[4]));
                    level.m_46597_(pos(a), block.m_49966_());
                    yield "set " + pos(a) + " " + block.name();
                }
                case "tp" -> {
                    player.pos = new Vec3(d(a[1]), d(a[2]), d(a[3]));
                    if (a.length > 5) {
                        player.yaw = (float) d(a[4]);
                        player.pitch = (float) d(a[5]);
                    }
                    yield "player at " + player.pos;
                }
                case "use", "useon" -> player.m_36335_().m_41519_(held().item) ? "on cooldown" : a[0].equals("use")
                        ? held().item.m_7203_(level, player, InteractionHand.MAIN_HAND).result().toString()
                        : held().item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, pos(a))).toString();
                case "interact" -> held().item.m_6880_(held(), player, living(a[1]), InteractionHand.MAIN_HAND).toString();
                case "attack" -> attack(living(a[1]));
                case "hurtby" -> player.m_6469_(new DamageSource(a[1].equals("fall") ? null : living(a[1])), (float) d(a[2]))
                        ? "player hurt" : "player not hurt";
                case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                case "info" -> info(held());
                case "show" -> show();
                default -> "unknown command " + a[0];
            };
        } catch (Exception e) {
            return "can't do '" + line + "': " + e;
        }
    }

    private String attack(LivingEntity target) {
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        float damage = 1;
        // Adds every main-hand attack modifier as a flat amount to a base of 1, while Minecraft
        // also applies modifier operations, attack strength, criticals and enchantments.
        if (!held.m_41619_()) damage += held.item.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).stream().mapToDouble(m -> m.amount()).sum();
        if (!target.m_6469_(player.m_269291_().m_269075_(player), damage)) return "hit did not go through";
        if (!held.m_41619_()) held.item.m_7579_(held, target, player);
        return "hit " + target.id + " for " + damage;
    }

    private String tick(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            // Both phases post back to back before effects and cooldowns count down, unlike
            // Minecraft, where the player's own tick runs between START and END.
            for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
            for (Entity entity : level.entities) {
                if (entity instanceof LivingEntity living) {
                    // Effects only count down and vanish at zero, while Minecraft also applies
                    // each effect's per-tick action and its removal.
                    living.effects.values().removeIf(effect -> --effect.duration <= 0);
                    if (living.f_19802_ > 0) living.f_19802_--;
                }
            }
            Map<Item, Integer> cooldowns = player.m_36335_().ticks;
            cooldowns.replaceAll((item, ticks) -> ticks - 1);
            cooldowns.values().removeIf(ticks -> ticks <= 0);
            level.m_7654_().runTasks();
            Thread.sleep(50);
        }
        return count + " ticks";
    }

    private String info(ItemStack held) {
        List<Component> tooltip = new ArrayList<>();
        held.item.m_7373_(held, level, tooltip, TooltipFlag.NORMAL);
        boolean enchantable = held.item.m_8120_(held);
        return stack(held) + ", stack size " + held.item.maxStackSize + ", tooltip " + tooltip + ", main-hand modifiers "
                + held.item.m_7167_(EquipmentSlot.MAINHAND).entries().stream().map(m -> m.getKey().name() + " " + m.getValue().amount()).toList()
                + ", enchantable " + enchantable + ", table offers f_44986_ " + (enchantable && held.item.canApplyAtEnchantingTable(held, Enchantments.f_44986_));
    }

    private String show() {
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        String out = "player at " + player.pos + ", health " + player.health + ", food " + player.m_36324_().m_38702_() + ", main " + stack(held)
                + ", off " + stack(player.offHand) + ", cooldown " + player.m_36335_().ticks.getOrDefault(held.item, 0)
                + ", effects " + player.effects.values() + ", tags " + player.m_19880_();
        for (Map.Entry<BlockPos, ?> block : level.changed.entrySet()) out += "\nblock " + block.getKey() + " " + block.getValue();
        for (Entity e : level.entities.subList(1, level.entities.size())) {
            out += "\n" + e.id + " " + e.getClass().getSimpleName() + " at " + e.pos + ", motion " + e.m_20184_()
                    + (e instanceof LivingEntity l ? ", health " + l.health + ", effects " + l.effects.values() : "")
                    + (e instanceof PrimedTnt tnt ? ", fuse " + tnt.fuse : "")
                    + (e instanceof ItemEntity item ? ", item " + stack(item.stack) : "")
                    + (e instanceof FallingBlockEntity falling ? ", carries " + falling.state : "") + ", tags " + e.m_19880_();
        }
        return out;
    }

    private ItemStack held() {
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        if (held.m_41619_()) throw new IllegalStateException("nothing in hand");
        return held;
    }

    private Item item(String name) {
        return (Item) Objects.requireNonNull(items.get(name.contains(":") ? name : modId + ":" + name), "no item " + name);
    }

    private LivingEntity living(String id) {
        return (LivingEntity) level.entities.get(Integer.parseInt(id) - 1);
    }

    private static String stack(ItemStack stack) {
        return stack.m_41619_() ? "empty" : NAMES.get(stack.item) + (stack.item.maxDamage > 0 ? " " + (stack.item.maxDamage - stack.damage) + "/" + stack.item.maxDamage : "");
    }

    private static String names(List<?> items) {
        return items.stream().map(NAMES::get).collect(Collectors.joining(" "));
    }

    private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    private static double d(String number) { return Double.parseDouble(number); }
}

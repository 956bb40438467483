/*
 * Registers eight items and one creative tab through deferred registers under id "idk21". It lists
 * all eight items both in that tab and in one existing vanilla tab. The entries are created
 * lazily, so get() only works after the registers are attached to the mod event bus, which the
 * constructor does. The handlers read MAGNETIC_MITT and THORNY_ROSE from here to recognize their
 * stacks.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ExampleMod.MODID)
public class ExampleMod {
    public static final String MODID = "idk21";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * The tab register uses a vanilla registry key rather than a Forge registry.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    public static final RegistryObject<Item> TNT_DUPE = ITEMS.register("tnt_dupe", () -> new TNTDupeItem(new Item.Properties()));
    public static final RegistryObject<Item> ECHO_STAFF = ITEMS.register("echo_staff", () -> new EchoStaffItem(new Item.Properties()));
    /**
     * Durability is given here for the life stealer (2), cloud walker (5) and life sensor (1). The
     * staff, mitt, stone turner and TNT item set their durability in their own constructors
     * instead.
     */
    public static final RegistryObject<Item> LIFE_STEALER = ITEMS.register("life_stealer", () -> new LifeStealerItem(new Item.Properties().m_41503_(2)));
    public static final RegistryObject<Item> CLOUD_WALKER = ITEMS.register("cloud_walker", () -> new CloudWalkerItem(new Item.Properties().m_41503_(5)));
    public static final RegistryObject<Item> LIFE_SENSOR = ITEMS.register("life_sensor", () -> new LifeSensorItem(new Item.Properties().m_41503_(1)));
    public static final RegistryObject<Item> THORNY_ROSE = ITEMS.register("thorny_rose", () -> new ThornyRoseItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> MAGNETIC_MITT = ITEMS.register("magnetic_mitt", () -> new MagneticMittItem(new Item.Properties()));
    public static final RegistryObject<Item> STONE_TURNER = ITEMS.register("stone_turner", () -> new StoneTurnerItem(new Item.Properties()));

    /**
     * The icon and the item list call get() inside suppliers, so they only resolve after the items
     * are registered.
     */
    public static final RegistryObject<CreativeModeTab> TNT_TAB = CREATIVE_MODE_TABS.register("tnt_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(MAGNETIC_MITT.get()))
            .m_257941_(Component.m_237115_("creativetab.idk21.tnt_tab"))
            .m_257501_((parameters, output) -> {
                output.m_246326_(TNT_DUPE.get()); output.m_246326_(ECHO_STAFF.get()); output.m_246326_(LIFE_STEALER.get());
                output.m_246326_(CLOUD_WALKER.get()); output.m_246326_(LIFE_SENSOR.get()); output.m_246326_(THORNY_ROSE.get());
                output.m_246326_(MAGNETIC_MITT.get()); output.m_246326_(STONE_TURNER.get());
            }).m_257652_());

    /**
     * Both registers must be attached here, before the registry events fire. Without this, every
     * get() above would fail.
     */
    public ExampleMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The same eight items are added to this one vanilla tab, and every other tab event is
        // ignored.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(TNT_DUPE.get()); event.m_246326_(ECHO_STAFF.get()); event.m_246326_(LIFE_STEALER.get());
            event.m_246326_(CLOUD_WALKER.get()); event.m_246326_(LIFE_SENSOR.get()); event.m_246326_(THORNY_ROSE.get());
            event.m_246326_(MAGNETIC_MITT.get()); event.m_246326_(STONE_TURNER.get());
        }
    }
}

/*
 * Declares the "bribenia" items as RegistryObject handles on one DeferredRegister, and register()
 * hands that register to an event bus so the suppliers run during registration. Eight items are
 * declared, and all but crossbow_carbon00 get tab.instance through m_41491_. The bow and crossbow
 * entries use project subclasses that take ARROW_STEEL as ammunition and swap the held stack
 * between CROSSBOW_CARBON and CROSSBOW_CARBON00 at run time.
 */
package bribenia.item;

import bribenia.item.arco.bow00;
import bribenia.item.arco.crossbow00;
import bribenia.item.arco.crossbow01;
import bribenia.item.ingot.red_hot_iron;
import bribenia.tab;

import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
  /**
   * All items are in the "bribenia" namespace. The suppliers below are only invoked once register()
   * has attached this register to a bus.
   */
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bribenia");

  public static final RegistryObject<Item> INGOT_STEEL = ITEMS.register("ingot_steel",
      () -> new Item(new Item.Properties().m_41491_(tab.instance)));
  public static final RegistryObject<Item> INGOT_CARBON = ITEMS.register("ingot_carbon",
      () -> new Item(new Item.Properties().m_41491_(tab.instance)));
  public static final RegistryObject<Item> INGOT_IRON_RED_HOT = ITEMS.register("ingot_iron_red_hot",
      () -> new red_hot_iron(new Item.Properties().m_41491_(tab.instance)));
  public static final RegistryObject<Item> ROD_CARBON = ITEMS.register("rod_carbon",
      () -> new Item(new Item.Properties().m_41491_(tab.instance)));
  /**
   * bow00 and crossbow00 draw ammunition only from inventory stacks of exactly this item, and a
   * non-player shooter is given a fresh stack of it.
   */
  public static final RegistryObject<Item> ARROW_STEEL = ITEMS.register("arrow_steel",
      () -> new ArrowItem(new Item.Properties().m_41491_(tab.instance)));
  public static final RegistryObject<Item> BOW_CARBON = ITEMS.register("bow_carbon",
      () -> new bow00(new Item.Properties().m_41491_(tab.instance)));
  public static final RegistryObject<Item> CROSSBOW_CARBON = ITEMS.register("crossbow_carbon",
      () -> new crossbow00(new Item.Properties().m_41491_(tab.instance)));
  /**
   * This item is only reached when crossbow00 replaces the held stack after a full draw, and
   * crossbow01 puts a CROSSBOW_CARBON stack back after firing.
   */
  public static final RegistryObject<Item> CROSSBOW_CARBON00 = ITEMS.register("crossbow_carbon00",
      () -> new crossbow01(new Item.Properties()));
  
  public static void register(IEventBus eventBus) {
    ITEMS.register(eventBus);
  }

}

/*
 * A crossbow that loads in one stage and leaves firing to another item. m_7203_ always calls
 * m_6672_ and increments a three-bit "loaded" counter in the stack's tag. m_5929_ plays one of two
 * sounds at the single point where the draw reaches MAX_DRAW_DURATION. Once the difference reaches
 * 14, m_5551_ takes a steel arrow and puts a new CROSSBOW_CARBON00 stack in the hand. crossbow01
 * then fires through this class's shootthis, which uses a fixed fifth argument and marks strong
 * draws critical. isloaded and setloaded store the counter as one byte per bit.
 */
package bribenia.item.arco;

import bribenia.entity.EntityInit;
import bribenia.entity.mercenaryarrow_entity;
import bribenia.item.ItemInit;
import bribenia.util.Target;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeItem;

public class crossbow00 extends bow00 implements IForgeItem {
  /**
   * These hide bow00's constants of the same name, and unqualified uses in this class resolve to
   * these.
   */
  public static final int MAX_DRAW_DURATION = 15;
  public static final int DEFAULT_RANGE = 20;

  public crossbow00(Item.Properties propiedad) {
    super(propiedad);
  }

  @Override
  public InteractionResultHolder<ItemStack> m_7203_(Level warudo, Player pe, InteractionHand hand) {
    ItemStack itemstack = pe.m_21120_(hand);
    // Unlike bow00, use starts even when there are no steel arrows.
    pe.m_6672_(hand);

    int i = isloaded(itemstack);

    // The counter is written only when f_46443_ is false, and it wraps from 7 to 0 because
    // setloaded keeps three bits.
    if(!warudo.f_46443_) {
      setloaded(itemstack, i + 1);
    }

    Target tg = new Target(warudo, pe, 3);

    tg.getVho();

    return InteractionResultHolder.m_19098_(pe.m_21120_(hand));
  }

  @Override
  public int m_8105_(ItemStack stack) {
    return 72000;
  }

  @Override
  public UseAnim m_6164_(ItemStack stack) {
    return UseAnim.BOW;
  }

  

  @Override
  public void m_5551_(ItemStack itemstack, Level warudo, LivingEntity pe, int time) {
    float ticks = itemstack.m_41779_() - pe.m_21212_();
    ticks =  ticks > MAX_DRAW_DURATION ? MAX_DRAW_DURATION : ticks;
    float power = ticks / MAX_DRAW_DURATION;
    ItemStack projectile = new ItemStack(ItemInit.ARROW_STEEL.get());
    // Requires a difference of at least 14, which is MAX_DRAW_DURATION - 1.
    if (ticks >= MAX_DRAW_DURATION - 1) {
      if (pe instanceof Player) {
        projectile = this.getProjectile((Player)pe);
      }

      if (!projectile.m_41619_()) {
        warudo.m_6263_(null, pe.m_20185_(), pe.m_20186_(), pe.m_20189_(), SoundEvents.f_11841_, SoundSource.PLAYERS, 1.0F, 1.0F);
        // Swap the held crossbow for its loaded variant
        itemstack = new ItemStack(ItemInit.CROSSBOW_CARBON00.get());
        // The replacement is a new stack, so the old stack's tag, including its enchantments and
        // loaded counter, is not carried over.
        pe.m_21008_(pe.m_7655_(), itemstack);
        projectile.m_41774_(1);
      }
    }
  }

  // Reads the counter stored as a little-endian array of bits
  public static int isloaded(ItemStack itemstack) {
    CompoundTag compoundtag = itemstack.m_41784_();
    int i = 0;
		if (compoundtag.m_128441_("loaded")) {
      byte[] biti = compoundtag.m_128463_("loaded");
      int b = 1;
      for(int l = 0; l < biti.length; l++) {
        // Any positive byte counts as a set bit, so {1, 0, 1} reads as 1 + 4 = 5; zero and
        // negative bytes count as unset.
        if(biti[l] > 0) {
          i+= b;
        }
        b *= 2;
      }
		}
  
		return i;
  }

  // Stores the lowest three bits of the value, one per byte
  public static void setloaded(ItemStack itemstack, int value) {
    CompoundTag compoundtag = itemstack.m_41784_();
    byte[] biti = new byte[3];
    for(int b = 0; b < 3; b++) {
      // 5 becomes {1, 0, 1}, 8 becomes {0, 0, 0}, and -1 becomes {1, 1, 1}, which reads back as 7.
      biti[b] = (byte) ((value >> b) & 1);
    }
    compoundtag.m_128382_("loaded", biti);
  }


  private static void addChargedProjectile(ItemStack crossbow, ItemStack projectile) {
    CompoundTag compoundtag = crossbow.m_41784_();
    ListTag listtag;
    // When the key check fails, a new list is made, and writing the list back below stores it in
    // that case too.
    if (compoundtag.m_128425_("ChargedProjectiles", 9)) {
      listtag = compoundtag.m_128437_("ChargedProjectiles", 10);
    } else {
      listtag = new ListTag();
    }

    CompoundTag compoundtag1 = new CompoundTag();
    projectile.m_41739_(compoundtag1);
    listtag.add(compoundtag1);
    compoundtag.m_128365_("ChargedProjectiles", listtag);
 }

  public static void shootthis(Level warudo, LivingEntity pe, ItemStack itemstack, float power) {

    if (!warudo.m_5776_()) {
      mercenaryarrow_entity arrow = new mercenaryarrow_entity(EntityInit.MERCENARY_ARROW.get(), pe, warudo);

      // The fifth argument is fixed at 6 and the sixth falls as power rises: power 1 passes 0, and
      // power 0.2 passes 0.8.
      arrow.m_37251_(pe, pe.m_146909_(), pe.m_146908_(), 0, 6, 1F - power);
      // In float, 12 / 15 equals 0.8F, so a draw difference of 12 already counts as critical.
      if (power >= 0.8F) {
        arrow.setCritical(10);
      }

      int j = EnchantmentHelper.m_44843_(Enchantments.f_44988_, itemstack);
      if (j > 0) {
        arrow.m_36781_(arrow.m_36789_() + (double)j * 0.5D + 0.5D);
      }

      int k = EnchantmentHelper.m_44843_(Enchantments.f_44989_, itemstack);
      if (k > 0) {
        arrow.m_36735_(k);
      }

      if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, itemstack) > 0) {
        arrow.m_20254_(100);
      }

      warudo.m_7967_(arrow);
    }
  }


  @Override
  public void m_7836_(ItemStack itemstack, Level warudo, Player pe) {
  }

  @Override
  @Deprecated
  public void m_5929_(Level warudo, LivingEntity le, ItemStack itemstack, int time) {
    
    float ticks = itemstack.m_41779_() - le.m_21212_();
    
    // Exact equality makes this fire at a single point of the draw, and only for players.
    if(ticks == MAX_DRAW_DURATION && le instanceof Player) {
      ItemStack ammoItem = this.getProjectile((Player)le);
      
      if(!ammoItem.m_41619_()) {
        warudo.m_6263_(null, le.m_20185_(), le.m_20186_(), le.m_20189_(), SoundEvents.f_12444_, SoundSource.PLAYERS, 1.0F, 1.0F);
      } else {
        warudo.m_6263_(null, le.m_20185_(), le.m_20186_(), le.m_20189_(), SoundEvents.f_12443_, SoundSource.PLAYERS, 1.0F, 1.0F);
      }
    }
  }

  @Override
  public InteractionResult m_6225_(UseOnContext context) {
    return InteractionResult.PASS;
  }

  @Override
  public boolean m_6813_(ItemStack stack, Level warudo, BlockState state, BlockPos pos, LivingEntity le) {
    return true;
  }

  public Component getHoverName() {
    Component component = Component.m_237113_("Name");
    return component;
  }

}

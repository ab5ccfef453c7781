/*
 * A bow that shoots from steel-arrow stacks. m_7203_ calls pe.m_6672_ only when getProjectile
 * finds such a stack. m_5551_ turns the difference m_41779_() minus m_21212_() into a power from 0
 * to 1 and passes it to the static shootthis, which spawns a mercenaryarrow_entity and applies
 * three enchantments from the bow's stack. The other helpers convert between Vec3 and BlockPos,
 * emit particles, message players or compute offsets. crossbow00 and crossbow01 extend this class
 * and hide shootthis and both constants with their own.
 */
package bribenia.item.arco;

import bribenia.entity.EntityInit;
import bribenia.entity.mercenaryarrow_entity;
import bribenia.item.ItemInit;
import bribenia.util.Target;
import bribenia.util.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.extensions.IForgeItem;

public class bow00 extends BowItem implements IForgeItem {
  public static final int MAX_DRAW_DURATION = 15;
  public static final int DEFAULT_RANGE = 20;

  public bow00(Item.Properties propiedad) {
    super(propiedad);
  }

  @Override
  public InteractionResultHolder<ItemStack> m_7203_(Level warudo, Player pe, InteractionHand hand) {

    Target target = new Target(warudo, pe, 10);
    Vec3 vh = target.getVh();
    ItemStack projectile = this.getProjectile(pe);

    if (!projectile.m_41619_()) {
      pe.m_6672_(hand);
    }

    if(vh != null && warudo.f_46443_) {
    }

    return InteractionResultHolder.m_19098_(pe.m_21120_(hand));
  }

  public static void shootthis(Level warudo, LivingEntity pe, ItemStack itemstack, float power) {

    if (!warudo.m_5776_()) {
      mercenaryarrow_entity arrow = new mercenaryarrow_entity(EntityInit.MERCENARY_ARROW.get(), pe, warudo);

      // Only the fifth argument depends on the draw: a full draw (power 1) passes 5, and power 0.8
      // passes 4.
      arrow.m_37251_(pe, pe.m_146909_(), pe.m_146908_(), 1, 5 * power, 1);
      int j = EnchantmentHelper.m_44843_(Enchantments.f_44988_, itemstack);
      if (j > 0) {
        // Each level adds 0.5 on top of a base of 0.5, so level 2 raises the m_36789_() value by
        // 1.5.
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


  public static Vec3 calcularXY(Vec3 vi, float distancia, float angle) {
    float gyaw = angle;
    int factor = 90;
    gyaw -= factor / 2;
    gyaw = util.fixGrad(gyaw);
    double ryaw = util.gradosAradianes(gyaw);
    // Calcular coordenadas X y Z

    double rpitch = (float) (Math.PI / -4);
    // factor / 2 is integer division, so 45 is subtracted before fixGrad. cos(-π/4) ≈ 0.7071
    // scales distancia 10 to about 7.07. If ryaw is 0, tmpryaw is -π/2, so the first component
    // stays the same and the third grows by about 7.07. The second component is never changed.
    double tmpryaw = ryaw - 1.5707964;
    Vec3 vo = new Vec3(
      vi.f_82479_ - (Math.cos(tmpryaw) * (Math.cos(rpitch) * distancia)),
      vi.f_82480_,
      vi.f_82481_ - (Math.sin(tmpryaw) * (Math.cos(rpitch) * distancia))
      );

    return vo;
  }


  public double doublex2(double f) {
    // The cast truncates toward zero, so 1.239 gives 1.23 and -1.239 gives -1.23. Because 0.29 *
    // 100 is 28.999999999999996 as a double, 0.29 becomes 0.28.
    int i = (int)(f * 100);
    return  (double) i / 100;
  }
  
  public BlockPos blockpos_from_vec3(Vec3 in) {
    // Each coordinate is rounded down, so x = -0.5 maps to block -1.
    return new BlockPos(in.f_82479_,in.f_82480_,in.f_82481_);
  }
  public static Vec3 vec3_from_blockpos(BlockPos in) {
    // Adds 0.5 on each axis to reach the block centre, so block (2, -1, 5) becomes (2.5, -0.5,
    // 5.5).
    return new Vec3(in.m_123341_() + 0.5, in.m_123342_() + 0.5, in.m_123343_() + 0.5);
  }

  public static void particle(Level warudo, BlockPos vh) {
    particle(warudo, vec3_from_blockpos(vh.m_7494_()));
  }

  public static void particle(Level warudo, Vec3 vh) {
    warudo.m_7107_(ParticleTypes.f_123744_, vh.f_82479_,vh.f_82480_,vh.f_82481_,0,0,0);
    warudo.m_7106_(ParticleTypes.f_123762_, vh.f_82479_,vh.f_82480_,vh.f_82481_,0,0,0);
  }

  public static void showthis(String mensaje, LivingEntity le) {
    if(le instanceof Player pe) {
      pe.m_5661_(Component.m_237115_(mensaje), true);
    }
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
    // The difference is capped at MAX_DRAW_DURATION and divided by it, so 12 gives power 0.8 and
    // 30 gives 1.0.
    float ticks = itemstack.m_41779_() - pe.m_21212_();
    ticks =  ticks > MAX_DRAW_DURATION ? MAX_DRAW_DURATION : ticks;
    float power = ticks / MAX_DRAW_DURATION;
    // A non-player keeps this fresh stack, so it shoots without ammunition, and the shrink below
    // only touches this local stack.
    ItemStack projectile = new ItemStack(ItemInit.ARROW_STEEL.get());
    // A shot needs more than 9.9, so whole-number differences must be at least 10; shorter draws
    // do nothing.
    if (ticks > 9.9F) {
      if (pe instanceof Player) {
        projectile = this.getProjectile((Player)pe);
      }

      if (!projectile.m_41619_()) {
        SoundSource soundsource = pe instanceof Player ? SoundSource.PLAYERS : SoundSource.HOSTILE;
        warudo.m_6263_(null, pe.m_20185_(), pe.m_20186_(), pe.m_20189_(), SoundEvents.f_11687_, soundsource, 1.0F, 1.0F);
        shootthis(warudo, pe, itemstack, power);

        projectile.m_41774_(1);
      }
    }
  }

  public static float getPowerForTime(int ticks) {
    // A quadratic ramp over 20 that is capped at 1: 10 gives f = 0.5 and (0.25 + 1) / 3 ≈ 0.417,
    // while 20 gives exactly 1.
    float f = (float)ticks / 20.0F;
    f = (f * f + f * 2.0F) / 3.0F;
    if (f > 1.0F) {
      f = 1.0F;
    }

    return f;
  }

  // Returns the last inventory stack holding steel arrows, or the empty stack
  public ItemStack getProjectile(Player pe) {
    Item projectile_item = ItemInit.ARROW_STEEL.get();
    Item slotitem = ItemStack.f_41583_.m_41720_();
    ItemStack finded = ItemStack.f_41583_;
    for(int i = 0; i < pe.m_150109_().m_6643_(); i++) {
      slotitem = pe.m_150109_().m_8020_(i).m_41720_();
      if(slotitem == projectile_item) {
        finded = pe.m_150109_().m_8020_(i);
      }
    }
    return finded;
  }

  @Override
  public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
    // True on a slot change or when the new stack is no bow00; a bow00 or either crossbow that
    // takes the old stack's place in the same slot shows no re-equip.
    return slotChanged || !(newStack.m_41720_() instanceof bow00);
  }
}

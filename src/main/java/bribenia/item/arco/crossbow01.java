/*
 * The loaded form of crossbow00. m_7203_ starts use with no ammunition check. m_5929_ is emptied,
 * so no draw sounds play. m_5551_ fires once the draw difference reaches 1 and then puts a new
 * CROSSBOW_CARBON stack in the hand.
 */
package bribenia.item.arco;

import bribenia.item.ItemInit;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeItem;

public class crossbow01 extends crossbow00 implements IForgeItem {
  public static final int MAX_DRAW_DURATION = 15;
  public static final int DEFAULT_RANGE = 20;

  public crossbow01(Item.Properties propiedad) {
    super(propiedad);
  }

  @Override
  public InteractionResultHolder<ItemStack> m_7203_(Level warudo, Player pe, InteractionHand hand) {

    pe.m_6672_(hand);
    return InteractionResultHolder.m_19098_(pe.m_21120_(hand));
  }

  @Override
  public int m_8105_(ItemStack stack) {
    // Evaluates to 7200, a tenth of the value that bow00 and crossbow00 return.
    return 72000 / 10;
  }

  @Override
  public UseAnim m_6164_(ItemStack stack) {
    return UseAnim.BOW;
  }
  

  @Override
  @Deprecated
  public void m_5929_(Level warudo, LivingEntity le, ItemStack itemstack, int time) {
  }

  @Override
  public void m_5551_(ItemStack itemstack, Level warudo, LivingEntity pe, int time) {
    float ticks = itemstack.m_41779_() - pe.m_21212_();
    ticks =  ticks > MAX_DRAW_DURATION ? MAX_DRAW_DURATION : ticks;
    float power = ticks / MAX_DRAW_DURATION;
    ItemStack projectile = new ItemStack(ItemInit.ARROW_STEEL.get());
    if (ticks >= 1) {
      // The unqualified static call resolves to crossbow00.shootthis, which hides bow00's. A
      // difference of 3 gives power 0.2 and a sixth argument of 0.8, and a difference of 12 or
      // more is critical. No ammunition is taken here.
      shootthis(warudo, pe, itemstack, power);
      SoundSource soundsource = pe instanceof Player ? SoundSource.PLAYERS : SoundSource.HOSTILE;
      warudo.m_6263_(null, pe.m_20185_(), pe.m_20186_(), pe.m_20189_(), SoundEvents.f_11847_, soundsource, 1.0F, 1.0F);
      // Swap the fired crossbow back to its unloaded variant
      itemstack = new ItemStack(ItemInit.CROSSBOW_CARBON.get());
      // The new stack carries no tag from the fired one.
      pe.m_21008_(pe.m_7655_(), itemstack);
    }
  }

}

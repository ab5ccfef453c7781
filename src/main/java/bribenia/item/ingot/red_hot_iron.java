/*
 * Builds a Target that traces the user's line of sight up to 10 blocks, then tries to consume a
 * qualifying block state first at the hit block and then at the block derived from the hit face.
 * When one qualifies, the held stack's m_41774_ receives 1, a sound plays, and if_is_wet_drop
 * either shows a particle or spawns a one-count ItemInit.INGOT_STEEL stack at that block's centre.
 * drop does the same particle-or-entity split for a stack and position supplied by the caller.
 */
package bribenia.item.ingot;

import bribenia.item.ItemInit;
import bribenia.util.Postate;
import bribenia.util.Target;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

public class red_hot_iron extends Item {

	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
	
	public red_hot_iron(Properties propiedad) {
		super(propiedad);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level warudo, Player pe, InteractionHand pu) {
		ItemStack itemstack = pe.m_21120_(pu);
		
		Target target = new Target(warudo, pe, 10);
		Postate postate = target.get_postate();
		Postate relative_postate = target.get_relative_postate();

		// The neighbour is only tried when the hit block did not qualify, so at most one block is
		// changed per call; both Postates may be null after a miss, which if_is_wet_drop accepts.
		boolean drop = if_is_wet_drop(postate);
		if (!drop) drop = if_is_wet_drop(relative_postate);
		
		if (drop) {
			itemstack.m_41774_(1);
			// sonido
			pe.m_5496_(SoundEvents.f_11937_, 1.0F, 1.0F);
		}
		
		return InteractionResultHolder.m_19098_(pe.m_21120_(pu));
	}
	
	/**
	 * Three cases are tried in order and the first match wins: material f_76305_ is replaced by
	 * the default state of Blocks.f_50016_; a state whose is_WATERLOGGED reports true has that
	 * flag cleared; an AbstractCauldronBlock loses one unit of its f_61418_ level. Null input
	 * returns false and changes nothing.
	 */
	public static boolean if_is_wet_drop(Postate relative_postate) {
		boolean drop = false;
		if (relative_postate != null) {
			if (relative_postate.getMaterial() == Material.f_76305_) {
				drop = true;
				relative_postate.setBlockState(Blocks.f_50016_.m_49966_());
			} else if (relative_postate.is_WATERLOGGED()) {
				drop = true;
				relative_postate.set_WATERLOGGED(false);
			} else if (relative_postate.getBlock() instanceof AbstractCauldronBlock) {
				// los calderos vacíos o de lava no tienen nivel
				int level = relative_postate.getBlockState().m_61138_(BlockStateProperties.f_61418_) ? relative_postate.getBlockState().m_61143_(BlockStateProperties.f_61418_) : 0;
				// A cauldron without the property, or at level 0, does not count as a match.
				if (level > 0)  {
					drop = true;
					level--;
					// Example: level 3 becomes 2 and the cauldron keeps that value; level 1
					// becomes 0, which is below 1, so the block is swapped for the default state
					// of Blocks.f_50256_ instead of storing a zero level.
					if (level < 1) {
						relative_postate.setBlockState(Blocks.f_50256_.m_49966_());
					} else {
						relative_postate.setBlockState(relative_postate.getBlockState().m_61124_(BlockStateProperties.f_61418_, level));
					}
				}
			}
		}
		
		if (drop) {
			// Runs once after whichever branch matched, since each branch only changed the
			// Postate's state; setBlock receives the value 2.
			relative_postate.setBlock(2);
			
			Level warudo = relative_postate.level();
			Vec3 center = relative_postate.get_center();
			ItemStack dropstack = new ItemStack(ItemInit.INGOT_STEEL.get(), 1);
			
			// Each world instance takes exactly one of the two branches, chosen by f_46443_; the
			// particle and the item both appear 0.5 above the block centre.
			if (warudo.f_46443_) {
				warudo.m_7106_(ParticleTypes.f_123744_, center.f_82479_, center.f_82480_ + 0.5, center.f_82481_, 0.0D, 0.0D, 0.0D);
			}

			if (!warudo.f_46443_) {
				ItemEntity pdrop = new ItemEntity(warudo,   center.f_82479_,   center.f_82480_ + 0.5,   center.f_82481_,     dropstack);
			    warudo.m_7967_(pdrop);
			}
			
			
		}
		
		return drop;
	}
	
	
    /**
     * Places the particle and the item at the block corner plus 0.5 horizontally and 1.0 upward,
     * and drops the caller's itemstack as given rather than a new ingot; the sound through le
     * plays only in the f_46443_ branch.
     */
    public static void drop(final Level warudo, LivingEntity le, BlockPos pos, ItemStack itemstack) {
			if (warudo.f_46443_) {
				warudo.m_7106_(ParticleTypes.f_123744_, pos.m_123341_() + 0.5F, pos.m_123342_() + 1.0F, pos.m_123343_() + 0.5F, 0.0D, 0.0D, 0.0D);
				le.m_5496_(SoundEvents.f_11937_, 1.0F, 1.0F);
			}

			if (!warudo.f_46443_) {
				ItemEntity drop = new ItemEntity(warudo, pos.m_123341_() + 0.5F, pos.m_123342_() + 1.0F, pos.m_123343_() + 0.5F, itemstack);
			    warudo.m_7967_(drop);
			}
    }
	
}

/*
 * A helper entity that follows a dropped ItemEntity and, every 20 ticks, asks
 * red_hot_iron.if_is_wet_drop about the block it stands in. Every 5 ticks it moves to its target,
 * or removes itself once the target is null or no longer m_6084_(). On the 20-tick step it spawns
 * a particle when f_46443_ is true, and when if_is_wet_drop accepts the spot it drops steel ingots
 * for the rest of the stack, plays a sound and removes the target. The counter and target live
 * only in memory, since the save and load hooks are empty.
 */
package bribenia.entity;

import bribenia.item.ItemInit;
import bribenia.item.ingot.red_hot_iron;
import bribenia.util.Postate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class red_hot_iron_entity extends Entity{
    /**
     * Counts ticks from 0, and both checks run on tick 0, so a missing target removes the entity
     * at once.
     */
    private int tick;
    private ItemEntity target_entity = null;


    /**
     * With this constructor, set_target_entity must be called before the first tick, or tick 0
     * removes the entity.
     */
    public red_hot_iron_entity(EntityType<?> entityType, Level warudo) {
        super(entityType, warudo);

    }

    public red_hot_iron_entity(EntityType<?> entityType, Level warudo, ItemEntity target_entity) {
        super(entityType, warudo);

        this.target_entity = target_entity;
    }

    public void set_target_entity(ItemEntity target_entity) {
        this.target_entity=target_entity;
    }

    public void m_8119_() {

        if (tick % 5 == 0) {
           if (target_entity != null && target_entity.m_6084_()){
               m_6034_(target_entity.m_20185_(),target_entity.m_20186_(),target_entity.m_20189_());
           }
           else {
               this.m_6074_();
           }

        }

        if (tick % 20 == 0) {

            // se evapora poco a poco si esta mojado
            Level warudo = f_19853_;
            // Uses the block the entity is in, and the particle appears at that block's top centre
            // (+0.5, +1, +0.5).
            BlockPos pos = new BlockPos(m_20185_(),  m_20186_(), m_20189_());
            if (warudo.f_46443_) {
                // particulas de vaporizar
                // el humo del vapor
                warudo.m_7106_(ParticleTypes.f_123744_, pos.m_123341_() + 0.5F, pos.m_123342_() + 1.0F, pos.m_123343_() + 0.5F, 0.0D, 0.0D, 0.0D);
            }
            if (target_entity != null && target_entity.m_6084_()){

                Postate postate = new Postate(f_19853_, pos);
                if(red_hot_iron.if_is_wet_drop(postate)) {
                    // dar acero del mismo tamaño: if_is_wet_drop gave one ingot, the rest drops here
                    int cant = target_entity.m_32055_().m_41613_();
                    // A stack of 4 yields 3 steel here, dropped at the target with no height
                    // offset.
                    target_entity.m_5552_(new ItemStack(ItemInit.INGOT_STEEL.get(), cant - 1), 0F);
                    m_5496_(SoundEvents.f_11937_, 1f, 1f);
                    // borrar el hierro al rojo
                    target_entity.m_6074_();

                }

            }
        }

        // Incremented after the checks, so the steps fall on ticks 0, 5, 10… and 0, 20, 40….
        ++this.tick;
    }

    /**
     * No synced data is defined, and m_7378_ and m_7380_ below read and write nothing, so tick and
     * target_entity are not stored.
     */
    @Override
    protected void m_8097_() {

    }

    @Override
    protected void m_7378_(CompoundTag tag) {

    }

    @Override
    protected void m_7380_(CompoundTag tag) {

    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }


}

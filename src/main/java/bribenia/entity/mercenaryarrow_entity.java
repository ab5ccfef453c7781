/*
 * A custom arrow whose entity hit rolls a d20 for a critical, checks for a head shot by projecting
 * the arrow's height along its pitch to the target, and scales damage from a base of 6 to a cap of
 * 26.1. m_5790_ works out the damage and hands it to hurt_this_thing_whit_this_arrow, which
 * applies the piercing limit, fire, knockback, enchantment hooks, advancement triggers and the
 * bounce-back when damage is refused. The spawn packet carries the owner's id, and the receiving
 * side reads it back in m_141965_.
 */
package bribenia.entity;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import bribenia.item.ItemInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class mercenaryarrow_entity extends AbstractArrow {
    /**
     * Starts at 6. m_5790_ takes it as the starting damage, and the overridden m_36781_ and
     * m_36789_ read and write this field instead of the parent's.
     */
    private double baseDamage = 5 + 1;
    private int knockback=0;

    // minimum d20 roll that counts as a critical hit
    private int critical = 18;


    private SoundEvent soundEvent = this.m_7239_();
    /**
     * Both stay null until the first hit where m_36796_() is above zero. The id set counts
     * distinct entities hit, to cap piercing. The list gathers the entities that ended up not
     * m_6084_(), for the advancement trigger.
     */
    @Nullable
    private IntOpenHashSet piercingIgnoreEntityIds;
    @Nullable
    private List<Entity> piercedAndKilledEntities;


    public mercenaryarrow_entity(EntityType<mercenaryarrow_entity> entityType, Level world) {
        super(entityType, world);
    }

    public mercenaryarrow_entity(EntityType<mercenaryarrow_entity> entityType, double x, double y, double z, Level world) {
        super(entityType, x, y, z, world);
    }

    public mercenaryarrow_entity(EntityType<mercenaryarrow_entity> entityType, LivingEntity shooter, Level world) {
        super(entityType, shooter, world);
    }

    @Override
    protected ItemStack m_7941_() {

        return new ItemStack(ItemInit.ARROW_STEEL.get());
    }

    /**
     * Builds a direction from pitch and yaw in degrees, converted with π/180, and adds offset_x to
     * the pitch only for the vertical component. It hands that direction to m_6686_ with speed
     * fuerza and spread precision. The shooter's own velocity is then added, leaving out its
     * vertical part when shooter.m_20096_() is true.
     */
    @SuppressWarnings("deprecation")
    public void m_37251_(Entity shooter, float pitch, float yaw, float offset_x, float fuerza, float precision) {
        float xComponent = -Mth.m_14031_(yaw * ((float) Math.PI / 180F)) *  Mth.m_14089_(pitch * ((float) Math.PI / 180F));
        float yComponent = -Mth.m_14031_((pitch + offset_x) * ((float) Math.PI / 180F));
        float zComponent = Mth.m_14089_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
        this.m_6686_(xComponent, yComponent, zComponent, fuerza, precision);
        Vec3 vector3d = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(vector3d.f_82479_, shooter.m_20096_() ? 0.0D : vector3d.f_82480_, vector3d.f_82481_));
    }

    protected void m_5790_(EntityHitResult ray) {
        float damage = (float) baseDamage;
        // Math.random()*20 lies in [0,20), so the cast gives 0..19 and d20 is 1..20 with equal
        // chance. With the threshold at 18, rolls of 18, 19 and 20 crit, 3 in 20.
        int d20 = 1 + (int)(Math.random() * 20);
        boolean headshoot = false;
        // This local shadows the field, which is why the threshold below is read as this.critical.
        boolean critical = false;



        // m_36792_() being true forces a critical without using the roll.
        if (this.m_36792_())
            critical = true;
        else
            if(d20>=this.critical) {
            critical = true;
        }

        //--------- posibilidad de Crits & head shoots ---------//

        Entity entity = ray.m_82443_();

        if(critical) {
            damage *= 2f;
        }
        headshoot = is_head_shoot(this, entity);
        if(headshoot) {
            damage *= 2f;
        }

        // Both at once always deal 26.1 and spawn an icon_entity at the victim's eye position,
        // turned to the arrow's pitch and yaw.
        if(headshoot && critical) {

            damage = 26.1F ;
            //---- proyectar cursor en la victima----//
            Vec3 eye = entity.m_146892_();

            icon_entity icon = new icon_entity(EntityInit.ICON_ENTITY.get(), this.f_19853_, eye);
            icon.m_146926_(this.m_146909_());
            icon.m_146922_(this.m_146908_());

            this.f_19853_.m_7967_(icon);

        }// fin de Icon

        // Caps every other result: base 14 with a critical gives 28, which becomes 26.1, while 26
        // itself passes unchanged.
        damage = damage > 26 ? 26.1F : damage;
        // Passes the knockback field, so the push uses whatever m_36735_ last stored.
        hurt_this_thing_whit_this_arrow(entity, damage, knockback);
        // A critical arrow is discarded above once its hit lands with no pierce left; a
        // non-critical one always goes here.
        if(!critical)
            this.m_146870_();

    }


    /**
     * Only LivingEntity targets are affected; anything else returns with no damage and no removal
     * here.
     */
    protected void hurt_this_thing_whit_this_arrow(Entity hitEntity, float damage, int knockback ) {


        if (hitEntity instanceof LivingEntity entity) {
            //--------------------------------------------
            if (this.m_36796_() > 0) {
                // Created lazily with capacity 5 on the first piercing hit and kept for the
                // arrow's life, so later hits share the same counts.
                if (this.piercingIgnoreEntityIds == null) {
                    this.piercingIgnoreEntityIds = new IntOpenHashSet(5);
                }

                if (this.piercedAndKilledEntities == null) {
                    this.piercedAndKilledEntities = Lists.newArrayListWithCapacity(5);
                }

                // With m_36796_() at 2, three distinct ids fit. The fourth entity finds size 3 >=
                // 3, and the arrow is removed before dealing damage. Hitting an id already in the
                // set does not grow it.
                if (this.piercingIgnoreEntityIds.size() >= this.m_36796_() + 1) {
                    this.m_146870_();
                    return;
                }

                this.piercingIgnoreEntityIds.add(entity.m_19879_());
            }
            //--------------------------------------------

            Entity owner = this.m_37282_();
            DamageSource damagesource;
            if (owner == null) {
                // With no owner, the arrow itself is both the direct and the indirect source.
                damagesource = DamageSource.m_19346_(this, this);
            } else {
                damagesource = DamageSource.m_19346_(this, owner);
                if (owner instanceof LivingEntity) {
                    ((LivingEntity)owner).m_21335_(entity);
                }
            }

            // Entities of type EntityType.f_20566_ are not set on fire. Once hurt, they skip every
            // after-effect below, including the sound and the removal.
            boolean isSpecialMob = entity.m_6095_() == EntityType.f_20566_;
            int oldFireTicks = entity.m_20094_();
            if (this.m_6060_() && !isSpecialMob) {
                entity.m_20254_(5);
            }

            // When m_6469_ returns false the damage was refused, and the else branch bounces the
            // arrow.
            if (entity.m_6469_(damagesource, damage)) {

                if (isSpecialMob) {
                    return;
                }

                if (entity instanceof LivingEntity) {

                    // Only without piercing, and only when the level's f_46443_ flag is false,
                    // does the hit entity's m_21234_ count rise by one.
                    if (!this.f_19853_.f_46443_ && this.m_36796_() <= 0) {
                        entity.m_21317_(entity.m_21234_() + 1);
                    }

                    if (knockback > 0) {
                        // The attribute reduces the push and is clamped so the scale never goes
                        // negative. Knockback 2 with attribute 0.4 gives 2*0.6*0.6 = 0.72 along
                        // the arrow's flattened, normalised motion, plus a fixed 0.1 upward.
                        double damageScale = Math.max(0.0D, 1.0D - entity.m_21133_(Attributes.f_22278_));
                        Vec3 knockbackVec = this.m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(this.knockback * 0.6D * damageScale);
                        if (knockbackVec.m_82556_() > 0.0D) {
                            entity.m_5997_(knockbackVec.f_82479_, 0.1D, knockbackVec.f_82481_);
                        }
                    }

                    if (!this.f_19853_.f_46443_ && owner instanceof LivingEntity) {
                        EnchantmentHelper.m_44823_(entity, owner);
                        EnchantmentHelper.m_44896_((LivingEntity)owner, entity);
                    }

                    this.m_7761_(entity);
                    // Sends a game event packet to the shooting ServerPlayer when it hits a
                    // different player, unless m_20067_() is true.
                    if (owner != null && entity != owner && entity instanceof Player && owner instanceof ServerPlayer && !this.m_20067_()) {
                        ((ServerPlayer)owner).f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132159_, 0.0F));
                    }

                    // Only piercing arrows have this list, so entities are gathered only for them.
                    if (!entity.m_6084_() && this.piercedAndKilledEntities != null) {
                        this.piercedAndKilledEntities.add(entity);
                    }

                    if (!this.f_19853_.f_46443_ && owner instanceof ServerPlayer) {
                        ServerPlayer serverplayer = (ServerPlayer)owner;
                        // Both branches need m_36795_() to be true. With the list present, the
                        // trigger gets every gathered entity; otherwise it gets just this one, and
                        // only if it is no longer m_6084_().
                        if (this.piercedAndKilledEntities != null && this.m_36795_()) {
                            CriteriaTriggers.f_10556_.m_46871_(serverplayer, this.piercedAndKilledEntities);
                        } else if (!entity.m_6084_() && this.m_36795_()) {
                            CriteriaTriggers.f_10556_.m_46871_(serverplayer, Arrays.asList(entity));
                        }
                    }
                }

                // Pitch is 1.2 divided by a value in [0.9, 1.1), so it falls between about 1.09
                // and 1.33.
                this.m_5496_(this.soundEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
                if (this.m_36796_() <= 0) {
                    this.m_146870_();
                }

            } else {

                entity.m_7311_(oldFireTicks);

                // On a refused hit the arrow reverses at a tenth of its speed and turns 180
                // degrees in yaw, in both the current value and f_19859_.
                this.m_20256_(this.m_20184_().m_82490_(-0.1D));
                this.m_146922_(this.m_146908_() + 180.0F);
                this.f_19859_ += 180.0F;
                // If the reversed motion is nearly zero (squared length below 1e-7), the arrow is
                // removed, first dropping its pickup item when pickup is ALLOWED.
                if (!this.f_19853_.f_46443_ && this.m_20184_().m_82556_() < 1.0E-7D) {
                    if (this.f_36705_ == Pickup.ALLOWED) {
                        this.m_5552_(this.m_7941_(), 0.1F);
                    }
                    this.m_146870_();
                }
            }
        }
    }

    /**
     * Routes entity hits to m_5790_ and block hits to m_8060_, then emits GameEvent.f_157777_ at
     * the hit location. The block case adds the state of the hit block to the context; any other
     * hit type does nothing.
     */
    protected void onHitTriggerEvents(HitResult hitResult) {
        HitResult.Type hitResultType = hitResult.m_6662_();
        if (hitResultType == HitResult.Type.ENTITY) {
            this.m_5790_((EntityHitResult)hitResult);
            this.f_19853_.m_214171_(GameEvent.f_157777_, hitResult.m_82450_(), GameEvent.Context.m_223719_(this, null));
        } else if (hitResultType == HitResult.Type.BLOCK) {
            BlockHitResult blockhitresult = (BlockHitResult)hitResult;
            this.m_8060_(blockhitresult);
            BlockPos blockpos = blockhitresult.m_82425_();
            this.f_19853_.m_220407_(GameEvent.f_157777_, blockpos, GameEvent.Context.m_223719_(this, this.f_19853_.m_8055_(blockpos)));
        }

    }

    /**
     * Returns false for non-living targets, for those whose m_6084_() is false, and for any whose
     * health is above 26.1.
     */
    public boolean is_head_shoot(Entity arrow, Entity entity) {
        float hp = 0;
        // revisar que entity sea living
        LivingEntity target = null;
        if (entity instanceof LivingEntity) {
            target = (LivingEntity) entity;
        }

        if (target != null && target.m_6084_()) {
            hp = target.m_21223_();
            // si el mob tiene mas de 26.1 de vida -> rapido
            if (hp > 26.1f) {
                return false;
            }
            if (target.m_21223_() > 26.1f) {
                return false;
            }

            //chequea que el mounstro no este de rodillas( podria no usarse )
            if (target.m_146892_().f_82480_ - target.m_20182_().f_82480_ < 1) {
            }

            //---- posicion de la flecha en 3D-----------------------
            Vec3 arrowPos = arrow.m_20182_();
            Double distancia = 5.0;
            // Pitch and yaw come from m_5686_ and m_5675_ at partial tick 0 and are brought into
            // (-180, 180] by fixGrad.
            float gpitch = arrow.m_5686_(0.0F);
            float gyaw = arrow.m_5675_(0.0F);
            float factor = 0;
            gpitch = (float) (gpitch - (factor / 2));
            gpitch = fixGrad(gpitch);
            //
            gyaw = (float) (gyaw - (factor / 2));
            gyaw = fixGrad(gyaw);
            // pasar a radianes ---------------------
            double ryaw = gradosAradianes(gyaw);
            double rpitch = gradosAradianes(gpitch);
            // Dirección del Rayo desde la flecha
            double PlParangle = ryaw - Math.PI / 2;
            new Vec3(-(distancia * Math.cos(PlParangle) * Math.cos(rpitch)) + arrowPos.f_82479_, -(distancia * Math.sin(rpitch)) + arrowPos.f_82480_, -(distancia * Math.sin(PlParangle) * Math.cos(rpitch)) + arrowPos.f_82481_);
            //------DISTANCIA horizontal de la Flecha al mob--------------
            double mobdX = arrowPos.f_82479_ - target.m_20182_().f_82479_;
            double mobdZ = arrowPos.f_82481_ - target.m_20182_().f_82481_;
            double longitud1 = Math.sqrt(mobdX * mobdX + mobdZ * mobdZ);
            // altura relativa
            double altura = Math.tan(Math.toRadians(gpitch)) * longitud1;
            double alturaH = altura + arrowPos.f_82480_;
            // comparar con la altura de los ojos del mob
            if (alturaH > target.m_146892_().f_82480_) {
                System.out.println("<= Boom HeadShot =>");
                return true;
            }
        }
        return false;
    }

    /**
     * Java's % keeps the sign, so D first lands in (-360, 360), and the two corrections bring it
     * into (-180, 180]. For example, 370 gives 10, -190 gives 170, 270 gives -90, and -180 gives
     * 180.
     */
    public static float fixGrad(float D) {
        D %= 360;
        if (D < -179) {
            D += 360;
        }
        if (D > 180) {
            D -= 360;
        }
        return D;
    }

    /**
     * Degrees to radians, returned boxed; 90 gives π/2.
     */
    public Double gradosAradianes(float gyaw) {
        return gyaw * Math.PI / 180;
    }


    //Determinar que pasa cuando la flecha toca el blanco.
    @Override
    protected void m_8060_(BlockHitResult ray) {
        super.m_8060_(ray);
        f_19853_.m_8055_(ray.m_82425_());


    }

    //Determinar que pasa cuando esta se descarga sin chocar
    protected void m_6901_() {
        // Once f_36704_ exceeds 600 the arrow is removed through m_6074_, so it goes at 601.
        if (this.f_36704_ > 600) {
            this.m_6074_();
        }

    }

    public Packet<?> m_5654_() {
        // Writes the owner's id into the spawn packet, or 0 when there is no owner; m_141965_
        // reads it back.
        Entity entity = this.m_37282_();
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        // Looks the id up in the local level and calls m_5602_ only if an entity is found, so an
        // id of 0 or an absent entity leaves m_5602_ uncalled.
        Entity entity = this.f_19853_.m_6815_(packet.m_131509_());
        if (entity != null) {
            this.m_5602_(entity);
        }

    }

    /**
     * A Player owner decides for itself. With no owner the answer is true, and any other owner
     * goes by the Forge mob-griefing event.
     */
    public boolean m_142265_(Level level, BlockPos pos) {
        Entity entity = this.m_37282_();
        if (entity instanceof Player) {
            return entity.m_142265_(level, pos);
        } else {
            return entity == null || ForgeEventFactory.getMobGriefingEvent(level, entity);
        }
    }

    // Base damage and knockback are kept in this class's own fields, which m_5790_ reads.
    @Override
    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    @Override
    public double m_36789_() {
        return baseDamage;
    }

    @Override
    public void m_36735_(int knockback) {
        // Both the parent and the local field get the value, and m_5790_ reads the local one.
        super.m_36735_(knockback);
        this.knockback = knockback;
    }

    /**
     * Threshold on the d20: setting 21 leaves only the m_36792_() path to a critical, and 1 makes
     * every hit critical.
     */
    public int getCritical() {
        return critical;
    }

    public void setCritical(int critical) {
        this.critical = critical;
    }




}

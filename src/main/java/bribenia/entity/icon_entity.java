package bribenia.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class icon_entity extends Entity{
	private int tick;
	private	Entity	target_entity=null;
	/**
	 * This (type, level) form is what icon_entity::new in EntityInit resolves to.
	 */
	public icon_entity(EntityType<?> entityType,Level warudo){
		super(entityType,warudo);
	}
	public icon_entity(EntityType<?> entityType,Level warudo,Entity target_entity){
		super(entityType,warudo);
		this.target_entity=target_entity;
	}
	public icon_entity(EntityType<?> entityType,Level warudo,Vec3 vi){
		super(entityType,warudo);
		this.m_146884_(vi);
	}
	public void set_target_entity(Entity target_entity){
		this.target_entity=target_entity;
	}
	/**
	 * True once tick passes 40, or once a target that is followed is no longer alive. Because tick is
	 * bumped after this check, the limit is first reached on the 42nd call of m_8119_, and the rest
	 * of that call still runs.
	 */
	private	boolean	mustdie(){
		if(tick>40){
			System.out.println("icon_entity.mustdie( time limit ("+f_19853_.f_46443_+","+this.m_20182_()+") )");
			this.m_6074_();
			return true;
		}
		if(target_entity!=null){ if(!target_entity.m_6084_()){ this.m_6074_(); return true; } }
		return false;
	}
	@Override
	public void m_8119_(){
		this.mustdie();
		// The entity follows the target only while its m_6084_ holds. Yaw is pinned at 90 and
		// pitch is copied from the target.
		if(target_entity!=null){
			if(target_entity.m_6084_()){
				Vec3 eye=target_entity.m_146892_();
				this.m_146884_(eye);
				this.m_146926_(target_entity.m_146909_());
				this.m_146922_(90);
			}
		}
		++tick;
	}
	@Override
	protected void m_8097_(){}
	@Override
	protected void m_7378_(CompoundTag tag){}
	@Override
	protected void m_7380_(CompoundTag tag){}
  	@Override
	public Packet<?> m_5654_(){
		return NetworkHooks.getEntitySpawningPacket(this);
  	}
}

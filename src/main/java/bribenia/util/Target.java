/*
 * Casts a segment distancia long from a start point taken from the subject, aimed by its pitch and
 * yaw with an optional random spread, and clips it against block colliders while ignoring fluids.
 * Both constructors run calcular_hit at once, filling pos, brs, hit_direction, postate and vh,
 * which the lazy getters and the face helpers read later. calcular_innerBlockHit and
 * get_Facing_for_StateForPlacement turn the hit point into in-block fractions, face coordinates
 * truncated to two decimals and a placement direction. findHitEntitys collects living entities
 * whose boxes the segment crosses, nearest first.
 */
package bribenia.util;

import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Target {

	private BlockPos pos = null;
	private Level warudo = null;
	private Entity subject = null;
	private Entity hit_entity = null;
	private int distancia = -1;
	/**
	 * Clamped to 0..1 when the ray is built; 0 gives an exact ray.
	 */
	private float precision = 0f;
    private HitResult hitresult;
    private	Vec3 vi = null;
    private Vec3 vo = null;
    private Vec3 vh = null;
    private Vec3 vh_inner = null;
    private Vec2 vh_coordenates = null;
    private BlockHitResult brs = null;
    private EntityHitResult ers = null;
    private Direction hit_direction = null;
    private Postate postate = null;
    private Postate relative_postate = null;
    private Direction facing_h = null;
    private Direction facing = null;
    
    /**
     * Uses precision 0, so the ray follows the subject's orientation exactly at construction time.
     */
    public Target(Level warudo, Entity subject, int distancia) {
    	this.warudo = warudo;
    	this.subject = subject;
    	this.distancia = distancia;
    	this.precision = 0f;
    	calcular_hit();
    }
    
    public Target(Level warudo, Entity subject, int distancia, float precision) {
    	this.warudo = warudo;
    	this.subject = subject;
    	this.distancia = distancia;
    	this.precision = precision;
    	calcular_hit();
    }
    
    
    /**
     * pos is reset first so a miss never keeps an old position; on MISS it returns null and leaves
     * vh, brs, postate and hit_direction as they were, which is null on the first call. vi must be
     * set before calcularVectores, which reads the field.
     */
    public Vec3 calcular_hit() {
		
		vi = subject.m_20299_(0.0F);
		vo = calcularVectores();
		
		pos = null;
		
		hitresult = this.warudo.m_45547_(new ClipContext(vi, vo, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this.subject));
		
        if (hitresult.m_6662_() == HitResult.Type.MISS) return null;
        if (hitresult.m_6662_() == HitResult.Type.BLOCK) {
            brs = (BlockHitResult) hitresult;
            pos = brs.m_82425_();
            this.postate = new Postate(this.warudo, pos);
            hit_direction = brs.m_82434_();
        }
        

        vh = hitresult.m_82450_();
        
        return vh;
    }
    
    /**
     * Uses its own start point from m_146892_ and ends at vh, or at vo after a miss. The world
     * query returns living entities other than the subject inside the box spanning the segment,
     * and the clip test then drops those whose own box the segment does not cross, since that box
     * is far wider than the line.
     */
    public ArrayList<LivingEntity> findHitEntitys() {
        Vec3 vi = subject.m_146892_();
        Vec3 vo = vh != null ? vh : this.vo;
        AABB bb = new AABB(vi, vo);
        ArrayList<LivingEntity> list = new ArrayList<>();
        Predicate<? super Entity> isLiving = target -> {return (target instanceof LivingEntity);};
        for (Entity entity1 : this.warudo.m_6249_(this.subject, bb, isLiving)) {
          AABB aabb = entity1.m_20191_();
          Optional<Vec3> optional = aabb.m_82371_(vi, vo);
          if (optional.isPresent() && entity1 instanceof LivingEntity) {
        	  list.add( (LivingEntity) entity1 );
          }
        }
        // Compares the m_82554_ values from each entity's m_20182_ to vi, scaled by 1000 and
        // truncated, so entities whose values differ by less than 0.001 may compare equal.
        list.sort((o1, o2) -> (int) (o1.m_20182_().m_82554_(vi)*1000) - (int) (o2.m_20182_().m_82554_(vi)*1000));
        return list;
    }
    
    
    /**
     * Returns null unless the last clip was a BLOCK hit. Java's % keeps the sign, so a negative
     * remainder is shifted up by 1: -3.25 % 1 gives -0.25, which becomes 0.75.
     */
    public Vec3 calcular_innerBlockHit() {
    	float x = 0f;
    	float y = 0f;
    	float z = 0f;
        
        if (this.hitresult.m_6662_() == HitResult.Type.BLOCK) {
        	x = (float) (vh.f_82479_ % 1); 
        	y = (float) (vh.f_82480_ % 1);
        	z = (float) (vh.f_82481_ % 1);
        	// aseguramos que usamos coordenadas en el interior del bloque
        	x = x < 0 ? x+1 : x;
        	y = y < 0 ? y+1 : y;
        	z = z < 0 ? z+1 : z;
        	// asegurarnos de que las coordenadas de la cara golpeada son exactas
        	Direction brsd = brs.m_82434_();
			// A hit exactly on an UP, SOUTH or EAST face gives fraction 0 because it lies on the
			// next block's boundary, so it is forced to 1 to stay on the hit block's face; DOWN,
			// NORTH and WEST already give 0.
			switch (brsd) {
				case UP:
					y = y == 0 ? 1f : y;
				break;
				case SOUTH:
					z = z == 0 ? 1f : z;
				break;
				case EAST:
					x = x == 0 ? 1f : x;
				break;
				
				default:
				break;
			}
			// coordenates
			vh_coordenates = new Vec2(0.5f, 0.5f);
			// Each face maps its two in-plane axes to 2D, flipping some with 1 minus the value;
			// example: an UP hit at x 0.5, z 0.75 gives (0.5, 0.25).
			switch (brsd) {
				case UP:
					vh_coordenates = new Vec2( floatx2(x), floatx2(1f-z) );
				break;
				case SOUTH:
					vh_coordenates = new Vec2( floatx2(x), floatx2(y) );
				break;
				case EAST:
					vh_coordenates = new Vec2( floatx2(1f-z), floatx2(y) );
				break;
				case DOWN:
					vh_coordenates = new Vec2( floatx2(x), floatx2(z) );
				break;
				case NORTH:
					vh_coordenates = new Vec2( floatx2(1f-x), floatx2(y) );
				break;
				case WEST:
					vh_coordenates = new Vec2( floatx2(z), floatx2(y) );
				break;
				default:
				break;
			}
			// Same fractions truncated to two decimals, in block-local units from 0 to 1.
			vh_inner = new Vec3( doublex2(x), doublex2(y), doublex2(z) );
        } else {
        	return null;
        }
        return vh_inner;
    }
    
	/**
	 * Uses the same fraction setup as calcular_innerBlockHit, but a zero fraction becomes 0.999 so
	 * every value stays below 1. Returns facing, which keeps its previous value, null at first,
	 * when there is no BLOCK hit.
	 */
	public Direction get_Facing_for_StateForPlacement() {
    	float x = 0f;
    	float y = 0f;
    	float z = 0f;

        if (this.hitresult.m_6662_() == HitResult.Type.BLOCK) {
        	x = (float) (vh.f_82479_ % 1); 
        	y = (float) (vh.f_82480_ % 1);
        	z = (float) (vh.f_82481_ % 1);
        	// aseguramos que usamos coordenadas en el interior del bloque
        	x = x < 0 ? x+1 : x;
        	y = y < 0 ? y+1 : y;
        	z = z < 0 ? z+1 : z;
        	// asegurarnos de que las coordenadas de la cara golpeada son exactas
        	Direction brsd = brs.m_82434_();
			switch (brsd) {
				case UP:
					y = y == 0 ? 0.999f : y;
				break;
				case SOUTH:
					z = z == 0 ? 0.999f : z;
				break;
				case EAST:
					x = x == 0 ? 0.999f : x;
				break;
				
				default:
				break;
			}
			// facing
			boolean aSide = false;
			boolean bSide = false;
			
			// The face is split by its diagonals into four triangles: aSide tells which side of
			// the main diagonal the point lies on, bSide the other diagonal, and each pair maps to
			// one direction. Example on UP: x 0.9, z 0.5 gives aSide true and bSide false, so
			// WEST.
			switch (brsd) {
				case UP:
				case DOWN:
					aSide = z < x;
					bSide = z < 1f - x ;
	                if (aSide && bSide) { facing = Direction.SOUTH; } else
	            	if (!aSide && !bSide) { facing = Direction.NORTH; } else
	            	if (aSide && !bSide) { facing = Direction.WEST; } else
	            	if (!aSide && bSide) { facing = Direction.EAST; }
	                
					// A centre square, strictly between 0.33 and 0.66 on both axes, overrides the
					// triangle result with the opposite vertical direction.
					if (x > 0.33f && x < 0.66f && z > 0.33f && z < 0.66f ){
						switch (brsd) {
							case UP: facing = Direction.DOWN; break;
							case DOWN: facing = Direction.UP; break;
							default: break;
						}
					}
				break;
				case SOUTH:
				case NORTH:
					aSide = y < x;
					bSide = y < 1f - x ;
	                
	                if (aSide && bSide) { facing = Direction.DOWN; } else
	            	if (!aSide && !bSide) { facing = Direction.UP; } else
	            	if (aSide && !bSide) { facing = Direction.WEST; } else
	            	if (!aSide && bSide) { facing = Direction.EAST; }
	                
					// Here the centre square gives the hit face's own direction, not the opposite
					// as on UP and DOWN.
					if (x > 0.33f && x < 0.66f && y > 0.33f && y < 0.66f ){
						switch (brsd) {
							case SOUTH: facing = Direction.SOUTH; break;
							case NORTH: facing = Direction.NORTH; break;
							default: break;
						}
					}
				break;
				case EAST:
				case WEST:
					aSide = y < z;
					bSide = y < 1f - z ;
	                
	                if (aSide && bSide) { facing = Direction.DOWN; } else
	            	if (!aSide && !bSide) { facing = Direction.UP; } else
	            	if (aSide && !bSide) { facing = Direction.NORTH; } else
	            	if (!aSide && bSide) { facing = Direction.SOUTH; }
		        
					if (z > 0.33f && z < 0.66f && y > 0.33f && y < 0.66f ){
						switch (brsd) {
							case EAST: facing = Direction.EAST; break;
							case WEST: facing = Direction.WEST; break;
							default: break;
						}
					}
				break;
				default:
				break;
			}
			// dirección horizontal alternativa, si lo estamos colocando en suelo/techo
			facing_h = facing;
			if (facing == Direction.DOWN || facing == Direction.UP) {
				aSide = z < x;
				bSide = z < 1f - x;
	            if (aSide && bSide) { facing_h = Direction.SOUTH; } else
	        	if (!aSide && !bSide) { facing_h = Direction.NORTH; } else
	        	if (aSide && !bSide) { facing_h = Direction.WEST; } else
	        	if (!aSide && bSide) { facing_h = Direction.EAST; }
			}
        }
		return facing;
	}
	
    
    /**
     * Reads the field vi, so it gives a usable end point only after vi is assigned.
     */
    public Vec3 calcularVectores() {
    	return calcularVectores(vi, this.subject, this.distancia, this.precision);
    }
	
    /**
     * Pitch and yaw each get a uniform random offset within plus or minus 45 times precision
     * degrees before wrapping. Yaw is shifted by 1.5707964 radians so yaw 0 points along +z, and
     * pitch is positive downward, so y drops by sin(pitch) times distancia. Example: pitch 0, yaw
     * 0, distancia 10 give about vi plus (0, 0, 10).
     */
    public Vec3 calcularVectores(Vec3 vi, Entity player, int distancia, float precision){
		// incializar las variables
		float gpitch = player.m_5686_(1F); // 90 hacia abajo
		float gyaw = player.m_5675_(1F);
		
		precision = precision > 1 ? 1 : precision < 0 ? 0 : precision;
		// error por grados
		float factor = 90F*precision;
        gpitch = (float) (gpitch - (factor/2F) + factor*Math.random());
        gpitch = fixGrad(gpitch);           
        gyaw = (float) (gyaw - (factor/2F) + factor*Math.random());
        gyaw = fixGrad(gyaw);   
        // convertir en radianes
        double ryaw = gradosAradianes(gyaw);
        double rpitch = gradosAradianes(gpitch);
        // calcular coordenadas
        double tmpryaw = ryaw-1.5707964;
        Vec3 vo = new Vec3( vi.f_82479_ - (Math.cos(tmpryaw) * (Math.cos(rpitch) * distancia)) , vi.f_82480_ - ( Math.sin(rpitch) * distancia ), vi.f_82481_ - (Math.sin(tmpryaw) * (Math.cos(rpitch) * distancia)) );
		return vo;
    }
    
	public Direction getHorizontalDirection() {
    	return this.subject.m_6350_();
    }
    
    public static float gradosAradianes(float x) {return (float) (x * Math.PI / 180);}
    public float radianesAgrados(float x) {return (float) (x * 180 / Math.PI);}
    /**
     * % keeps the sign, so -190 stays -190 and then becomes 170, and 370 becomes 10.
     */
    public static float fixGrad(float X) {
    	X = X % 360;
		if (X < -179) {X = 360 + X;};
		if (X > 180) {X = X - 360;}
        return X;
    }
    
    public Double gradosAradianes(Double x) {return x * Math.PI / 180;}
    public Double radianesAgrados(Double x) {return x * 180 / Math.PI;}
    public Double fixGrad(Double D) {
    	D = D % 360;
		if (D < -179) {D = 360 + D;};
		if (D > 180) {D = D - 360;}
        return D;
    }
    
    public float rollsAd100dice() {return (float) (Math.random()*100);};
    
    /**
     * The int cast truncates toward zero to two decimals: 0.678 gives 0.67 and -0.678 gives -0.67.
     */
    public float floatx2(float value){value = (int) (value * 100); return (float) value / 100;}
    public float floatx2(double value){
    	value = (int) (value * 100);
    	return (float) value / 100;
    	}
    public double doublex2(float value){value = (int) (value * 100); return value / 100.0;}
    public double doublex2(double value){value = (int) (value * 100); return value / 100;}
    
    public BlockPos getPos() {return pos;}
    
    public HitResult getHitresult() {return hitresult;}

	public Vec3 getVi() {return vi;}
	
	public Vec3 getVo() {return vo;}
	
	public Vec3 getVh() {return vh;}
	
	/**
	 * Gives the hit point, or the ray end after a miss.
	 */
	public Vec3 getVho() {return vh != null ? getVh() : getVo();}
	
	public Entity getHit_entity() {return hit_entity;}
	
	/**
	 * Computed on first use; stays null without a BLOCK hit, and then each call recomputes.
	 */
	public Vec2 getBlockFaceCoordenates(){
		if (vh_coordenates != null) return vh_coordenates;
		this.calcular_innerBlockHit();
		return vh_coordenates; 
	}

	public Direction getFacing_h() {
		if (facing_h == null) this.get_Facing_for_StateForPlacement();
		return facing_h;
	}
	
	public Direction get_hit_direction() {
		return hit_direction;
	}

	public Direction getFacing() {
		if (facing == null) this.get_Facing_for_StateForPlacement();
		return facing;
	}
	
	/**
	 * calcular_hit already sets postate on a block hit; it is rebuilt from pos only if missing,
	 * and stays null after a miss.
	 */
	public Postate get_postate() {
		if (postate != null) return postate;
		if (pos != null) {
            postate = new Postate(this.warudo, pos);
		}
		return postate;
	}
	
	/**
	 * Caches the Postate at the position m_121945_ derives from pos and the hit face; null without
	 * a block hit.
	 */
	public Postate get_relative_postate() {
		if (relative_postate != null) return relative_postate;
		if (pos != null && brs != null)  {
			Direction direction = brs.m_82434_();
            relative_postate = new Postate(this.warudo, this.pos.m_121945_( direction ));
            return relative_postate;
		}
		return null;
	}
		
}

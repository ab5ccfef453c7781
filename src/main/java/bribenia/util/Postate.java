/*
 * Wraps one block position in a Level together with a BlockState held in the object, so code can
 * read a block, change its properties away from the world and then write it back. The state is
 * read from the world at construction, or later by getBlockState when it is null. It is edited
 * through the set_ methods and set_property, which replace blkstate with the state m_61124_
 * returns, and it only reaches the world when setBlock or removeBlock runs. Neighbour methods such
 * as above, direccion and right build new instances at offset positions, and each reads its own
 * state. Name helpers and print turn the state into lower-case names and flat JSON text, while the
 * column scan in get_solid_block_above may write a block at y = -64 before it searches.
 */
package bribenia.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

/**
 * Each instance keeps two positions: pos, which can be moved, and pos_inicial, which stays at the
 * construction position. It also caches facing, hinge, age, waterlogged and names read from the
 * held state; none of these caches is cleared when the state or the position changes.
 */
public class Postate {

    /**
     * Captures the world's state at pos once; later world edits are not seen by this instance
     * unless blkstate is set back to null.
     */
    public Postate(Level warudo, BlockPos pos) {
        this.warudo = warudo;
        this.pos = pos;
        this.pos_inicial = pos;
        this.blkstate = warudo.m_8055_(pos);
    }
    /**
     * The vector goes through blockpos_from_vec3, so both positions are the block that contains
     * the point.
     */
    public Postate(Level warudo, Vec3 vpos) {
        this.warudo = warudo;
        this.pos = blockpos_from_vec3(vpos);
        this.pos_inicial = this.pos;
        this.blkstate = warudo.m_8055_(pos);
    }

    /**
     * Does not read the world: the held state is the default state of blk, so the instance
     * describes a block to be placed at pos by setBlock, whatever is there now.
     */
    public Postate(Level warudo, BlockPos pos, Block blk) {
        this.warudo = warudo;
        this.pos = pos;
        this.pos_inicial = pos;
        this.blkstate = blk.m_49966_();
    }
    /**
     * Default states used as fallbacks by both setBlockState overloads and written first by
     * setBlock for waterlogged states.
     */
    private BlockState agua = Blocks.f_49990_.m_49966_();
    private BlockState lava = Blocks.f_49991_.m_49966_();
    private BlockState aire = Blocks.f_50016_.m_49966_();

    /**
     * Picks pos by the column scan in get_solid_block_above, which may write to the world. Field
     * initialisers such as top_pos = null run before this body, so the values the scan stores are
     * kept.
     */
    public Postate(Level warudo, int x, int z) {
        this.warudo = warudo;
        this.pos = get_solid_block_above(x, z);
        this.pos_inicial = this.pos;
        this.blkstate = warudo.m_8055_(pos);
    }
    private float delta_y = 0;
    private BlockPos pos = null;
    private BlockPos pos_inicial = null;
    /**
     * Filled by get_solid_block_above for the column scanned last, which may no longer be pos's
     * column after set_blockpos.
     */
    private BlockPos top_pos = null;
    private BlockPos top_solid_pos = null;
    private BlockState blkstate = null;
    private Level warudo = null;
    private Direction facing = null;
    private boolean waterlogged = false;
    /**
     * Age cache shared by get_AGE_3 and get_AGE_7; -1 means no age has been set through this
     * instance.
     */
    private int level = -1;
    private DoorHingeSide hinge = null;
    /**
     * Name caches; an empty string means not computed yet.
     */
    private String blkfullname = "";
    private String blktype = "";
    private String blkname = "";





    /**
     * Compares the held state's block, which may differ from what the world has at pos.
     */
    public boolean is_same_block_than(Block blk) {
        return getBlockState().m_60734_().equals(blk);
    }
    /**
     * Only the blocks are compared, so two states of one block with different properties, such as
     * open and closed, count as the same.
     */
    public boolean is_same_blockstate_than(BlockState blkst) {
        return getBlockState().m_60734_().equals(blkst.m_60734_());
    }
    /**
     * mode is passed unchanged as the flag argument of every m_7731_ call. A waterlogged state
     * causes two writes at pos: agua first, then the held state.
     */
    public void setBlock(int mode) {
        boolean waterlogged = this.get_WATERLOGGED();
        if (waterlogged) {
            warudo.m_7731_(this.get_blockpos(), agua, mode);
        }
        warudo.m_7731_(this.get_blockpos(), this.getBlockState(), mode);
    }
    /**
     * First copies the world's fluid at pos into the held state's waterlogged property, then picks
     * the Blocks.f_49990_ default state if that property is true and the Blocks.f_50016_ one
     * otherwise, and writes it with flag 2. If the new state has no waterlogged property,
     * get_WATERLOGGED in setBlock returns the cached true, so agua is written before the
     * replacement.
     */
    public void removeBlock() {
        this.update_WATERLOGGED();
        boolean waterlogged = this.get_WATERLOGGED();
        if (waterlogged) {
            this.setBlockState(Blocks.f_49990_.m_49966_());
        } else {
            this.setBlockState(Blocks.f_50016_.m_49966_());
        }
        this.setBlock(2);
    }
    /**
     * set_blockpos and change_blockpos_y never touch this value.
     */
    public BlockPos get_blockpos_inicial() {
        return this.pos_inicial;
    }
    public BlockPos get_blockpos() {
        return this.pos;
    }
    /**
     * Uses the integer corner coordinates; get_center adds 0.5 on each axis instead.
     */
    public Vec3 get_vec3() {
        return vec3_from_blockpos(this.pos);
    }
    /**
     * Only moves pos: the held state, the name caches and the property caches still describe the
     * old block until setBlockState or set_property replace them.
     */
    public void set_blockpos(BlockPos pos) {
        this.pos = pos;
    }
    public void set_blockpos(Vec3 vec) {
        this.pos = blockpos_from_vec3(vec);
    }
    public BlockPos blockpos_from_vec3(Vec3 in) {
        // Each coordinate is rounded down, so (-1.5, 64.9, 3.2) becomes (-2, 64, 3).
        return new BlockPos(in.f_82479_, in.f_82480_, in.f_82481_);
    }
    /**
     * Coordinates are copied as whole numbers, so (3, 64, -2) becomes (3.0, 64.0, -2.0), the
     * block's corner rather than its centre.
     */
    public Vec3 vec3_from_blockpos(BlockPos in) {
        return new Vec3(in.m_123341_(), in.m_123342_(), in.m_123343_());
    }
    /**
     * Keeps x and z: pos (3, 64, -2) with y = 70 becomes (3, 70, -2).
     */
    public void change_blockpos_y(int y) {
        pos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
    }
    /**
     * Only stored and returned here; no method in this class reads delta_y.
     */
    public float get_delta_y() {
        return delta_y;
    }
    public void set_delta_y(float delta_y) {
        this.delta_y = delta_y;
    }

    /**
     * Returns null when pos is null; otherwise it reads the world only when blkstate is null, for
     * example after setBlockState(null) found no matching fluid.
     */
    public BlockState getBlockState() {
        if (pos == null)return null;
        if (blkstate == null) {
            blkstate = warudo.m_8055_(pos);
        }
        return blkstate;
    }
    /**
     * With null, the fluid at pos chooses agua, lava or aire; if none of the three checks matches,
     * blkstate is left as it was. With a block, its default state replaces all current properties.
     * Cached facing, hinge and level are not reset.
     */
    public void setBlockState(Block blk) {
        if ( blk == null ) {
            FluidState fluidstate = warudo.m_6425_(pos);
            if (fluidstate.m_76152_() == Fluids.f_76193_ || fluidstate.m_76152_() == Fluids.f_76192_) {
                blkstate = agua;
            }
            if (fluidstate.m_76152_() == Fluids.f_76195_ || fluidstate.m_76152_() == Fluids.f_76194_) {
                blkstate = lava;
            }
            if (fluidstate.m_76152_() == Fluids.f_76191_) {
                blkstate = aire;
            }
        } else {
            blkstate = blk.m_49966_();
        }
    }
    /**
     * Unlike the Block overload, a null with no matching fluid stores null, so the next
     * getBlockState reads the world again at pos.
     */
    public void setBlockState(BlockState blkstate) {
        if ( blkstate == null ) {
            FluidState fluidstate = warudo.m_6425_(pos);
            if (fluidstate.m_76152_() == Fluids.f_76193_ || fluidstate.m_76152_() == Fluids.f_76192_) {
                blkstate = agua;
            }
            if (fluidstate.m_76152_() == Fluids.f_76195_ || fluidstate.m_76152_() == Fluids.f_76194_) {
                blkstate = lava;
            }
            if (fluidstate.m_76152_() == Fluids.f_76191_) {
                blkstate = aire;
            }
        }
        this.blkstate = blkstate;
    }
    /**
     * The cached value wins once set. f_61372_ is checked after f_61374_, so it decides when a
     * state has both; null is returned and cached nowhere when neither is present.
     */
    public Direction get_FACING() {
        if (facing != null) return facing;
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61374_)) {
            facing = blkstate.m_61143_(BlockStateProperties.f_61374_);
        }
        if (blkstate.m_61138_(BlockStateProperties.f_61372_)) {
            facing = blkstate.m_61143_(BlockStateProperties.f_61372_);
        }
        return facing;
    }
    /**
     * Checks f_61372_ first, the reverse of get_FACING. Returns false and changes nothing when
     * neither facing property is present.
     */
    public boolean set_FACING(Direction facing) {
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61372_)) {
            this.blkstate = blkstate.m_61124_(BlockStateProperties.f_61372_, facing);
            this.facing = facing;
            return true;
        }
        if (blkstate.m_61138_(BlockStateProperties.f_61374_)) {
            this.blkstate = blkstate.m_61124_(BlockStateProperties.f_61374_, facing);
            this.facing = facing;
            return true;
        }
        return false;
    }
    /**
     * A state without the open property reads as false, the same as a closed one.
     */
    public boolean get_OPEN() {
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61446_)) return blkstate.m_61143_(BlockStateProperties.f_61446_);
        return false;
    }
    public boolean set_OPEN(boolean open) {
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61446_)) {
            this.blkstate = blkstate.m_61124_(BlockStateProperties.f_61446_, open);
            return true;
        }
        return false;
    }
    /**
     * When the state lacks the property, this returns the field's last value, false at first or
     * whatever an earlier state held.
     */
    public Boolean get_WATERLOGGED() {
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61362_)) {
            waterlogged = blkstate.m_61143_(BlockStateProperties.f_61362_);
        }
        return waterlogged;
    }
    /**
     * Reads the world, not the held state, and only Fluids.f_76193_ counts; f_76192_, which
     * setBlockState treats the same way, gives false here.
     */
    public Boolean is_WATERLOGGED() {
        FluidState fluidstate = warudo.m_6425_(pos);
        return (fluidstate.m_76152_() == Fluids.f_76193_);
    }
    public boolean set_WATERLOGGED(Boolean waterlogged) {
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61362_)) {
            this.blkstate = blkstate.m_61124_(BlockStateProperties.f_61362_, waterlogged);
            return true;
        }
        return false;
    }
    /**
     * Copies the world's fluid into the held state only; nothing is written to the world, and
     * states without the property stay unchanged.
     */
    public void update_WATERLOGGED() {
        Boolean waterlogged = this.is_WATERLOGGED();
        this.set_WATERLOGGED(waterlogged);
    }
    /**
     * level is shared with get_AGE_7: after set_AGE_7(5), this returns 5 without looking at the
     * state, even if the state has no f_61407_ age.
     */
    public int get_AGE_3() {
        if (level > -1) return level;
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61407_)) return blkstate.m_61143_(BlockStateProperties.f_61407_);
        return -1;
    }
    /**
     * Stores level in the shared cache only when the state accepts the property.
     */
    public boolean set_AGE_3(int level) {
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61407_)) {
            this.blkstate = blkstate.m_61124_(BlockStateProperties.f_61407_, level);
            this.level = level;
            return true;
        }
        return false;
    }
    public int get_AGE_7() {
        if (level > -1) return level;
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61409_)) return blkstate.m_61143_(BlockStateProperties.f_61409_);
        return -1;
    }
    /**
     * Same pattern as set_AGE_3 for f_61409_, writing the same shared cache.
     */
    public boolean set_AGE_7(int level) {
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61409_)) {
            this.blkstate = blkstate.m_61124_(BlockStateProperties.f_61409_, level);
            this.level = level;
            return true;
        }
        return false;
    }
    /**
     * Cached after the first successful read; returns null when the state has no hinge property.
     */
    public DoorHingeSide get_HINGE() {
        if (hinge != null) return hinge;
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61394_)) {
            hinge = blkstate.m_61143_(BlockStateProperties.f_61394_);
        }
        return hinge;
    }
    /**
     * Returns false and leaves both the state and the cache alone when the property is absent.
     */
    public boolean set_HINGE(DoorHingeSide hinge) {
        BlockState blkstate = getBlockState();
        if (blkstate.m_61138_(BlockStateProperties.f_61394_)) {
            this.blkstate = blkstate.m_61124_(BlockStateProperties.f_61394_, hinge);
            this.hinge = hinge;
            return true;
        }
        return false;
    }
    public Material getMaterial() {
        BlockState blkstate = getBlockState();
        return blkstate.m_60767_();
    }

    public Block getBlock() {
        BlockState blkstate = getBlockState();
        return blkstate.m_60734_();
    }
    public Level level() {
        return warudo;
    }
    // keeps only the first Postate found for each position
    public Set<Postate> fix_set_postate(Set<Postate> setlist) {
        Set<Postate> lista = new HashSet<>();
        Set<BlockPos> sub_lista = new HashSet<>();
        BlockPos subpos = null;
        for (Postate cursor:setlist) {
            // Duplicates are detected by each instance's current pos, not pos_inicial; which of
            // two instances at one position survives depends on setlist's iteration order.
            subpos = cursor.pos;
            if (sub_lista.add(subpos)) {
                lista.add(cursor);
            }
        }
        return lista;
    }
    /**
     * Also writes one "name -> value" line per property to standard output, and refreshes the
     * blkfullname cache through get_blkfullname. Coordinates are quoted as strings, so pos (3, 64,
     * -2) gives "x":"3","y":"64","z":"-2", followed by one ,"name":"value" pair per property.
     */
    public String print() {
        BlockState blkstate = getBlockState();
        String json = "";
        String propiedades = "";
        for(Property <?> porp: blkstate.m_61147_()){
            System.out.println(porp.m_61708_()+" -> "+blkstate.m_61143_(porp) );
            propiedades += String.format(",\"%1$s\":\"%2$s\"", porp.m_61708_(), blkstate.m_61143_(porp));
        }
        json = String.format("{\"blockname\":\"%1$s\",\"x\":\"%2$s\",\"y\":\"%3$s\",\"z\":\"%4$s\"%5$s}",
             this.get_blkfullname(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), propiedades);
        return json;
    }
    public String get_json_from_blockstate() {
        BlockState blkstate = getBlockState();
        return get_json_from_blockstate(blkstate);
    }
    /**
     * Works for any state and adds no coordinates, for example {"blockname":"oak
     * door","open":"false",...} with pairs in the order m_61147_ returns them.
     */
    public String get_json_from_blockstate(BlockState blkstate) {
        String json = "";
        String propiedades = "";
        for(Property <?> porp: blkstate.m_61147_()){
            propiedades += String.format(",\"%1$s\":\"%2$s\"", porp.m_61708_(), blkstate.m_61143_(porp));
        }
        json = String.format("{\"blockname\":\"%1$s\"%2$s}",
                get_blkfullname(blkstate), propiedades);
        return json;
    }
    /**
     * Always recomputes and overwrites the cache, so this is the way to refresh names after the
     * state changes.
     */
    public String get_blkfullname() {
        BlockState blkstate = getBlockState();
        blkfullname = get_blkfullname(blkstate);
        return blkfullname;
    }
    /**
     * The name string is lower-cased before fix_blkfullname, which lower-cases again after
     * replacing underscores.
     */
    public String get_blkfullname(BlockState blkstate) {
        String nnn =""+blkstate.m_60734_().m_49954_().getString().toLowerCase();
        return fix_blkfullname(nnn);
    }
    /**
     * A dotted key keeps only its last part, with underscores turned into spaces:
     * "block.mod.oak_door" becomes "oak door". A string without dots, or only dots, passes through
     * apart from lower-casing.
     */
    public String fix_blkfullname(String blkfullname) {
        if (blkfullname.contains(".")) {
            String[] split1 = blkfullname.split("\\.");
            if (split1.length > 1) {
                blkfullname = split1[split1.length - 1].replaceAll("_", " ");
            }
        }
        return blkfullname.toLowerCase();
    }
    /**
     * Computes blkfullname only when it is empty, so a stale cached name is reused. The last word
     * becomes blktype and the rest becomes blkname: "polished stone brick stairs" gives type
     * "stairs" and name "polished stone brick". A one-word name such as "stone" is returned whole
     * and leaves both blktype and blkname untouched.
     */
    public String get_blkname() {
        if (blkfullname.length() < 1) {
            this.get_blkfullname();
        }
        String[] split0 = null;
        split0 = blkfullname.split(" ");
        if (split0.length < 2) {
            return blkfullname;
        }
        if (split0.length > 1) {
            blktype = split0[split0.length -1];
            blkname = split0[0];
            for (int b = 1; b < split0.length -1; b++) {
                blkname = blkname + " " + split0[b];
            }
        }
        return blkname;
    }
    /**
     * For one-word names blktype stays empty, so every call repeats the split and still returns
     * "".
     */
    public String get_blktype() {
        if (blktype.length() < 1) {
            this.get_blkname();
        }
        return blktype;
    }
    /**
     * Builds a new instance that reads the world at the offset position; this instance is not
     * moved.
     */
    public Postate direccion(Direction direccion) {
        int bias = 1;
        return direccion(direccion, bias);
    }
    public Postate direccion(Direction direccion, int bias) {
        BlockPos dirpos = direccion(pos, direccion, bias);
        return new Postate(warudo, dirpos);
    }
    public static BlockPos direccion(BlockPos blockpos, Direction direccion) {
        return direccion(blockpos, direccion, 1);
    }
    /**
     * The default branch covers NORTH and uses the same offset method as north(bias); each other
     * case matches the method used by the named helper of that direction.
     */
    public static BlockPos direccion(BlockPos blockpos, Direction direccion, int bias) {
        switch (direccion) {
            case SOUTH -> {
                return blockpos.m_122020_(bias);
            }
            case EAST -> {
                return blockpos.m_122030_(bias);
            }
            case WEST -> {
                return blockpos.m_122025_(bias);
            }
            case UP -> {
                return blockpos.m_6630_(bias);
            }
            case DOWN -> {
                return blockpos.m_6625_(bias);
            }
            default -> {
                return blockpos.m_122013_(bias);
            }
        }
    }
    public Postate above() {
        return above(1);
    }
    /**
     * Each helper here returns a new instance whose state is read from the world at once; bias is
     * passed straight to the offset method.
     */
    public Postate above(int bias) {
        return new Postate(warudo, pos.m_6630_(bias));
    }
    public Postate below() {
        return below(1);
    }
    public Postate below(int bias) {
        return new Postate(warudo, pos.m_6625_(bias));
    }
    public Postate east() {
        return east(1);
    }
    public Postate east(int bias) {
        return new Postate(warudo, pos.m_122030_(bias));
    }
    public Postate west() {
        return west(1);
    }
    public Postate west(int bias) {
        return new Postate(warudo, pos.m_122025_(bias));
    }
    public Postate north() {
        return north(1);
    }
    public Postate north(int bias) {
        return new Postate(warudo, pos.m_122013_(bias));
    }
    public Postate south() {
        return south(1);
    }
    public Postate south(int bias) {
        return new Postate(warudo, pos.m_122020_(bias));
    }
    public Postate right() {
        return right(1);
    }
    /**
     * Depends on get_FACING, and returns null when the state has no facing. NORTH uses the offset
     * of east(bias), SOUTH that of west, WEST that of north, and UP or DOWN that of east; the
     * default branch, reached by EAST, uses that of south.
     */
    public Postate right(int bias) {
        BlockPos right = null;
        Direction direccion = get_FACING();
        if (direccion != null) {
            switch (direccion) {
                case NORTH -> {
                    right = pos.m_122030_(bias);
                }
                case SOUTH -> {
                    right = pos.m_122025_(bias);
                }
                case WEST -> {
                    right = pos.m_122013_(bias);
                }
                case UP, DOWN -> {
                    right = pos.m_122030_(bias);
                }
                default -> {
                    right = pos.m_122020_(bias);
                }
            }
            return new Postate(warudo, right);
        }
        return null;
    }
    public Postate left() {
        return left(1);
    }
    /**
     * Mirror of right: NORTH uses west's offset, SOUTH east's, WEST south's, UP or DOWN west's,
     * and the default, reached by EAST, north's. It also returns null when there is no facing.
     */
    public Postate left(int bias) {
        BlockPos left = null;
        Direction direccion = this.get_FACING();
        if (direccion != null) {
            switch (direccion) {
                case NORTH -> {
                    left = pos.m_122025_(bias);
                }
                case SOUTH -> {
                    left = pos.m_122030_(bias);
                }
                case WEST -> {
                    left = pos.m_122020_(bias);
                }
                case UP, DOWN -> {
                    left = pos.m_122025_(bias);
                }
                default -> {
                    left = pos.m_122013_(bias);
                }
            }
            return new Postate(warudo, left);
        }
        return null;
    }
    /**
     * Uses only center, not this.pos, and always returns the six neighbours in the order up, down,
     * east, west, north, south.
     */
    public ArrayList<BlockPos> check_surroundings_pos_6(BlockPos center) {
        ArrayList<BlockPos> sub_lista = new ArrayList<>();
        sub_lista.add(center.m_7494_());  //up
        sub_lista.add(center.m_7495_());  //down
        sub_lista.add(center.m_122029_()); //east
        sub_lista.add(center.m_122024_()); //west
        sub_lista.add(center.m_122012_()); //north
        sub_lista.add(center.m_122019_()); //south
        return sub_lista;
    }
    /**
     * Block centre: pos (3, 64, -2) gives (3.5, 64.5, -1.5).
     */
    public Vec3 get_center() {
        return new Vec3((double) pos.m_123341_() + 0.5, (double) pos.m_123342_() + 0.5, (double) pos.m_123343_() + 0.5);
    }
    /**
     * The target point takes the block centre's x and z but the entity's own y from m_20182_, so
     * only horizontal separation counts. For example, the entity at (0, 70, 0) and pos (3, 64, 3)
     * gives the distance to (3.5, 70, 3.5).
     */
    public double get_distancia_h(Entity en) {
        double dist = en.m_20182_().m_82554_(new Vec3((double)pos.m_123341_() + 0.5, en.m_20182_().f_82480_, (double)pos.m_123343_() + 0.5));
        return dist;
    }
    /**
     * Block y minus the entity's y, with no 0.5 offset: the block at y 70 and the entity at 64.5
     * give 5.5, and the value is negative when the entity is higher.
     */
    public double get_distancia_v(Entity en) {
        double dist = pos.m_123342_() - en.m_20182_().f_82480_;
        return dist;
    }
    public boolean is_a_solid_block() {
        return is_a_solid_block(getBlockState());
    }
    /**
     * Any material not matched by one of these 19 comparisons counts as solid.
     */
    public static boolean is_a_solid_block(BlockState tmpstate) {
        Material pmat = tmpstate.m_60767_();
        if (pmat == Material.f_76296_) return false;
        if (pmat == Material.f_76300_) return false;
        if (pmat == Material.f_76274_) return false;
        if (pmat == Material.f_76302_) return false;
        if (pmat == Material.f_76280_) return false;
        if (pmat == Material.f_76320_) return false;
        if (pmat == Material.f_76321_) return false;
        if (pmat == Material.f_76308_) return false;
        if (pmat == Material.f_76305_) return false;
        if (pmat == Material.f_76301_) return false;
        if (pmat == Material.f_76304_) return false;
        if (pmat == Material.f_76303_) return false;
        if (pmat == Material.f_76307_) return false;
        if (pmat == Material.f_76309_) return false;
        if (pmat == Material.f_76275_) return false;
        if (pmat == Material.f_76312_) return false;
        if (pmat == Material.f_76310_) return false;
        if (pmat == Material.f_76277_) return false;
        if (pmat == Material.f_76311_) return false;
        return true;
    }
    public BlockPos get_solid_block_above() {
        return get_solid_block_above(pos.m_123341_(), pos.m_123343_());
    }
    /**
     * Side effect: when the state at (x, -64, z) fails the solid check, a Blocks.f_50752_ state is
     * written there with flag 10. The surface position comes from the WORLD_SURFACE heightmap for
     * the column and is cached in top_pos.
     */
    public BlockPos get_solid_block_above(int x, int z) {
        BlockPos tmp_pos = new BlockPos(x, -64, z);
        BlockState tmpstate = warudo.m_8055_(tmp_pos);
        // places a solid block at the bottom so the downward scan always stops
        if (!is_a_solid_block(tmpstate)) {
            warudo.m_7731_(tmp_pos, Blocks.f_50752_.m_49966_(), 10);
        }
        top_pos = warudo.m_5452_(Heightmap.Types.WORLD_SURFACE, new BlockPos(x, 0, z));
        tmp_pos = top_pos;
        tmpstate = warudo.m_8055_(tmp_pos);
        // Walks down one block at a time from top_pos, which is itself returned if already solid.
        while(!is_a_solid_block(tmpstate)) {
            tmp_pos = tmp_pos.m_7495_();
            tmpstate = warudo.m_8055_(tmp_pos);
        }
        top_solid_pos = tmp_pos;
        return top_solid_pos;
    }
    /**
     * Lazily scans the column of the current pos; once set, the cached value is returned even
     * after pos moves to another column.
     */
    public BlockPos get_top_pos() {
        if (top_pos != null) return top_pos;
        this.get_solid_block_above();
        return top_pos;
    }
    public BlockPos get_top_solid_pos() {
        if (top_solid_pos != null) return top_solid_pos;
        this.get_solid_block_above();
        return top_solid_pos;
    }
    /**
     * Returns a new state and never changes this.blkstate, so the caller must store the result,
     * for example through setBlockState. Every branch is an independent if, so an unknown name or
     * a property the state lacks leaves the state unchanged. Boolean values become true only for
     * the exact text "true"; any other text, including "TRUE", gives false.
     */
    public BlockState set_property(BlockState blkstate, String property, String value) {
        if(property.equals("attached") && blkstate.m_61138_(BlockStateProperties.f_61386_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61386_, "true".equals(value));
        }
        if(property.equals("berries") && blkstate.m_61138_(BlockStateProperties.f_155977_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_155977_, "true".equals(value));
        }
        if(property.equals("bloom") && blkstate.m_61138_(BlockStateProperties.f_222995_)) {
        blkstate = blkstate.m_61124_(BlockStateProperties.f_222995_, "true".equals(value));
        }
        if(property.equals("bottom") && blkstate.m_61138_(BlockStateProperties.f_61427_)) {
        blkstate = blkstate.m_61124_(BlockStateProperties.f_61427_, "true".equals(value));
        }

        if(property.equals("can_summon") && blkstate.m_61138_(BlockStateProperties.f_222997_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_222997_, "true".equals(value));
        }

        if(property.equals("conditional") && blkstate.m_61138_(BlockStateProperties.f_61428_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61428_, "true".equals(value));
        }

        if(property.equals("disarmed") && blkstate.m_61138_(BlockStateProperties.f_61429_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61429_, "true".equals(value));
        }

        if(property.equals("down") && blkstate.m_61138_(BlockStateProperties.f_61367_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61367_, "true".equals(value));
        }

        if(property.equals("drag") && blkstate.m_61138_(BlockStateProperties.f_61430_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61430_, "true".equals(value));
        }

        if(property.equals("east") && blkstate.m_61138_(BlockStateProperties.f_61369_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61369_, "true".equals(value));
        }

        if(property.equals("enabled") && blkstate.m_61138_(BlockStateProperties.f_61431_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61431_, "true".equals(value));
        }

        if(property.equals("extended") && blkstate.m_61138_(BlockStateProperties.f_61432_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61432_, "true".equals(value));
        }

        if(property.equals("eye") && blkstate.m_61138_(BlockStateProperties.f_61433_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61433_, "true".equals(value));
        }

        if(property.equals("falling") && blkstate.m_61138_(BlockStateProperties.f_61434_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61434_, "true".equals(value));
        }

        if(property.equals("hanging") && blkstate.m_61138_(BlockStateProperties.f_61435_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61435_, "true".equals(value));
        }

        if(property.equals("has_book") && blkstate.m_61138_(BlockStateProperties.f_61440_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61440_, "true".equals(value));
        }

        if(property.equals("has_bottle_0") && blkstate.m_61138_(BlockStateProperties.f_61436_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61436_, "true".equals(value));
        }

        if(property.equals("has_bottle_1") && blkstate.m_61138_(BlockStateProperties.f_61437_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61437_, "true".equals(value));
        }

        if(property.equals("has_bottle_2") && blkstate.m_61138_(BlockStateProperties.f_61438_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61438_, "true".equals(value));
        }

        if(property.equals("has_record") && blkstate.m_61138_(BlockStateProperties.f_61439_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61439_, "true".equals(value));
        }

        if(property.equals("inverted") && blkstate.m_61138_(BlockStateProperties.f_61441_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61441_, "true".equals(value));
        }

        if(property.equals("in_wall") && blkstate.m_61138_(BlockStateProperties.f_61442_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61442_, "true".equals(value));
        }

        if(property.equals("lit") && blkstate.m_61138_(BlockStateProperties.f_61443_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61443_, "true".equals(value));
        }

        if(property.equals("locked") && blkstate.m_61138_(BlockStateProperties.f_61444_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61444_, "true".equals(value));
        }

        if(property.equals("north") && blkstate.m_61138_(BlockStateProperties.f_61368_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61368_, "true".equals(value));
        }

        if(property.equals("occupied") && blkstate.m_61138_(BlockStateProperties.f_61445_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61445_, "true".equals(value));
        }

        if(property.equals("open") && blkstate.m_61138_(BlockStateProperties.f_61446_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61446_, "true".equals(value));
        }

        if(property.equals("persistent") && blkstate.m_61138_(BlockStateProperties.f_61447_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61447_, "true".equals(value));
        }

        if(property.equals("powered") && blkstate.m_61138_(BlockStateProperties.f_61448_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61448_, "true".equals(value));
        }

        if(property.equals("short") && blkstate.m_61138_(BlockStateProperties.f_61449_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61449_, "true".equals(value));
        }

        if(property.equals("shrieking") && blkstate.m_61138_(BlockStateProperties.f_222996_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_222996_, "true".equals(value));
        }

        if(property.equals("signal_fire") && blkstate.m_61138_(BlockStateProperties.f_61450_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61450_, "true".equals(value));
        }

        if(property.equals("snowy") && blkstate.m_61138_(BlockStateProperties.f_61451_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61451_, "true".equals(value));
        }

        if(property.equals("south") && blkstate.m_61138_(BlockStateProperties.f_61370_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61370_, "true".equals(value));
        }

        if(property.equals("triggered") && blkstate.m_61138_(BlockStateProperties.f_61360_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61360_, "true".equals(value));
        }

        if(property.equals("unstable") && blkstate.m_61138_(BlockStateProperties.f_61361_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61361_, "true".equals(value));
        }

        if(property.equals("up") && blkstate.m_61138_(BlockStateProperties.f_61366_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61366_, "true".equals(value));
        }

        if(property.equals("vine_end") && blkstate.m_61138_(BlockStateProperties.f_61363_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61363_, "true".equals(value));
        }

        if(property.equals("waterlogged") && blkstate.m_61138_(BlockStateProperties.f_61362_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61362_, "true".equals(value));
        }

        if(property.equals("west") && blkstate.m_61138_(BlockStateProperties.f_61371_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61371_, "true".equals(value));
        }
        // Several distinct properties share the name "age", and each branch applies only when the
        // state carries that particular one. Integer.valueOf throws NumberFormatException for
        // non-numeric text such as "two".
        if(property.equals("age") && blkstate.m_61138_(BlockStateProperties.f_61405_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61405_, Integer.valueOf(value));
        }
        if(property.equals("age") && blkstate.m_61138_(BlockStateProperties.f_61410_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61410_, Integer.valueOf(value));
        }
        if(property.equals("age") && blkstate.m_61138_(BlockStateProperties.f_61406_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61406_, Integer.valueOf(value));
        }
        if(property.equals("age") && blkstate.m_61138_(BlockStateProperties.f_61411_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61411_, Integer.valueOf(value));
        }
        if(property.equals("age") && blkstate.m_61138_(BlockStateProperties.f_61407_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61407_, Integer.valueOf(value));
        }
        if(property.equals("age") && blkstate.m_61138_(BlockStateProperties.f_222999_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_222999_, Integer.valueOf(value));
        }
        if(property.equals("age") && blkstate.m_61138_(BlockStateProperties.f_61408_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61408_, Integer.valueOf(value));
        }
        if(property.equals("age") && blkstate.m_61138_(BlockStateProperties.f_61409_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61409_, Integer.valueOf(value));
        }
        if(property.equals("bites") && blkstate.m_61138_(BlockStateProperties.f_61412_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61412_, Integer.valueOf(value));
        }
        if(property.equals("candles") && blkstate.m_61138_(BlockStateProperties.f_155994_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_155994_, Integer.valueOf(value));
        }
        if(property.equals("delay") && blkstate.m_61138_(BlockStateProperties.f_61413_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61413_, Integer.valueOf(value));
        }
        // "distance" is handled for two properties, here and further down with f_61388_; whichever
        // the state carries is set.
        if(property.equals("distance") && blkstate.m_61138_(BlockStateProperties.f_61414_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61414_, Integer.valueOf(value));
        }
        if(property.equals("eggs") && blkstate.m_61138_(BlockStateProperties.f_61415_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61415_, Integer.valueOf(value));
        }
        if(property.equals("hatch") && blkstate.m_61138_(BlockStateProperties.f_61416_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61416_, Integer.valueOf(value));
        }
        if(property.equals("layers") && blkstate.m_61138_(BlockStateProperties.f_61417_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61417_, Integer.valueOf(value));
        }
        // Four "level" properties are tried in turn, in the same way as "age".
        if(property.equals("level") && blkstate.m_61138_(BlockStateProperties.f_61422_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61422_, Integer.valueOf(value));
        }
        if(property.equals("level") && blkstate.m_61138_(BlockStateProperties.f_61418_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61418_, Integer.valueOf(value));
        }
        if(property.equals("level") && blkstate.m_61138_(BlockStateProperties.f_61419_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61419_, Integer.valueOf(value));
        }
        if(property.equals("level") && blkstate.m_61138_(BlockStateProperties.f_61420_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61420_, Integer.valueOf(value));
        }
        if(property.equals("honey_level") && blkstate.m_61138_(BlockStateProperties.f_61421_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61421_, Integer.valueOf(value));
        }
        if(property.equals("moisture") && blkstate.m_61138_(BlockStateProperties.f_61423_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61423_, Integer.valueOf(value));
        }
        if(property.equals("note") && blkstate.m_61138_(BlockStateProperties.f_61424_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61424_, Integer.valueOf(value));
        }
        if(property.equals("pickles") && blkstate.m_61138_(BlockStateProperties.f_61425_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61425_, Integer.valueOf(value));
        }
        if(property.equals("power") && blkstate.m_61138_(BlockStateProperties.f_61426_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61426_, Integer.valueOf(value));
        }
        if(property.equals("charges") && blkstate.m_61138_(BlockStateProperties.f_61389_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61389_, Integer.valueOf(value));
        }
        if(property.equals("rotation") && blkstate.m_61138_(BlockStateProperties.f_61390_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61390_, Integer.valueOf(value));
        }
        if(property.equals("distance") && blkstate.m_61138_(BlockStateProperties.f_61388_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61388_, Integer.valueOf(value));
        }
        if(property.equals("stage") && blkstate.m_61138_(BlockStateProperties.f_61387_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61387_, Integer.valueOf(value));
        }
        // Four "facing" properties are tried, and the text is converted by Direction.m_122402_
        // before being applied.
        if(property.equals("facing") && blkstate.m_61138_(BlockStateProperties.f_61372_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61372_, Direction.m_122402_(value));
        }
        if(property.equals("facing") && blkstate.m_61138_(BlockStateProperties.f_61374_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61374_, Direction.m_122402_(value));
        }
        if(property.equals("facing") && blkstate.m_61138_(BlockStateProperties.f_61373_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61373_, Direction.m_122402_(value));
        }
        if(property.equals("facing") && blkstate.m_61138_(BlockStateProperties.f_155997_)) {
            blkstate = blkstate.m_61124_(BlockStateProperties.f_155997_, Direction.m_122402_(value));
        }
        // Only the branches whose property matched have changed the returned state; everything
        // else equals the blkstate argument.
        return blkstate;
    }

}

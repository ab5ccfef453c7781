/*
 * Static helpers for a Minecraft world: angle conversion and wrapping, a random roll, block-name
 * text handling, sets of block positions forming circles and squares in each axis-aligned plane,
 * and searches for solid ground in a chunk or column. The shape builders collect into HashSets, so
 * a point produced by both of their sweeps is kept once. highest_block_inside_chunck gets the
 * chunk's corners from chunk_minmax, a start height from heightmap queries, and picks a block with
 * is_a_solid_block and distanceTo. calcularVectores wraps its jittered angles with fixGrad and
 * converts them with gradosAradianes. No state is shared between calls.
 */
package bribenia.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

public class util {

    /**
     * A static method named like the class, not a constructor; it does nothing, and the class
     * keeps Java's default public constructor, which the two instance methods at the end need.
     */
    public static void util(){}

    /**
     * Computed in double and cast back to float, so 180 gives about 3.1415927 with float
     * precision.
     */
    public static float gradosAradianes(float x){
        return (float) ((x*Math.PI)/180);
    }


    public static float radianesAgrados(float x){
        return (float) ((x*180)/Math.PI);
    }

    /**
     * Java's % keeps the dividend's sign, so D%360 lies strictly between -360 and 360, and one
     * shift either way brings it near the -180..180 band. Examples: 350 becomes -10, -200 becomes
     * 160, 540 becomes 180 and stays there.
     */
    public static float fixGrad(float D){
        D=D%360;
        if(D < -179){D=D+360;}
        if(D > 180){D=D-360;}
        return D;
    }

    /**
     * The Double overloads use the same formulas on boxed values; a null argument throws
     * NullPointerException on unboxing.
     */
    public static Double gradosAradianes(Double x){
        return (x*Math.PI)/180;
    }

    public static Double radianesAgrados(Double x){
        return (x*180)/Math.PI;
    }

    /**
     * Same wrapping as the float version, with the same -179 and 180 thresholds.
     */
    public static Double fixGrad(Double D){
        D=D%360;
        if(D < -179){D=D+360;}
        if(D > 180){D=D-360;}
        return D;
    }



    /**
     * Math.random is in [0,1), so the result is in [0,100): 100 itself is never returned.
     */
    public static float rollsAd100dice(){
        return (float) (Math.random() * 100);
    }


    /**
     * Returns the words of a name after removing one substring and a trailing "s" from each word.
     * Example: "oak planks" with ingnorethis "oak" becomes " planks ", then " plank ", then
     * "plank", giving one word.
     */
    public static String[] get_words(String blkfullname, String ingnorethis){
        if(ingnorethis != null && ingnorethis.length() > 0){blkfullname = blkfullname.replace(ingnorethis, " ");}
        // The appended space lets the last word's trailing "s" match the "s " pattern below.
        blkfullname=blkfullname+" ";
        blkfullname=blkfullname.replace("s ", " ");
        // Collapsing runs of spaces and trimming keeps split from producing empty words between or
        // before words.
        blkfullname=blkfullname.replaceAll(" +", " ").trim();
        return  blkfullname.split(" ");
    }

    /**
     * A null state yields the literal text "NULL" rather than an exception; otherwise the block's
     * name string is lowercased and passed through fix_blkfullname.
     */
    public static String get_blkfullname(BlockState blkstate){
        if(blkstate==null){return "NULL";}
        String nnn =""+blkstate.m_60734_().m_49954_().getString().toLowerCase();
        return fix_blkfullname(nnn);
    }

    /**
     * Keeps only the text after the last dot and turns underscores into spaces, e.g.
     * "a.b.stone_bricks" becomes "stone bricks"; a name without dots is only lowercased.
     */
    public static String fix_blkfullname(String blkfullname){
        if(blkfullname.contains(".")) {
            String[] split1 = blkfullname.split("\\.");

            if (split1.length > 1) {
                blkfullname = split1[split1.length - 1].replaceAll("_", " ");
            }
        }
        return blkfullname.toLowerCase();
    }

    /**
     * Builds a circle in the horizontal plane at the center's height, as an outline or filled. A
     * radius of 0 or less makes both loops run zero times, so the set is empty.
     */
    public static Set<BlockPos> get_circulo_updown(BlockPos centro, int radio,boolean fillit){
        Set<BlockPos> lista = new HashSet<>();
        final int x = centro.m_123341_();
        final int y = centro.m_123342_();
        final int z = centro.m_123343_();

        // Offsets are worked out around zero and added to the center only when each BlockPos is
        // created.
        final int xc = 0;
        final int yc = 0;
        final int zc = 0;

        final int dxmin = xc - radio;
        final int dxmax = xc + radio;
        final int dymin = yc;
        final int dymax = yc;
        final int dzmin = zc - radio;
        final int dzmax = zc + radio;

        int dx =0;
        double dz =0;
        int dzi =0;


        // First sweep steps along x and takes the z extent sqrt(r²-dx²) truncated. For radius 3,
        // dx runs -3..2 and gives extents 0,2,2,3,2,2; the +radius column is not visited here.
        for (dx = dxmin; dx < dxmax; dx++) {
            dz = Math.sqrt(radio * radio - (dx * dx));
            dzi = (int) dz;
            if (dzi > radio) {dzi=radio;}

            if (fillit){
                for (int ddi=dzi*-1; ddi <=dzi; ddi++) {
                    lista.add(new BlockPos(dx + x, y, ddi + z));
                }
            }else {
                lista.add(new BlockPos(dx + x, y, dzi + z));
                lista.add(new BlockPos(dx + x, y, (dzi * -1) + z));
            }
        }




        double dx2=0;
        int dxi =0;

        // Second sweep swaps the roles of the axes; where the outline is steep in the first sweep
        // it leaves gaps between columns, and this pass fills those points in.
        for (int dd = dzmin; dd < dzmax; dd++) {
            dx2 = Math.sqrt(radio * radio - (dd * dd));
            dxi = (int) dx2;
            if (dxi > radio) {dxi=radio;}

            if (fillit){
                for (int ddi=dxi*-1; ddi <=dxi; ddi++) {
                    lista.add(new BlockPos(ddi + x, y, dd + z));
                }
            }else {
                lista.add(new BlockPos(dxi + x, y, dd + z));
                lista.add(new BlockPos((dxi * -1) + x, y, dd + z));
            }

        }

        return lista;

    }


    /**
     * Same two-sweep circle, but with x fixed at the center, so the circle stands in the y-z
     * plane.
     */
    public static Set<BlockPos> get_circulo_eastwest(BlockPos centro, int radio,boolean fillit){
        Set<BlockPos> lista = new HashSet<>();
        final int x = centro.m_123341_();
        final int y = centro.m_123342_();
        final int z = centro.m_123343_();

        final int xc = 0;
        final int yc = 0;
        final int zc = 0;

        final int dxmin = xc;
        final int dxmax = xc;
        final int dymin = yc - radio;
        final int dymax = yc + radio;
        final int dzmin = zc - radio;
        final int dzmax = zc + radio;


        int dy =0;
        double dz =0;
        int dzi =0;

        for (dy = dymin; dy < dymax; dy++) {
            dz = Math.sqrt(radio * radio - (dy * dy));
            dzi = (int) dz;
            if (dzi > radio) {dzi=radio;}

            if (fillit){
                for (int ddi=dzi*-1; ddi <=dzi; ddi++) {
                    lista.add(new BlockPos(x, y+dy, z+ddi));
                }
            }else {
                lista.add(new BlockPos(x, y+dy, z+dzi));
                lista.add(new BlockPos(x, y+dy, z+(dzi * -1)));
            }
        }


        double dy2=0;

        int dyi =0;

        for (int dd = dzmin; dd < dzmax; dd++) {
            dy2 = Math.sqrt(radio * radio - (dd * dd));
            dyi = (int) dy2;
            if (dyi > radio) {dyi=radio;}

            if (fillit){
                for (int ddi=dyi*-1; ddi <=dyi; ddi++) {
                    lista.add(new BlockPos(x, y+ddi, z+dd));
                }
            }else {
                lista.add(new BlockPos(x, y+dyi, z+dd));
                lista.add(new BlockPos(x, y+(dyi * -1), z+dd));
            }

        }

        return lista;

    }

    /**
     * Same two-sweep circle with z fixed at the center, so the circle stands in the x-y plane.
     */
    public static Set<BlockPos> get_circulo_nortsouth(BlockPos centro, int radio,boolean fillit){
        Set<BlockPos> lista = new HashSet<>();
        final int x = centro.m_123341_();
        final int y = centro.m_123342_();
        final int z = centro.m_123343_();

        final int xc = 0;
        final int yc = 0;
        final int zc = 0;

        final int dxmin = xc - radio;
        final int dxmax = xc + radio;
        final int dymin = yc - radio;
        final int dymax = yc + radio;
        final int dzmin = zc;
        final int dzmax = zc;


        int dx =0;
        double dy =0;
        int dyi =0;


        for (dx = dxmin; dx < dxmax; dx++) {
            dy = Math.sqrt(radio * radio - (dx * dx));
            dyi = (int) dy;
            if (dyi > radio) {dyi=radio;}

            if (fillit){
                for (int ddi=dyi*-1; ddi <=dyi; ddi++) {
                    lista.add(new BlockPos(dx + x, y+ddi, z));
                }
            }else {
                lista.add(new BlockPos(dx + x, y+dyi, z));
                lista.add(new BlockPos(dx + x, y+(dyi * -1), z));
            }
        }






        double dx2=0;
        int dxi =0;

        for (int dd = dymin; dd < dymax; dd++) {
            dx2 = Math.sqrt(radio * radio - (dd * dd));
            dxi = (int) dx2;
            if (dxi > radio) {dxi=radio;}

            if (fillit){
                for (int ddi=dxi*-1; ddi <=dxi; ddi++) {
                    lista.add(new BlockPos(ddi + x, dd + y, z));
                }
            }
            else {
                lista.add(new BlockPos(dxi + x, dd + y, z));
                lista.add(new BlockPos((dxi * -1) + x, dd + y, z));
            }

        }



        return lista;

    }


    /**
     * Both overloads pass their three coordinates to the double version, which uses only x and z.
     */
    public static String get_cuadrante(Vec3 vector){
        return get_cuadrante(vector.f_82479_, vector.f_82480_, vector.f_82481_);
    }

    public static String get_cuadrante(BlockPos pos){
        return  get_cuadrante(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }


    /**
     * Negative z gives a "nort" name and negative x a "west" name; zero counts as south or east,
     * so the origin is "southeast".
     */
    public static String get_cuadrante(double x, double y, double z){
        if(x<0){
            if(z<0){return "nortwest";}
            else{return "southwest";}
        }
        else{
            if(z<0){return "norteast";}
            else{return "southeast";}
        }
    }

    /**
     * Only players get the message, printed to standard output and sent through m_5661_ with true;
     * any other entity is ignored silently.
     */
    public static void showthis(String mensaje, LivingEntity le){
        if(le instanceof Player pe) {System.out.println(mensaje);pe.m_5661_(Component.m_237115_(mensaje), true);}
    }




    /**
     * Unlike the circles, bounds here are absolute coordinates; the square spans center±radio
     * inclusive on x and z at the center's height.
     */
    public static Set<BlockPos> get_square_updown(BlockPos centro, int radio,boolean fillit){
        Set<BlockPos> lista = new HashSet<>();
        final int x = centro.m_123341_();
        final int y = centro.m_123342_();
        final int z = centro.m_123343_();

        final int dxmin = x - radio;
        final int dxmax = x + radio;
        final int dymin = y;
        final int dymax = y;
        final int dzmin = z - radio;
        final int dzmax = z + radio;

        // Outline: two x-edges and two z-edges, whose corners are added twice and kept once by the
        // set; radius 1 gives 8 positions.
        if (!fillit){
            for (int dx=dxmin; dx <=dxmax; dx++) {
                lista.add(new BlockPos(dx, y, dzmin));
                lista.add(new BlockPos(dx, y, dzmax));
            }

            for (int dz=dzmin; dz <=dzmax; dz++) {
                lista.add(new BlockPos(dxmin, y, dz));
                lista.add(new BlockPos(dxmax, y, dz));
            }

        }

        // Filled: every position in the box, (2·radio+1)² of them, e.g. 9 for radius 1; radius 0
        // gives the center alone.
        if (fillit){ for (int dx=dxmin; dx <=dxmax; dx++) {for (int dz=dzmin; dz <=dzmax; dz++) {lista.add(new BlockPos(dx, y, dz));}} }

        return lista;

    }




    /**
     * Same square with z fixed, covering x and y around the center.
     */
    public static Set<BlockPos> get_square_nortsouth(BlockPos centro, int radio,boolean fillit){
        Set<BlockPos> lista = new HashSet<>();
        final int x = centro.m_123341_();
        final int y = centro.m_123342_();
        final int z = centro.m_123343_();

        final int dxmin = x - radio;
        final int dxmax = x + radio;
        final int dymin = y - radio;
        final int dymax = y + radio;
        final int dzmin = z;
        final int dzmax = z;

        if (!fillit){
            for (int dx=dxmin; dx <=dxmax; dx++) {
                lista.add(new BlockPos(dx, dymin, z));
                lista.add(new BlockPos(dx, dymax, z));
            }

            for (int dy=dymin; dy <=dymax; dy++) {
                lista.add(new BlockPos(dxmin, dy, z));
                lista.add(new BlockPos(dxmax, dy, z));
            }

        }


        if (fillit){ for (int dx=dxmin; dx <=dxmax; dx++) {for (int dy=dymin; dy <=dymax; dy++) {lista.add(new BlockPos(dx, dy, z));}} }

        return lista;

    }






    /**
     * Same square with x fixed, covering y and z around the center.
     */
    public static Set<BlockPos> get_square_eastwest(BlockPos centro, int radio,boolean fillit){
        Set<BlockPos> lista = new HashSet<>();
        final int x = centro.m_123341_();
        final int y = centro.m_123342_();
        final int z = centro.m_123343_();

        final int dxmin = x;
        final int dxmax = x;
        final int dymin = y - radio;
        final int dymax = y + radio;
        final int dzmin = z - radio;
        final int dzmax = z + radio;

        if (!fillit){
            for (int dy=dymin; dy <=dymax; dy++) {
                lista.add(new BlockPos(x, dy, dzmin));
                lista.add(new BlockPos(x, dy, dzmax));
            }

            for (int dz=dzmin; dz <=dzmax; dz++) {
                lista.add(new BlockPos(x, dymin, dz));
                lista.add(new BlockPos(x, dymax, dz));
            }

        }


        if (fillit){ for (int dy=dymin; dy <=dymax; dy++) {for (int dz=dzmin; dz <=dzmax; dz++) {lista.add(new BlockPos(x, dy, dz));}} }

        return lista;

    }




    /**
     * Like get_circulo_updown but with radius iradio+0.5. For iradio 3, radio is 3.5, bounds
     * truncate to -3..3, and dx=-3 gives sqrt(12.25-9)≈1.80, an extent of 1; iradio 0 gives bounds
     * 0..0 and an empty set.
     */
    public static Set<BlockPos> get_circulo_y(BlockPos centro, int iradio,boolean fillit){
        Set<BlockPos> lista = new HashSet<>();
        float radio=(float) iradio+ 0.5F;

        final int x = centro.m_123341_();
        final int y = centro.m_123342_();
        final int z = centro.m_123343_();

        final int xc = 0;
        final int yc = 0;
        final int zc = 0;

        final int dxmin =(int) (xc - radio);
        final int dxmax =(int) (xc + radio);
        final int dymin =   yc;
        final int dymax =   yc;
        final int dzmin =(int) (zc - radio);
        final int dzmax =(int) (zc + radio);


        int dx =0;
        double dz =0;
        int dzi =0;


        for (dx = dxmin; dx < dxmax; dx++) {
            dz = Math.sqrt(radio * radio - (dx * dx));
            dzi = (int) dz;
            if (dzi > radio) {dzi=(int) radio;}

            if (fillit){
                for (int ddi=dzi*-1; ddi <=dzi; ddi++) {
                    lista.add(new BlockPos(dx + x, y, ddi + z));
                }
            }else {
                lista.add(new BlockPos(dx + x, y, dzi + z));
                lista.add(new BlockPos(dx + x, y, (dzi * -1) + z));
            }
        }




        double dx2=0;
        int dxi =0;

        for (int dd = dzmin; dd < dzmax; dd++) {
            dx2 = Math.sqrt(radio * radio - (dd * dd));
            dxi = (int) dx2;
            if (dxi > radio) {dxi=(int) radio;}

            if (fillit){
                for (int ddi=dxi*-1; ddi <=dxi; ddi++) {
                    lista.add(new BlockPos(ddi + x, y, dd + z));
                }
            }else {
                lista.add(new BlockPos(dxi + x, y, dd + z));
                lista.add(new BlockPos((dxi * -1) + x, y, dd + z));
            }

        }

        return lista;

    }




    /**
     * Returns the two corners of the 16×16 chunk column holding pos, at pos's height: first the
     * corner nearer zero on each axis, then the opposite one. For negative coordinates the first
     * corner has the larger value, so callers must order them.
     */
    public static ArrayList<BlockPos> chunk_minmax(Level warudo, BlockPos pos){

        ArrayList<BlockPos> blocklist = new ArrayList<BlockPos>();
        BlockPos subpos = null;
        BlockPos suppos = null;
        int sub_tmp=0;
        int subx=0;
        int subz=0;


        // For negative values, adding 1 before % makes the remainder the distance to the chunk's
        // high edge. x=-20 gives -19%16=-3, so subx=-3 and the corner becomes -17; x=-1 gives 0
        // and stays -1. Positive x=20 gives 4 and a corner of 16.
        if(  pos.m_123341_() <0 ){sub_tmp=pos.m_123341_()+1;subx=sub_tmp%16;}else {subx=(pos.m_123341_()%16);}
        if(  pos.m_123343_() <0 ){sub_tmp=pos.m_123343_()+1;subz=sub_tmp%16;}else {subz=(pos.m_123343_()%16);}



        subpos=pos.m_7918_(-1*subx, 0, -1*subz);

        // Steps 15 away from the first corner: -17 becomes -32 for negatives, 16 becomes 31 for
        // positives, covering the whole chunk.
        if(  pos.m_123341_() <0 ){suppos=subpos.m_7918_(-15, 0, 0);}else {suppos=subpos.m_7918_(15, 0, 0);}
        if(  pos.m_123343_() <0 ){suppos=suppos.m_7918_(0, 0, -15);}else {suppos=suppos.m_7918_(0, 0, 15);}

        blocklist.add(subpos);
        blocklist.add(suppos);
        return blocklist;
    }


    /**
     * Reads the block state at pos and applies the state-based check below.
     */
    public static boolean is_a_solid_block(Level warudo, BlockPos pos){
            BlockState blkstate = warudo.m_8055_(pos);
            return is_a_solid_block(blkstate);
    }


    /**
     * Returns false for 19 listed Material constants and true for every other material.
     */
    public static boolean is_a_solid_block(BlockState blkstate){
        Material pmat = blkstate.m_60767_();
        if (pmat == Material.f_76296_) {return false;}
        else if(pmat == Material.f_76300_) {return false;}
        else if(pmat == Material.f_76274_) {return false;}
        else if(pmat == Material.f_76302_) {return false;}
        else if(pmat == Material.f_76280_) {return false;}
        else if(pmat == Material.f_76320_) {return false;}
        else if(pmat == Material.f_76321_) {return false;}
        else if(pmat == Material.f_76308_) {return false;}
        else if(pmat == Material.f_76305_) {return false;}
        else if(pmat == Material.f_76301_) {return false;}
        else if(pmat == Material.f_76304_) {return false;}
        else if(pmat == Material.f_76303_) {return false;}
        else if(pmat == Material.f_76307_) {return false;}
        else if(pmat == Material.f_76309_) {return false;}
        else if(pmat == Material.f_76275_) {return false;}
        else if(pmat == Material.f_76312_) {return false;}
        else if(pmat == Material.f_76310_) {return false;}
        else if(pmat == Material.f_76277_) {return false;}
        else if(pmat == Material.f_76311_) {return false;}
        else{return true;}

    }


    /**
     * Finds a solid block in pos's chunk: first the highest surface position across all 256
     * columns, then, scanning down from there, the solid block nearest the chunk's middle on the
     * first layer that has any.
     */
    public static BlockPos highest_block_inside_chunck(Level warudo, BlockPos pos) {

        ArrayList<BlockPos> minmax = new ArrayList<BlockPos>();
        minmax = chunk_minmax(warudo, pos);
        ArrayList<BlockPos> centerlist = new ArrayList<BlockPos>();
        BlockPos bmin = minmax.get(0);
        BlockPos bmax = minmax.get(1);


        int xmin=bmin.m_123341_();
        int xmax=bmax.m_123341_();
        int tmp=0;
        // chunk_minmax gives corners in reversed order for negative coordinates, so the bounds are
        // swapped to make the loops ascend.
        if(xmin > xmax){tmp=xmin;xmin=xmax;xmax=tmp;}

        int zmin=bmin.m_123343_();
        int zmaz=bmax.m_123343_();
        if(zmin > zmaz){tmp=zmin;zmin=zmaz;zmaz=tmp;}

        // Sentinel height of -100; any surface reading above it replaces this position.
        BlockPos zpos=new BlockPos(0,-100,0);
        boolean find=false;
        // Layer center used for the distance test: 8 blocks in from the low corner on x and z.
        BlockPos cpos=new BlockPos(xmin+8,-100,zmin+8);



        // highest surface position inside the chunk
        for(int x = xmin; x <= xmax; ++x) {
            for (int z = zmin; z <= zmaz; ++z) {
                // Surface height for each column, queried with pos's y; only the y of the result
                // is compared.
                BlockPos bpos = warudo.m_5452_(Heightmap.Types.WORLD_SURFACE, new BlockPos(x, bmin.m_123342_(), z));
                if (bpos.m_123342_() > zpos.m_123342_()) {
                    zpos = bpos;
                }
            }
        }


        // scan down layer by layer, picking the solid block closest to the chunk center
       for(int y=zpos.m_123342_()+1; y > 0; y--){
           find=false;
           cpos=new BlockPos(xmin+8,y,zmin+8);

           for(int x = xmin; x <= xmax; ++x) {
               for (int z = zmin; z <= zmaz; ++z) {
                   BlockPos bpos=new BlockPos(x,y,z);

                   if(is_a_solid_block(warudo, bpos)){
                       if(find){
                           // A later solid block replaces the kept one only when strictly closer
                           // to the center, so on ties the first found in x-then-z order wins.
                           if(distanceTo(bpos,  cpos)  <  distanceTo(cpos, centerlist.get(0))){
                               centerlist.set(0,bpos);


                           }
                       }
                       else{
                           // First solid block of the layer; find is reset per layer, and the
                           // method returns as soon as a layer has a hit, so this add runs at most
                           // once.
                           centerlist.add(bpos);
                           find=true;
                       }
                   }
               }
           }

           // Returns on the highest layer that has any solid block, so lower layers are never
           // scanned.
           if(find){
               return centerlist.get(0);}


       }

        // Reached when no layer from the surface down to y=1 has a solid block; returns the
        // highest surface position, or the (0,-100,0) sentinel if no column rose above -100.
        return zpos;
    }

    /**
     * Copies both positions' integer coordinates into Vec3 values and returns Vec3's m_82554_
     * between them.
     */
    public static Double distanceTo(BlockPos pos,BlockPos pos2){
            Vec3 vi=new Vec3(pos.m_123341_() , pos.m_123342_(), pos.m_123343_());
            Vec3 vo=new Vec3(pos2.m_123341_(), pos2.m_123342_(),pos2.m_123343_());
        return (vi.m_82554_(vo));

    }


    /**
     * If the state has the BlockStateProperties.f_61362_ property, sets it to whether the fluid at
     * pos matches Fluids.f_76193_; states without it are returned unchanged.
     */
    public static BlockState set_WATERLOGGED(Level warudo,BlockPos pos,  BlockState blkstate){
        if(blkstate.m_61138_(BlockStateProperties.f_61362_)){
            FluidState fluidstate = warudo.m_6425_(pos);
            blkstate = blkstate.m_61124_(BlockStateProperties.f_61362_, fluidstate.m_76152_() == Fluids.f_76193_);
        }
        return blkstate;
    }


    /**
     * Returns the higher value, or f2 when the two are equal.
     */
    public static float high_value(float f1, float f2){
            if(f1>f2){return f1;}else{return f2;}
    }
    /**
     * Midpoint computed as the smaller value plus half the gap, e.g. 2 and 6 give 4; equal inputs
     * return that value.
     */
    public static float midle_value(float f1, float f2){
        if(f1>f2){return f2+((f1-f2)/2.0f);}else{return f1+((f2-f1)/2.0f);}
    }


    /**
     * Returns a point distancia blocks from the entity's start position along its two angles, each
     * shifted by a random offset.
     */
    public static Vec3 calcularVectores(Entity player, int distancia, float precision){
        Vec3 vectorInicio=player.m_20299_(0);
        float gpitch = player.m_5686_(1);
        float gyaw = player.m_5675_(1);
        // Clamps precision to [0,1], so the spread below is at most 90 degrees.
        precision=precision>1.0f?1.0f:precision<0.0f?0.0f:precision;
        float factor = 90.0f*precision;
        // The offset is uniform in [-factor/2, factor/2): precision 0.5 gives factor 45 and a
        // shift of up to 22.5 degrees either way; precision 0 leaves the angles unchanged.
        gpitch = (float) ((gpitch - (factor /2.0f) +  (factor * Math.random())));
        gpitch = util.fixGrad(gpitch);
        gyaw = (float) ((gyaw  -(factor /2.0f) + (factor * Math.random())));
        gyaw = util.fixGrad(gyaw);
        double ryaw = util.gradosAradianes(gyaw);
        double rpitch = util.gradosAradianes(gpitch);
        // Subtracts a quarter turn (π/2) from yaw before the cos and sin below.
        double tmpryaw=ryaw - 1.5707964;
        // x and z scale with cos(pitch), so a pitch of ±90 degrees puts the target straight above
        // or below the start by distancia.
        Vec3 vectorObjetivo=new Vec3((vectorInicio.f_82479_ - (Math.cos(tmpryaw) * (Math.cos(rpitch) * distancia))),
                (vectorInicio.f_82480_ - (Math.sin(rpitch) * distancia)),
                (vectorInicio.f_82481_ -  (Math.sin(tmpryaw) * (Math.cos(rpitch) * distancia))));
        return vectorObjetivo;

    }




    /**
     * Instance method: needs a util object. Walks down from the surface heightmap position and
     * wraps the final position and its state in a Postate.
     */
    public Postate getHighestSolidBlockAbove(Level warudo,  BlockPos bpos){
        BlockPos hpos=warudo.m_5452_(Heightmap.Types.WORLD_SURFACE, bpos);
        BlockState tmpstate=warudo.m_8055_(hpos);

        // The walk stops on a solid block, or at the bottom of the level when the column has none.
        while(! util.is_a_solid_block(tmpstate) && hpos.m_123342_() > warudo.m_141937_()){hpos=hpos.m_7495_();tmpstate=warudo.m_8055_(hpos);}
        Postate tmppostate=new Postate(warudo,   hpos);
        tmppostate.setBlockState(tmpstate);
        return tmppostate;
    }

    /**
     * Same walk as above, returning only the position; if the column had no solid block, the
     * position at the bottom limit is returned, so callers needing solid ground must test it with
     * is_a_solid_block.
     */
    public BlockPos getHighestSolidPosAbove(Level warudo,  BlockPos bpos){
        BlockPos hpos=warudo.m_5452_(Heightmap.Types.WORLD_SURFACE, bpos);
        BlockState tmpstate=warudo.m_8055_(hpos);

        while(! util.is_a_solid_block(tmpstate) && hpos.m_123342_() > warudo.m_141937_()){hpos=hpos.m_7495_();tmpstate=warudo.m_8055_(hpos);}
        return hpos;
    }

}

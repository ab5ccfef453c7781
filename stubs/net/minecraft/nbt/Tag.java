// Stand-in (stubs/) for Minecraft 1.19.2: an NBT value that can be put in a compound.
package net.minecraft.nbt;

public interface Tag {
	/** 7 byte array, 9 list, 10 compound, 8 string, 1 byte. */
	static int idOf(Object value) {
		return value instanceof byte[] ? 7 : value instanceof ListTag ? 9 : value instanceof CompoundTag ? 10 : value instanceof String ? 8 : 1;
	}
}

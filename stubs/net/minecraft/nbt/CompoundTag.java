// Stand-in (stubs/) for Minecraft 1.19.2: NBT by key, holding byte arrays, lists, compounds, strings and bytes.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128441_(String key) { return values.containsKey(key); }
	public boolean m_128425_(String key, int type) { return values.containsKey(key) && Tag.idOf(values.get(key)) == type; }

	public byte[] m_128463_(String key) { return m_128425_(key, 7) ? (byte[]) values.get(key) : new byte[0]; }
	public void m_128382_(String key, byte[] value) { values.put(key, value); }

	/**
	 * elementType is ignored; the game gives an empty list when stored elements are another type.
	 */
	public ListTag m_128437_(String key, int elementType) { return m_128425_(key, 9) ? (ListTag) values.get(key) : new ListTag(); }
	public void m_128365_(String key, Tag value) { values.put(key, value); }

	public void putString(String key, String value) { values.put(key, value); }
	public void putByte(String key, byte value) { values.put(key, value); }
}

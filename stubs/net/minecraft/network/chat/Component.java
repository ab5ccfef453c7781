// Stand-in (stubs/) for Minecraft 1.19.2: a text; the stand-in has no translations, so a translatable text reads as its key.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component m_237113_(String text) { return () -> text; }

	static Component m_237115_(String key) { return () -> key; }
}

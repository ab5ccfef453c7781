// Stand-in (stubs/) for Minecraft 1.19.2: a packet between server and client.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

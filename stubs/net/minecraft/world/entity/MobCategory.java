// Stand-in (stubs/) for Minecraft 1.19.2: the spawn category of an entity type.
package net.minecraft.world.entity;

public enum MobCategory { MISC }

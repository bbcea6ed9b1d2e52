// Stand-in for Minecraft's Entity: its level, its tick count and its speed.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final Level f_19853_;
    public int f_19797_;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Entity(Level level) { this.f_19853_ = level; }

    public Level m_9236_() { return f_19853_; }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public void m_8119_() { f_19797_++; }
}

// Stand-in for Minecraft's DamageSource: magic, fall, and an attack by an entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    /**
     * Magic and fall set no flags here, such as bypassing armor, as Minecraft's do.
     */
    public static final DamageSource f_19319_ = new DamageSource("magic", null);
    public static final DamageSource f_19315_ = new DamageSource("fall", null);

    private final String id;
    private final Entity entity;

    public DamageSource(String id, Entity entity) {
        this.id = id;
        this.entity = entity;
    }

    public static DamageSource m_19370_(Entity attacker) { return new DamageSource("mob", attacker); }

    public Entity m_7640_() { return entity; }

    public boolean m_146707_() { return id.equals("fall"); }
}

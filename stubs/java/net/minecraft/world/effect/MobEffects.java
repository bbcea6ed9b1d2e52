// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL);

    private static MobEffect register(String name, MobEffectCategory category) {
        // Every effect gets color 0 here, unlike Minecraft's own colors.
        return ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), new MobEffect(category, 0));
    }
}

/*
 * Holds the effects carried by a brew as two parallel lists, integer effect ids and durations,
 * paired by index. addEffect and loadNBT append to both lists, getEffects rebuilds a map from
 * them, and saveNBT and loadNBT move them through a CompoundTag under the EffectID and
 * EffectDuration keys. Both lists must stay the same length, because getEffects reads durations at
 * the id list's positions.
 */
package com.dalberex.bugsandgrubs.brew;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;

public class BugBrew {
	private ArrayList<Integer> effectID;
	private ArrayList<Integer> effectDuration;
	
	public BugBrew() {
		effectID = new ArrayList<Integer>();
		effectDuration = new ArrayList<Integer>();
		
	}
	
	public void addEffect(MobEffect effect, int time) {
		effectID.add(MobEffect.m_19459_(effect));
		effectDuration.add(time);
	}
	
	/**
	 * If one effect was added twice, the later duration wins because HashMap.put replaces the
	 * value, so ids [5, 5] with durations [100, 200] give one entry of 200.
	 */
	public HashMap<MobEffect, Integer> getEffects() {
		HashMap<MobEffect, Integer> effects = new HashMap<>();
		for (int i = 0; i < effectID.size(); i++) {
			effects.put(MobEffect.m_19453_(effectID.get(i)), effectDuration.get(i));
		}
		return effects;
	}
	
	public void saveNBT(CompoundTag nbt) {
		nbt.m_128408_("EffectID", effectID);
		nbt.m_128408_("EffectDuration", effectDuration);
	}
	
	/**
	 * Values read here are appended after any entries the lists already hold.
	 */
	public void loadNBT(CompoundTag nbt) {
		var intArrayEffectID = nbt.m_128465_("EffectID");		
		var intArrayEffectDuration = nbt.m_128465_("EffectDuration");
		
		for (int effect : intArrayEffectID) {
			effectID.add(effect);
		}
		
		for (int effectTime : intArrayEffectDuration) {
			effectDuration.add(effectTime);
		}
		
	}

}

// Stand-in for Minecraft's ItemStack, with Forge's capabilities, enchantments and food look-up.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft, which skips client-side and creative-mode users and lets Unbreaking cancel
 * points, this stub adds every point whenever the item can be damaged.
 */
public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);

    private final Item item;
    private int count;
    private int damage;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(ItemStack.class, this);
        if (!m_41619_())
            MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_204117_(TagKey<Item> tag) { return tag.contains(ForgeRegistries.ITEMS.getKey(m_41720_())); }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41741_() { return m_41720_().m_41459_(); }
    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = damage; }

    /** Takes up to amount off this stack into a new one. */
    public ItemStack m_41620_(int amount) {
        ItemStack split = m_41777_();
        split.m_41764_(Math.min(amount, count));
        m_41774_(split.count);
        return split;
    }

    /** Wears the stack; at its last point the callback runs and the stack breaks. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!item.m_41465_())
            return;
        damage += amount;
        if (damage >= item.m_41462_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    /** A copy with the same damage, enchantments and capability data. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ItemStack m_41777_() {
        if (m_41619_())
            return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable from && copy.capabilities.get(key) instanceof INBTSerializable to)
                to.deserializeNBT(from.serializeNBT());
        });
        return copy;
    }

    /**
     * The limitTags argument is ignored in this stub, and damage and enchantments are compared in
     * place of the stack's tag and capabilities.
     */
    public boolean equals(ItemStack other, boolean limitTags) {
        return count == other.count && m_41720_() == other.m_41720_() && damage == other.damage && enchantments.equals(other.enchantments);
    }

    public Map<Enchantment, Integer> getAllEnchantments() { return enchantments; }

    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public FoodProperties getFoodProperties(LivingEntity entity) { return m_41720_().m_41473_(); }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent())
                return found;
        }
        return LazyOptional.empty();
    }

    /**
     * Only id and count are written in this stub; Minecraft also saves the stack's tag, and Forge
     * its capabilities.
     */
    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
        tag.m_128405_("Count", count);
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
        return item == null ? f_41583_ : new ItemStack(item, tag.m_128451_("Count"));
    }
}

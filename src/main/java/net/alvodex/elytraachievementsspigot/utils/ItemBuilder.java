/*
 * Fluent builder around a single ItemStack. Each mutator reads the stack's meta, changes the stack
 * or the meta, writes the meta back and returns the builder for chaining. build hands out a clone,
 * while getItemStack exposes the live stack. toBase64 and fromBase64 convert the held stack to and
 * from Base64 text using Bukkit object streams.
 */
package net.alvodex.elytraachievementsspigot.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;
import org.yaml.snakeyaml.external.biz.base64Coder.Base64Coder;

public class ItemBuilder {

    protected ItemStack itemStack;
    /**
     * Holds the meta read by the most recent method call. No constructor sets it, so it is null
     * until a method reads it.
     */
    private ItemMeta itemMeta;

    public ItemBuilder(ItemStack itemStack) {
        // Copies the given stack, so later builder calls leave the caller's stack unchanged.
        this.itemStack = new ItemStack(itemStack);
    }

    public ItemBuilder(Material material) {
        this.itemStack = new ItemStack(material);
    }

    public ItemBuilder(Material material, short id) {
        // Creates a stack of amount 1 with the given value as its durability.
        this.itemStack = new ItemStack(material, 1, id);
    }

    public ItemBuilder setDurability(int durability) {
        this.itemStack.setDurability((short) durability);
        // The meta is read after the durability changes and then written back unchanged.
        this.itemMeta = itemStack.getItemMeta();
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder setDisplayName(String string) {
        // getItemMeta returns a copy, so the edited meta only takes effect once setItemMeta writes
        // it back.
        this.itemMeta = itemStack.getItemMeta();
        this.itemMeta.setDisplayName(string);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder setType(Material material) {
        // The meta is captured before the type change and reapplied afterwards, so its name and
        // lore carry over to the new type.
        this.itemMeta = itemStack.getItemMeta();
        this.itemStack.setType(material);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder setData(MaterialData materialData) {
        this.itemMeta = itemStack.getItemMeta();
        this.itemStack.setData(materialData);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder addLore(String string) {
        this.itemMeta = itemStack.getItemMeta();
        List<String> lore = this.itemMeta.getLore();
        // getLore yields null when the item has no lore, so the first line starts a new list.
        if (lore == null) {
            lore = new ArrayList<>();
        }
        lore.add(string);
        this.itemMeta.setLore(lore);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder setAmount(int amount) {
        this.itemMeta = itemStack.getItemMeta();
        this.itemStack.setAmount(amount);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder setItemMeta(ItemMeta itemMeta) {
        // The field keeps the stack's previous meta, while the stack receives the argument.
        this.itemMeta = itemStack.getItemMeta();
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder addEnchant(Enchantment enchantment, int strength) {
        this.itemMeta = itemStack.getItemMeta();
        // Passing true skips the enchantment's normal level limit, so strength can exceed the
        // vanilla maximum.
        this.itemMeta.addEnchant(enchantment, strength, true);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder addEnchants(Map<Enchantment, Integer> enchantments) {
        this.itemMeta = itemStack.getItemMeta();
        // An empty map adds nothing, but the meta is still written back.
        if (!enchantments.isEmpty()) {
            enchantments.keySet().forEach(enchantment -> itemMeta.addEnchant(enchantment, enchantments.get(enchantment), true));
        }
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder addItemFlag(ItemFlag itemflag) {
        this.itemMeta = itemStack.getItemMeta();
        this.itemMeta.addItemFlags(itemflag);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder setLores(List<String> lores) {
        this.itemMeta = itemStack.getItemMeta();
        this.itemMeta.setLore(lores);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder setUnbreakable() {
        this.itemMeta = itemStack.getItemMeta();
        this.itemMeta.setUnbreakable(true);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    public ItemBuilder setGlow() {
        this.itemMeta = itemStack.getItemMeta();
        this.itemMeta.addEnchant(Enchantment.DURABILITY, 1, true);
        this.itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        this.itemStack.setItemMeta(itemMeta);
        return this;
    }

    /**
     * Any failure during writing, including a non-serializable object, is wrapped in an
     * IllegalStateException.
     */
    public String toBase64() {
        this.itemMeta = itemStack.getItemMeta();
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            BukkitObjectOutputStream dataOutput = new BukkitObjectOutputStream(outputStream);

            // Write the item stack
            dataOutput.writeObject(itemStack);

            // Close resources
            dataOutput.close();

            // encodeLines can insert line breaks, and fromBase64 reads the text back with the
            // matching decodeLines.
            return Base64Coder.encodeLines(outputStream.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException("Unable to save item stack", e);
        }
    }

    /**
     * Replaces the held stack. An I/O or class error becomes an IllegalStateException and keeps the
     * previous stack. A non-ItemStack payload throws ClassCastException. The itemMeta field still
     * comes from the old stack.
     */
    public ItemBuilder fromBase64(String from) {
        this.itemMeta = itemStack.getItemMeta();
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64Coder.decodeLines(from));
            BukkitObjectInputStream dataInput = new BukkitObjectInputStream(inputStream);

            // Read the item stack

            this.itemStack = (ItemStack) dataInput.readObject();
            // Close resources
            dataInput.close();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Unable to load item stack", e);
        }
        return this;
    }

    public ItemStack build() {
        // Returns a clone, so chaining more calls after build does not change stacks already
        // handed out.
        return this.itemStack.clone();
    }

    public ItemStack getItemStack() {
        // Returns the live stack, not a copy, so edits to it change what build returns next.
        return itemStack;
    }


    public ItemMeta getItemMeta() {
        return itemMeta;
    }
}

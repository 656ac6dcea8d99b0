// Stand-in for Minecraft's client main (not the game): starts the client and plays the host's part.
package net.minecraft.client.main;

import fi.dy.masa.litematica.config.Configs;
import fi.dy.masa.litematica.config.Hotkeys;
import fi.dy.masa.litematica.data.DataManager;
import fi.dy.masa.malilib.config.IConfigBase;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Main {
    public static void main(String[] args) {
        Minecraft mc = Minecraft.getInstance();
        System.out.println("Litematica options: " + Configs.Generic.OPTIONS.stream().map(IConfigBase::getName).toList());
        System.out.println("Litematica hotkeys: " + Hotkeys.HOTKEY_LIST.stream().map(IConfigBase::getName).toList());
        mc.player = new Player();
        mc.level = new Level();
        Inventory inv = mc.player.getInventory();
        inv.setItem(0, new ItemStack(Items.STONE, 3).set(DataComponents.CUSTOM_NAME, Component.literal("Lucky Stone")));
        inv.setItem(1, new ItemStack(Items.STONE, 64));
        mc.hitPos = new BlockPos(0, 64, 0);
        DataManager.getSchematicWorld().setBlock(mc.hitPos, new ItemStack(Items.STONE, 1));
        Configs.Generic.EASY_PLACE_MODE.setBooleanValue(true);

        System.out.println("binding K to holdEasyPlaceToggle, pressing K, one tick");
        Hotkeys.HOTKEY_LIST.stream().filter(hotkey -> hotkey.getName().equals("holdEasyPlaceToggle"))
                .forEach(hotkey -> hotkey.getKeybind().setValueFromString("K"));
        mc.keyEvent("K", true);
        mc.keyEvent("K", false);
        mc.tick();
        ItemStack placed = mc.level.getBlock(mc.hitPos);
        System.out.println("placed at " + mc.hitPos + ": " + (placed == null ? "nothing" : placed.getHoverName().getString())
                + "; in hand: " + inv.getItem(0).getCount() + " " + inv.getItem(0).getHoverName().getString());

        System.out.println("Lucky Stone dropped, 42 ticks");
        inv.setItem(0, ItemStack.EMPTY);
        for (int i = 0; i < 42; i++) {
            mc.tick();
        }
    }
}

// Stand-in for Minecraft's main: starts the client and plays the host's part.
package net.minecraft.client.main;

import fi.dy.masa.litematica.config.Configs;
import fi.dy.masa.litematica.config.Hotkeys;
import fi.dy.masa.litematica.data.DataManager;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Main {
    /**
     * Plays a fixed scene and prints its results, where Minecraft's main parses launch arguments
     * and runs the game loop.
     */
    public static void main(String[] args) {
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LivingEntity();
        mc.level = new Level();
        mc.hitPos = new BlockPos(0, 64, 0);
        DataManager.getSchematicWorld().setBlock(mc.hitPos, new ItemStack(Item.STONE, 1));
        Inventory inv = mc.player.getInventory();
        inv.setItem(0, new ItemStack(Item.STONE, 3).set(DataComponents.CUSTOM_NAME, Component.literal("Lucky Stone")));
        inv.setItem(1, new ItemStack(Item.STONE, 64));
        Configs.Generic.EASY_PLACE_MODE.setBooleanValue(true);

        System.out.println("K bound to holdEasyPlaceToggle: press, tick");
        Hotkeys.HOTKEY_LIST.get(1).getKeybind().setValueFromString("K");
        mc.keyEvent("K", true);
        mc.keyEvent("K", false);
        mc.tick();
        System.out.println("placed: " + mc.level.getBlock(mc.hitPos).getHoverName().getString()
                + ", in hand: " + inv.getItem(0).getCount() + " " + inv.getItem(0).getHoverName().getString());

        System.out.println("dropping Lucky Stone");
        inv.setItem(0, ItemStack.EMPTY);
        for (int i = 0; i < 42; i++) {
            mc.tick();
        }
        mc.keyEvent("K", true);
        mc.keyEvent("K", false);
    }
}

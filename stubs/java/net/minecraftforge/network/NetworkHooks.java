// Stand-in for Forge's NetworkHooks: opens a menu on the server, then does the client's part in the same process.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // The window id is fixed at 1, where Forge takes the player's next container id.
        AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player);
        player.f_36096_ = menu;
        AbstractContainerMenu clientMenu = menu.m_6772_().create(1, player.m_150109_(), new FriendlyByteBuf().m_130064_(pos));
        MenuScreens.ScreenConstructor constructor = MenuScreens.getScreenFactory(menu.m_6772_());
        player.screen = constructor == null ? null : constructor.m_96214_(clientMenu, player.m_150109_(), provider.m_5446_());
    }
}

/*
 * Stops players in creative mode from using chests, dispensers, crafting benches and furnaces
 * unless they hold the "buildercontrol.openchests" permission. On each right-click of one of these
 * blocks, the listener cancels the event and sends a red message. The permission check goes
 * through a static method on the plugin class.
 */
package telnevan.buildercontrol;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;

class PIListener
  extends PlayerListener
{
  /**
   * Set once by the constructor.
   */
  buildercontrol plugin;
  
  public PIListener(buildercontrol plugin)
  {
    this.plugin = plugin;
  }
  
  public void onPlayerInteract(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // Only right-clicks on a block are checked; left clicks, clicks in the air and physical
    // actions pass through unchanged.
    if (event.getAction() == Action.RIGHT_CLICK_BLOCK)
    {
      Block block = event.getClickedBlock();
      // Block ids: 54 chest, 23 dispenser, 58 crafting bench, 61 furnace, 62 burning furnace
      if (block.getTypeId() == 54)
      {
        // Both tests must hold to block the chest: survival players, and players with the
        // openchests permission, open chests normally.
        if ((event.getPlayer().getGameMode() == GameMode.CREATIVE) && (!buildercontrol.hasPermission(plr, "buildercontrol.openchests")))
        {
          // Cancelling the event keeps the chest from opening.
          event.setCancelled(true);
          event.getPlayer().sendMessage(ChatColor.RED + "You can not open chests in creative mode.");
        }
      }
      else if (block.getTypeId() == 23)
      {
        // Dispensers, crafting benches and both furnace states reuse the openchests permission
        // rather than having one of their own.
        if ((event.getPlayer().getGameMode() == GameMode.CREATIVE) && (!buildercontrol.hasPermission(plr, "buildercontrol.openchests")))
        {
          event.setCancelled(true);
          event.getPlayer().sendMessage(ChatColor.RED + "You can not open a dispenser in creative mode.");
        }
      }
      else if (block.getTypeId() == 58)
      {
        if ((event.getPlayer().getGameMode() == GameMode.CREATIVE) && (!buildercontrol.hasPermission(plr, "buildercontrol.openchests")))
        {
          event.setCancelled(true);
          event.getPlayer().sendMessage(ChatColor.RED + "You can not use a crafting bench in creative mode.");
        }
      }
      else if (block.getTypeId() == 61)
      {
        if ((event.getPlayer().getGameMode() == GameMode.CREATIVE) && (!buildercontrol.hasPermission(plr, "buildercontrol.openchests")))
        {
          event.setCancelled(true);
          event.getPlayer().sendMessage(ChatColor.RED + "You can not open a furnace in creative mode.");
        }
      }
      else if ((block.getTypeId() == 62) && 
        (event.getPlayer().getGameMode() == GameMode.CREATIVE) && (!buildercontrol.hasPermission(plr, "buildercontrol.openchests")))
      {
        event.setCancelled(true);
        event.getPlayer().sendMessage(ChatColor.RED + "You can not open a furnace in creative mode.");
      }
    }
  }
}

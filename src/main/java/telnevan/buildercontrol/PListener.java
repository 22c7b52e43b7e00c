/*
 * Cancels item drops by players in creative mode unless they hold the ignoredrop permission, and
 * tells the dropper why.
 */
package telnevan.buildercontrol;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerListener;

class PListener extends PlayerListener {
	//Check if you are a builder. if true, stop dropping items
	buildercontrol plugin;
	
	public PListener(buildercontrol plugin) {
        this.plugin = plugin;
    }

	public void onPlayerDropItem(PlayerDropItemEvent event){
		Player plr = event.getPlayer();
		// Players in any other game mode are never affected, and without a permissions plugin only
		// ops are exempt.
		if(plr.getGameMode().equals(GameMode.CREATIVE) && !buildercontrol.hasPermission(plr, "buildercontrol.ignoredrop")){
			event.setCancelled(true);
			plr.sendMessage(ChatColor.RED + "You can not drop blocks in creative mode.");
		}
	}

}

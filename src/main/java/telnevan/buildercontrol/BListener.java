/*
 * Removes a just-placed block with type id 46 by setting it to air, unless the placer holds the
 * ignoreblockcheck permission. It then tells every other online player with the spy permission who
 * tried and where.
 */
package telnevan.buildercontrol;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;

class BListener extends BlockListener {
	buildercontrol plugin;

	public BListener(buildercontrol plugin) {
		this.plugin = plugin;
	}	
	public void onBlockPlace(BlockPlaceEvent event){
		Block block = event.getBlock();
		Player plr = event.getPlayer();
		if(block.getTypeId() == 46 && !buildercontrol.hasPermission(plr, "buildercontrol.ignoreblockcheck")){
			// The event is not cancelled; the placed block is overwritten in place instead.
			block.setType(Material.AIR);
			for(Player players : plr.getServer().getOnlinePlayers()){
				// The placer is skipped even when they hold the spy permission themselves.
				if(buildercontrol.hasPermission(players, "buildercontrol.spy") && !players.equals(plr)){
					players.sendMessage(ChatColor.GRAY + plr.getName() + " tried to place TNT at " + block.getLocation());
				}
			}
		}
	}

}

/*
 * Serves as the plugin entry point: on enable it registers three event listeners, then looks up
 * the Permissions plugin. That plugin's handler is kept in a static field, which the listeners and
 * commands consult through hasPermission. The survival and creative commands switch the sender's
 * game mode when permitted and notify spying players.
 */
package telnevan.buildercontrol;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * buildercontrol for Bukkit
 *
 */
public class buildercontrol extends JavaPlugin {
	/**
	 * Static so the listeners can check permissions without a plugin reference; nothing shown here
	 * resets it, not even onDisable.
	 */
	public static PermissionHandler permissionHandler;
    public void onDisable() {
        System.out.println(this + " has been dissabled");

        
    }

    public void onEnable() {
        System.out.println(this + " has been enabled");
        // Simple events
        PluginManager pm = getServer().getPluginManager();
        
        pm.registerEvent(Event.Type.PLAYER_DROP_ITEM, new PListener(this), Event.Priority.Low, this);
        pm.registerEvent(Event.Type.PLAYER_INTERACT, new  PIListener(this), Event.Priority.Low, this);
        pm.registerEvent(Event.Type.BLOCK_PLACE, new BListener(this), Event.Priority.Low, this);
        setupPermissions();
    }

    @Override
    public PluginCommand getCommand(String name) {
        return super.getCommand(name);
    }
    
    private void setupPermissions() {
        // A handler already present is kept, so a second enable does not look the plugin up again.
        if (permissionHandler != null) {
            return;
        }
        
        // The plugin found under this name is cast to Permissions to obtain its handler.
        Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");
        
        if (permissionsPlugin == null) {
        	System.out.println("Permission system not detected, defaulting to OP");
            return;
        }
        
        permissionHandler = ((Permissions) permissionsPlugin).getHandler();
        System.out.println("Found and will use plugin "+((Permissions)permissionsPlugin).getDescription().getFullName());
    }

    // Falls back to op status when no permission plugin is installed
    static boolean hasPermission(Player player, String node) {
        if (permissionHandler == null) {
            return player.isOp();
        }
        return permissionHandler.has(player, node);
    }
    
    /**
     * Every branch returns true, so the server never prints command usage, even for names matched
     * by neither branch.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLine, String[] args){
    	
		
    	// Command names compare case-insensitively, and console senders are refused before the
    	// cast to Player.
    	if(cmd.getName().equalsIgnoreCase("survival")) {
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "You must be a player");
				return true;
			}
			Player player = (Player)sender;
			if(hasPermission(player, "buildercontrol.use")){
				player.setGameMode(GameMode.SURVIVAL);
				// Without keepitems, items held in creative are not carried into survival.
				if(!hasPermission(player, "buildercontrol.keepitems"))
					player.getInventory().clear();
				player.sendMessage(ChatColor.LIGHT_PURPLE + "Gamemode set to survival!");
				for(Player players : this.getServer().getOnlinePlayers())
					if(hasPermission(players, "buildercontrol.spy")){
						// The switching player is skipped, so a spy only gets notices about
						// others.
						if(!players.equals(sender))
							players.sendMessage(ChatColor.GRAY + player.getName() + " has switched to survival mode.");
					}
			}else{
				player.sendMessage(ChatColor.RED + "You don't have permission for that.");
			}
			return true;
		}else if(cmd.getName().equalsIgnoreCase("creative")){
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "You must be a player");
				return true;
			}
			Player player = (Player)sender;
			// Entering creative leaves the inventory untouched, unlike the survival branch.
			if(hasPermission(player, "buildercontrol.use")){
				player.setGameMode(GameMode.CREATIVE);
				player.sendMessage(ChatColor.LIGHT_PURPLE + "Gamemode set to creative!");
				for(Player players : this.getServer().getOnlinePlayers())
					if(hasPermission(players, "buildercontrol.spy")){
						if(!players.equals(sender))
							players.sendMessage(ChatColor.GRAY + player.getName() + " has switched to creative mode.");
					}
			}else{
				player.sendMessage(ChatColor.RED + "You don't have permission for that.");
			}
			return true;
		}
		return true;
    }
    
    
}

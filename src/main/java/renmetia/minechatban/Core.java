/*
 * Registers a LoginListener bound to this plugin, writes the default config when enabling, and
 * saves the config when disabling.
 */
package renmetia.minechatban;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(new LoginListener(this), this);
		saveDefaultConfig();
	}

	@Override
	public void onDisable() {
		saveConfig();
	}
}

/*
 * Tracks each player from joining until their first chat or move. A join adds the UUID to both
 * lists. A non-exempt player's first chat removes one chatPlayers entry and checks the message
 * against the Blocked-Clients strings, kicking on a match. Each move by a listed, non-exempt
 * player schedules a task a minute later that removes one movePlayers entry and kicks only if
 * another copy remains.
 */
package renmetia.minechatban;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class LoginListener implements Listener {
	private Core core;
	List<UUID> chatPlayers;
	List<UUID> movePlayers;
	
	public LoginListener(Core core) {
		this.core = core;
		// Chat events arrive on an async thread while joins run on the main thread, so this list
		// is a synchronized Vector.
		chatPlayers = new Vector<UUID>();
		movePlayers = new ArrayList<UUID>();
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		// Both lists keep duplicates: a rejoin without a chat adds the UUID again, and remove
		// drops only one copy.
		chatPlayers.add(event.getPlayer().getUniqueId());
		movePlayers.add(event.getPlayer().getUniqueId());
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		if (!event.getPlayer().hasPermission("minechatban.exempt")) {
			if (movePlayers.contains(event.getPlayer().getUniqueId())) {
				// 1200 ticks = one minute
				new BukkitRunnable() {
					public void run() {
						movePlayers.remove(event.getPlayer().getUniqueId());
						if (movePlayers.contains(event.getPlayer().getUniqueId())) {
							event.getPlayer().kickPlayer(core.getConfig().getString("Message"));
						}
					}
				}.runTaskLater(core, 1200L);
			}
		}
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onChat(AsyncPlayerChatEvent event) {
		if (event.getPlayer().hasPermission("minechatban.exempt")) {
			return;
		} else {
			// only the first chat message after joining is checked
			if (chatPlayers.contains(event.getPlayer().getUniqueId())) {
				chatPlayers.remove(event.getPlayer().getUniqueId());
				
				List<String> bannedStrings = core.getConfig().getStringList("Blocked-Clients");
				for (String b : bannedStrings) {
					// This is a plain, case-sensitive substring test, and each matching string
					// schedules its own kick.
					if (event.getMessage().contains(b)) {
						// A delay of 0 runs the kick on the main server thread on the next tick,
						// since this handler runs asynchronously.
						new BukkitRunnable() {
							public void run() {
								event.getPlayer().kickPlayer(ChatColor.RED + core.getConfig().getString("Message"));
							}
						}.runTaskLater(core, 0L);
					}
				}
			}
		}
	}
}

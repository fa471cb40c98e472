/*
 * Listens for player joins and, after a configured number of seconds, optionally plays a
 * configured sound to the player and then opens the news book through BookNews.openbook. The delay
 * and sound name are read when the player joins. The sound toggle is read again when the delayed
 * task runs.
 */
package Event;

import net.telsalor.BookNews;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class OnJoin implements Listener{

    @EventHandler
    public void onJoin(final PlayerJoinEvent e) {
        final Player p = e.getPlayer();
        final Plugin pl = BookNews.getPlugin(BookNews.class);
        final int delay = pl.getConfig().getInt("OpenBookDelaySecond");
        final String sound = pl.getConfig().getString("OpenBookSoundEffect.sound-effect").toUpperCase();
        if(pl.getConfig().getString("EnableBook").toLowerCase().equals("false")) {
            return;
        }
        // The delay is in seconds, but the scheduler counts ticks, so a delay of 3 becomes 60
        // ticks.
        Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
            public void run() {
                if(pl.getConfig().getString("OpenBookSoundEffect.enable").toLowerCase().equals("true")) {
                    try{ 
                        p.playSound(p.getLocation(), Sound.valueOf(sound), 1.0f, 1.0f);
                    }
                    catch(Exception e) {
                        for(int k = 0; k<=5; k++) {
                            pl.getServer().getConsoleSender().sendMessage(sound.toUpperCase() + " is not a valid sound!");
                        }
                    }
                }
                BookNews.openbook(p);
            }
        }, delay * 20);
    }
   
}

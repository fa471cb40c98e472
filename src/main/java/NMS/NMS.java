/*
 * Declares one method, openBook, that implementations carry out for a given player.
 */
package NMS;

import org.bukkit.entity.Player;

public interface NMS {

	public void openBook(Player player);

}

package NMS;

import org.bukkit.entity.Player;

public interface NMS_2 {

	public void openBook(Player player);

}
